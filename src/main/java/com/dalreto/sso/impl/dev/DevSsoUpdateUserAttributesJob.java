/*
 * Stores the given attribute map in DevApi.userAttributes under the username, which is the map the
 * get-attributes job reads back; it always returns TRUE.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.DevApi;

import java.util.Map;

public class DevSsoUpdateUserAttributesJob extends AbstractDevSsoJob<Boolean>
{
    
    private String username = null;
    private Map<String, String> attributes = null;
    
    public DevSsoUpdateUserAttributesJob(String username, Map<String, String> attributes)
    {
        super();
        this.username = username;
        this.attributes = attributes;
    }
    
    @Override
    Boolean getResult()
    {
        DevApi.userAttributes.put(username, attributes);
        return Boolean.TRUE;
    }
    
}
