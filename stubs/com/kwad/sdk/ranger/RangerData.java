// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.ranger.model.RangerPair;
import java.util.ArrayList;

public class RangerData extends ParsableModel {
    public long expireTime;
    public ArrayList<Item> items;
    public ArrayList<RangerPair> pairs;
    public double ratio;
    public ArrayList<String> tags;
    public long timestamp;

    public static class Item extends ParsableModel {
    }
}
