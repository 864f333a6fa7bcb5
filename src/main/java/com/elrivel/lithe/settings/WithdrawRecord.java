package com.elrivel.lithe.settings;

/** One withdrawal: amount in cents, a title and the time it was made. */
public class WithdrawRecord {
    public int amount;
    public String title;
    public String time;
}
