// Stand-in for the ad network SDK's device-info interface (not published): the values DeviceInfoHolder hands out.
package com.kwad.sdk.info;

public interface InfoProvider {
    String getImei();

    String getMacAddress();

    String getAndroidId();

    String getOsVersion();

    String getBrand();

    String getModel();

    String getScreenSize();

    String getNetworkType();

    String getCpuAbi();

    String getRomVersion();

    String getKernelVersion();

    String getAppVersion();

    String getAppId();

    String getDeviceId();

    String getIccId();

    String getIp();

    String getLocation();

    String getOaid();

    String getSdkVersion();
}
