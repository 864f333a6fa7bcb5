// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends ParsableModel {
        public ArrayList<AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;

        public static class AdLiveMessageItemInfo extends ParsableModel {
            public String content;
            public String userName;
        }
    }
}
