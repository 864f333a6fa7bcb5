// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import org.json.JSONArray;

public class b extends ParsableModel {
    public String Re;
    public String VZ;
    public int Wa;
    public int Wc;
    public String Wd;
    public int Wf;
    public int Wg;
    public String aqn;
    public String aqo;
    public JSONArray axA;
    public String axB;
    public int axC;
    public String axD;
    public String axE;
    public String axF;
    public long axG;
    public String axH;
    public String axI;
    public String axl;
    public String axm;
    public String axn;
    public String axo;
    public String axp;
    public String axq;
    public int axr;
    public int axs;
    public String axt;
    public String axu;
    public String axv;
    public int axw;
    public String axx;
    public String axy;
    public String axz;
}
