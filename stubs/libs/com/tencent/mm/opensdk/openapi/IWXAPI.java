/*
 * Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), a billing service that cannot be had
 * here.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's link to the WeChat app.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /**
     * Hands the request to the WeChat app; false when it could not be handed over.
     */
    boolean sendReq(BaseReq req);
}
