// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.report.y;

import com.kwad.sdk.core.response.model.ParsableModel;

public class b extends ParsableModel {
    public long KR;
    public int NG;
    public String WA;
    public String adnName;
    public int adnType;
    public int adxResult;
    public int auX;
    public int awA;
    public int awB;
    public String awC;
    public int awD;
    public int awE;
    public String awF;
    public String awG;
    public int awH;
    public String awI;
    public String awJ;
    public int awK;
    public int awL;
    public long awM;
    public long awN;
    public int awO;
    public int awP;
    public int awQ;
    public int awR;
    public com.kwad.sdk.core.report.y.a awS;
    public int awT;
    public int awU;
    public int awV;
    public String awW;
    public int awX;
    public int awY;
    public int awZ;
    public int awr;
    public int aws;
    public int awt;
    public int awu;
    public String awv;
    public long aww;
    public int awx;
    public long awy;
    public int awz;
    public int axa;
    public int axb;
    public int axc;
    public String axd;
    public int downloadSource;
    public int kg;
    public double kj;
    public long vu;
}
