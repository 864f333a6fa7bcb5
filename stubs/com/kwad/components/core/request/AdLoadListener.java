// Stand-in for the ad network SDK's ad-request listener (not published).
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdResultData;

public interface AdLoadListener {
    void onAdLoaded(AdResultData adResultData, boolean showFromCache);

    void onError(int code, String msg);
}
