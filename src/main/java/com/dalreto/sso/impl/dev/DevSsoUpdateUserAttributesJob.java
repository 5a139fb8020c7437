package com.dalreto.sso.impl.dev;

import java.util.Map;

public class DevSsoUpdateUserAttributesJob extends AbstractDevSsoJob<Boolean>
{
    
    public DevSsoUpdateUserAttributesJob(String username, Map<String, String> attributes)
    {
        // Arguments are ignored and nothing is stored; the result is always true.
        super();
    }
    
    @Override
    Boolean getResult()
    {
        return Boolean.TRUE;
    }
    
}
