// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger.groups.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.ranger.model.RangerConfig;
import java.util.ArrayList;

public class NamedGroup extends ParsableModel {
    public boolean expanded;
    public ArrayList<RangerConfig.NamedItem> items;
    public String name;
}
