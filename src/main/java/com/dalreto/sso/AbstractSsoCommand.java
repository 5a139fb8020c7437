/*
 * A deferred operation whose work runs only when doJobWithResult is called.
 */
package com.dalreto.sso;

public abstract class AbstractSsoCommand<V>
{
    
    public abstract V doJobWithResult();
    
}
