/*
 * Stand-in for MVPArms (com.jess.arms), which is not served here: written from this app's callers.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {

    /**
     * The Retrofit implementation of the given service interface, made once and then reused.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
