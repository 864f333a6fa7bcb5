// Stand-in for the ad network's commercial-logger log types (not published).
package com.kwai.adclient.kscommerciallogger.model;

public enum LogType {
    GENERAL
}
