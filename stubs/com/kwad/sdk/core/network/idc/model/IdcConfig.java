// Stand-in for the ad network SDK's data-centre (IDC) settings model (not published); its fields are not
// known from this source.
package com.kwad.sdk.core.network.idc.model;

import com.kwad.sdk.core.response.model.ParsableModel;

public class IdcConfig extends ParsableModel {
}
