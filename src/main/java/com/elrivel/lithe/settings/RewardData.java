package com.elrivel.lithe.settings;

/** The server's verification of a watched reward video. */
public class RewardData {
    public boolean success;
    public String rewardId;
    public boolean verified;
}
