/*
 * Two process-wide static HashMaps with no synchronization, open to any code that reaches them.
 */
package com.dalreto.sso;

import java.util.HashMap;
import java.util.Map;

public class DevApi
{
    
    public static final Map<String, String> userTokens = new HashMap<>();
    public static final Map<String, Map<String, String>> userAttributes = new HashMap<>();
    
}
