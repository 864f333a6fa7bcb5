// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import org.json.JSONObject;

public class WebViewCommercialMsg extends ParsableModel {
    public String category;
    public String eventId;
    public JSONObject extraParam;
    public JSONObject msg;
    public String primaryKey;
    public double rate;
    public String suffixRatio;
    public String tag;
}
