package com.elrivel.lithe.settings;

/** A reward the server credited: cash in 1/10000 yuan, amount in cents, whether more rewards wait today. */
public class RewardResult {
    public int cash;
    public int amount;
    public boolean pending;
    public long quotaLimit;
}
