/*
 * A factory for four SSO operations, where each method returns an unexecuted command, so the
 * caller chooses when and whether doJobWithResult runs.
 */
package com.dalreto.sso;

public abstract class BaseSsoService
{
    
    public abstract AbstractSsoCommand<String> newRegisterUserJob(RegisterUser userInfo);
    
    public abstract AbstractSsoCommand<String> newLoginJob(String username, String password);
    
    public abstract AbstractSsoCommand<Boolean> newValidateTokenJob(String token);
    
    public abstract AbstractSsoCommand<Boolean> newLogoutJob(String token);
    
}
