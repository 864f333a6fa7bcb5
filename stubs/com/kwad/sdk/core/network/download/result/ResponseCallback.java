// Stands in for the ad network SDK's download result holder (not published): the failure message a
// download leaves. (A model of the JSON layer's list, written here for the disk cache.)
package com.kwad.sdk.core.network.download.result;

public class ResponseCallback {
    public String msg;
}
