/*
 * Records one IP address under test: its measured latency, whether it succeeded, a weight and
 * fixed retry and timeout defaults. Candidates compare by latency, so sorting puts lower latencies
 * first.
 */
package com.kwad.sdk.ip.direct;

import com.elrivel.lithe.settings.StringLookup;

public final class IpCandidate implements Comparable {
    private String ip;
    private int retryCount;
    private int weight;
    private int timeoutMs;
    private float latency;
    private boolean success;
    private StringBuffer logBuffer;

    public IpCandidate(String ip) {
        // -1 marks a latency not measured yet, which sorts ahead of any measured positive latency.
        this.latency = (float) (-1);
        this.ip = ip;
        // Defaults: timeoutMs is read only by toString, and retryCount is read through
        // getRetryCount.
        this.timeoutMs = 20;
        this.retryCount = 3;
        this.logBuffer = new StringBuffer();
    }

    private int compareLatency(IpCandidate ipCandidate) {
        // The float difference is truncated to int: 12.7 against 12.2 gives (int)0.5 = 0, treated
        // as equal, while 5.0 against 20.0 gives -15, putting this one first.
        return (int) (this.latency - ipCandidate.latency);
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final float getLatency() {
        return this.latency;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public final int compareTo(Object object) {
        // Casts without a check, so comparing with any non-IpCandidate throws ClassCastException.
        return this.compareLatency((IpCandidate) object);
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setLatency(float latency) {
        this.latency = latency;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final String toString() {
        // Lists ip, retry count, timeout, latency and the success flag under looked-up labels.
        StringBuilder stringBuilder = new StringBuilder(StringLookup.get(""));
        stringBuilder.append(this.ip);
        stringBuilder.append('\'');
        stringBuilder.append(StringLookup.get(""));
        stringBuilder.append(this.retryCount);
        stringBuilder.append(StringLookup.get(""));
        stringBuilder.append(this.timeoutMs);
        stringBuilder.append(StringLookup.get(""));
        stringBuilder.append(this.latency);
        stringBuilder.append(StringLookup.get(""));
        stringBuilder.append(StringLookup.get(""));
        stringBuilder.append(this.success);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
