// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.context.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.extra.listinfo.model.ListItemInfo;
import java.util.ArrayList;

public class ListInfo extends ParsableModel {
    public ArrayList<ListItemInfo> itemList;
    public ArrayList<String> stringList;
}
