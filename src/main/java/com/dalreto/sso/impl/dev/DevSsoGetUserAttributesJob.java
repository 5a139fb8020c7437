/*
 * Reads back, by username alone, the attribute map that the update-attributes job stores in
 * DevApi.userAttributes.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.DevApi;

import java.util.Map;

public class DevSsoGetUserAttributesJob extends AbstractDevSsoJob<Map<String, String>>
{
    
    private String username = null;
    private String password = null;
    
    public DevSsoGetUserAttributesJob(String username, String password)
    {
        super();
        this.username = username;
        this.password = password;
    }
    
    @Override
    Map<String, String> getResult()
    {
        return DevApi.userAttributes.get(username);
    }
    
}
