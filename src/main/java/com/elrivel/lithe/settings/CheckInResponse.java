package com.elrivel.lithe.settings;

/** The user's check-in state from the server: remaining quota, end of the current day, bonus. */
public class CheckInResponse {
    public long quotaLimit;
    public long expiryMillis;
    public int updateVersion;
    public boolean hasBonus;
    public long bonusTime;
}
