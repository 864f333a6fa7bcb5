// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.commercial.b;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public String anc;
    public String and;
    public String ane;
    public long anf;
    public long ang;
    public int anh;
    public int ani;
    public String downloadId;
    public long downloadTime;
    public int status;
    public String url;
}
