/*
 * Mutable holder of ad settings: each value is a public field with a default and a getter/setter
 * pair, so callers may use either. Nothing here checks ranges or ties fields together, so any
 * bound, such as a positive batch size, is left to the code that reads these values.
 */
package com.elrivel.lithe.settings;

public class AdConfig {
    /**
     * Off by default, so a new instance reports disabled until setEnabled(true) is called.
     */
    public boolean enabled = false;
    
    public int batchSize = 20;
    
    public int maxAgeSeconds = 300;
    
    public int retryCount = 5;
    
    public int intervalSeconds = 60;
    
    public int timeoutSeconds = 30;
    
    /**
     * Set once through StringDecoder when the instance is built; setEndpoint replaces it later.
     */
    public String endpoint = StringDecoder.decode("");
    
    public int priority = 2;
    
    public int ttlHours = 6;
    
    public String token = "";

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    
    public int getBatchSize() { return batchSize; }
    public void setBatchSize(int batchSize) { this.batchSize = batchSize; }
    
    public int getMaxAgeSeconds() { return maxAgeSeconds; }
    public void setMaxAgeSeconds(int maxAgeSeconds) { this.maxAgeSeconds = maxAgeSeconds; }
    
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    
    public int getIntervalSeconds() { return intervalSeconds; }
    public void setIntervalSeconds(int intervalSeconds) { this.intervalSeconds = intervalSeconds; }
    
    public int getTimeoutSeconds() { return timeoutSeconds; }
    public void setTimeoutSeconds(int timeoutSeconds) { this.timeoutSeconds = timeoutSeconds; }
    
    public String getEndpoint() { return endpoint; }
    public void setEndpoint(String endpoint) { this.endpoint = endpoint; }
    
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    
    /**
     * Widens the int field to long on return, while the setter still takes an int, so stored
     * values stay in int range.
     */
    public long getTtlHours() { return ttlHours; }
    public void setTtlHours(int ttlHours) { this.ttlHours = ttlHours; }
    
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

}
