// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebCardInfo extends ParsableModel {
    public int adStyle;
    public WebCardExtra cardInfo;
    public String cardTitle;
    public int cardType;
    public boolean clickable;
    public boolean closable;
    public long creativeId;
    public int duration;
    public boolean enabled;
    public int orientation;
    public int status;
}
