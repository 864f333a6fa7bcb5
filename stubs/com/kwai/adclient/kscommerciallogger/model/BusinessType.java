// Stand-in for the ad network's commercial-logger business types (not published): reward ads and the rest.
package com.kwai.adclient.kscommerciallogger.model;

public enum BusinessType {
    AD_REWARD,
    OTHER
}
