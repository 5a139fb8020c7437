/*
 * Answers each SSO request with a new job from the impl.dev package and passes the arguments
 * through unchanged. What those jobs do is set by their own classes, and nothing runs until
 * doJobWithResult is called. The class holds no state, so the single INSTANCE can be shared.
 */
package com.dalreto.sso;

import com.dalreto.sso.impl.dev.DevSsoLoginJob;
import com.dalreto.sso.impl.dev.DevSsoLogoutJob;
import com.dalreto.sso.impl.dev.DevSsoRegisterUserJob;
import com.dalreto.sso.impl.dev.DevSsoValidateTokenJob;

public class DevSsoService extends BaseSsoService
{
    
    public static final DevSsoService INSTANCE = new DevSsoService();
    
    @Override
    public AbstractSsoCommand<String> newRegisterUserJob(RegisterUser userInfo)
    {
        return new DevSsoRegisterUserJob(userInfo);
    }
    
    @Override
    public AbstractSsoCommand<String> newLoginJob(String username, String password)
    {
        return new DevSsoLoginJob(username, password);
    }
    
    @Override
    public AbstractSsoCommand<Boolean> newValidateTokenJob(String token)
    {
        return new DevSsoValidateTokenJob(token);
    }
    
    @Override
    public AbstractSsoCommand<Boolean> newLogoutJob(String token)
    {
        return new DevSsoLogoutJob(token);
    }
    
}
