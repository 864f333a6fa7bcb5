// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger.list.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class RangerList extends ParsableModel {
    public ArrayList<ListPair> pairs;
    public int type;
}
