// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.model.ParsableModel;

public class NetworkStats extends ParsableModel {
    public long connectCostTime;
    public long connectStartTime;
    public long dnsCostTime;
    public long dnsStartTime;
    public int dnsType;
    public long endTime;
    public int errorCode;
    public String errorMessage;
    public int httpCode;
    public int networkType;
    public long parseCostTime;
    public long parseStartTime;
    public int protocolType;
    public long receiveCostTime;
    public long receiveStartTime;
    public int requestType;
    public long responseSize;
    public int result;
    public int retryCount;
    public long sendCostTime;
    public long sendStartTime;
    public long startTime;
    public long tlsCostTime;
    public long tlsStartTime;
    public long totalCostTime;
    public String url;
    public long waitingTime;
}
