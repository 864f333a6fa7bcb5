// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.ranger.a;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public String aLe;
    public String aLf;
    public boolean aLg;
    public String aLh;
    public com.kwad.sdk.ranger.a.a.b aLi;
    public com.kwad.sdk.ranger.a.a aLj;

    public static class b extends ParsableModel {
    }
}
