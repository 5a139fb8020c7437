/*
 * Simulates login: credentials that pass a length check get a fresh random UUID token, recorded in
 * DevApi.userTokens against the username so the validate and logout jobs can find it.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.DevApi;

import java.util.UUID;

public class DevSsoLoginJob extends AbstractDevSsoJob<String>
{
    
    private String username = null;
    private String password = null;
    
    public DevSsoLoginJob(String username, String password)
    {
        super();
        this.username = username;
        this.password = password;
    }
    
    @Override
    String getResult()
    {
        String newToken = null;
        // Both values must be non-null and at least 8 characters after trimming, so "  abc    "
        // fails (3); failure returns null and records nothing.
        if (username != null && username.trim().length() >= 8)
        {
            if (password != null && password.trim().length() >= 8)
            {
                // valid credentials
                UUID token = UUID.randomUUID();
                newToken = token.toString();
                DevApi.userTokens.put(newToken, username);
            }
        }
        
        return newToken;
    }
}
