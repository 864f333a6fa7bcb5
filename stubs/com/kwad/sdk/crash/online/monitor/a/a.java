// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.crash.online.monitor.a;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class a extends ParsableModel {
    public ArrayList<String> aES;
    public ArrayList<String> aET;
    public ArrayList<String> aEU;
    public ArrayList<String> aEV;
    public ArrayList<com.kwad.sdk.crash.online.monitor.a.b> aEW;
    public int aEY;
    public int aEZ;
    public int aFa;
    public double anj;
}
