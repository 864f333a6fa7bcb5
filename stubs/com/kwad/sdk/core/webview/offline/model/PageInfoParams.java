// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class PageInfoParams extends ParsableModel {
}
