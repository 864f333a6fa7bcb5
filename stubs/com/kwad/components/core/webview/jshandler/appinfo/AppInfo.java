// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.appinfo;

import com.kwad.sdk.core.response.model.ParsableModel;

public class AppInfo extends ParsableModel {
    public String appId;
    public String appName;
    public String appVersion;
    public int cpuCount;
    public String deviceBrand;
    public String deviceManufacturer;
    public String imei;
    public String language;
    public String locale;
    public String model;
    public String networkOperator;
    public int networkType;
    public int osType;
    public String osVersion;
    public String romVersion;
    public int screenDensity;
    public int screenHeight;
    public int screenWidth;
    public int sdkType;
    public int totalMemory;
    public int totalStorage;
}
