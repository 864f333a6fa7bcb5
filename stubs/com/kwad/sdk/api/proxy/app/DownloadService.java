// Stand-in for the ad network SDK's download host service (public "api" library, not published). Its
// download work lives in the SDK's plugin part, which is not in this build, so it has no proxy.
package com.kwad.sdk.api.proxy.app;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

public class DownloadService extends BaseProxyService {
    @Override
    protected IServiceProxy createProxy() {
        return null;
    }
}
