/*
 * Ends a session by removing the token from DevApi.userTokens, so a later validate job reports
 * false; it returns true unconditionally.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.DevApi;

public class DevSsoLogoutJob extends AbstractDevSsoJob<Boolean>
{
    
    private String token = null;
    
    public DevSsoLogoutJob(String token)
    {
        super();
        this.token = token;
    }
    
    @Override
    Boolean getResult()
    {
        DevApi.userTokens.remove(token);
        return true;
    }
    
}
