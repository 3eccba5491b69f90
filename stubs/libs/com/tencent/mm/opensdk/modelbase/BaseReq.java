/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a billing service that cannot be had
 * here.
 */
package com.tencent.mm.opensdk.modelbase;

/**
 * A request handed to the WeChat app.
 */
public abstract class BaseReq {

    /**
     * Whether every field the request needs is filled.
     */
    public abstract boolean checkArgs();
}
