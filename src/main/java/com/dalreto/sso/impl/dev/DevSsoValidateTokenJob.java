/*
 * A token is valid exactly when DevApi.userTokens maps it to a non-null username, which holds
 * between login and the logout that removes it.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.DevApi;

public class DevSsoValidateTokenJob extends AbstractDevSsoJob<Boolean>
{
    
    private String token = null;
    
    public DevSsoValidateTokenJob(String token)
    {
        super();
        this.token = token;
    }
    
    @Override
    Boolean getResult()
    {
        String username = DevApi.userTokens.get(token);
        return username != null;
    }
}
