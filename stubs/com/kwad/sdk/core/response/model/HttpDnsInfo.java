// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;

public class HttpDnsInfo extends ParsableModel {
    public ArrayList<IpInfo> backUpList;
    public ArrayList<IpInfo> otherList;
    public ArrayList<IpInfo> recommendList;

    public static class IpInfo extends ParsableModel {
        public String ip;
        public int weight;
    }
}
