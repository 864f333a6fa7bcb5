// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.f.a;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class a_2 extends ParsableModel {
    public ArrayList<String> ans;
}
