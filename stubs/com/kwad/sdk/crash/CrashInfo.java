// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class CrashInfo extends ParsableModel {
    public ArrayList<String> keywordList;
    public double ratio;
    public ArrayList<String> stackList;
    public ArrayList<String> tagList;
}
