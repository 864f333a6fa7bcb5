// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo extends ParsableModel {
        public String price;
        public int status;
        public String title;
        public String url;
    }
}
