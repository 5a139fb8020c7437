/*
 * Base for in-memory development jobs: running a job just returns what the subclass's getResult
 * computes.
 */
package com.dalreto.sso.impl.dev;

import com.dalreto.sso.AbstractSsoCommand;

abstract class AbstractDevSsoJob<V> extends AbstractSsoCommand<V>
{
    
    @Override
    public V doJobWithResult()
    {
        return getResult();
    }
    
    abstract V getResult();
    
}
