// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.ParsableModel;

public class i_2 {
    public static class c extends ParsableModel {
        public String pR;
        public String pS;
        public String pT;
        public String pU;
        public String pV;
        public String pW;
        public String pX;
        public String pY;
        public int style;
        public String title;
    }
}
