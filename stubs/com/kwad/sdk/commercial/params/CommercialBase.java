// Stands in for the ad network SDK's base of the models it reports as commercial log content.
package com.kwad.sdk.commercial.params;

import com.kwad.sdk.core.response.model.ParsableModel;

public class CommercialBase extends ParsableModel {
}
