// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.webview.d.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
}
