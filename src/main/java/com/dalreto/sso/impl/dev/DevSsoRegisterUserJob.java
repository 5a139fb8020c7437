/*
 * Simulates registration without storing anything: it returns the user's email when both the
 * password and the email pass the length check, otherwise null.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.RegisterUser;

public class DevSsoRegisterUserJob extends AbstractDevSsoJob<String>
{
    
    private RegisterUser userInfo;
    
    public DevSsoRegisterUserJob(RegisterUser userInfo)
    {
        super();
        this.userInfo = userInfo;
    }
    
    @Override
    String getResult()
    {
        if (attributeValid(userInfo.password))
        {
            if (attributeValid(userInfo.email))
            {
                return userInfo.email;
            }
        }
        return null;
    }
    
    /**
     * Unlike login, length is counted untrimmed; "password" (8 chars) passes, "pass" (4) fails.
     */
    private boolean attributeValid(String attr)
    {
        return attr != null && attr.length() >= 8;
    }
}
