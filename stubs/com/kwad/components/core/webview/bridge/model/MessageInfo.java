// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class MessageInfo extends ParsableModel {
    public String message;
}
