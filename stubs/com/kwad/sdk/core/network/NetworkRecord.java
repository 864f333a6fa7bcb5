// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.model.ParsableModel;

public class NetworkRecord extends ParsableModel {
    public String extra;
    public String host;
    public int httpCode;
    public String message;
    public int resultCode;
    public String url;
}
