package com.pelvivel.superpower.http.checkin.bean;

/** The seven days of the check-in week: the rewards shown before (fake) and after (real) checking in. */
public class CheckInInfoBean {
    public int[] amountDailyFake;
    public int[] amountDailyReal;
}
