package com.elrivel.lithe.settings;

import java.util.Locale;
import java.util.Random;

/** The lines of the withdrawal marquee: masked phone numbers of users and the amounts (yuan) they withdrew. */
public final class MarqueeData {
    private static final Random RANDOM = new Random();
    private static final String[] AMOUNTS = {"0.3", "1", "5", "10", "20", "50"};

    /** Masked user numbers, one marquee line each. */
    public static final String[] ITEMS = new String[20];

    static {
        for (int i = 0; i < ITEMS.length; i++) {
            ITEMS[i] = String.format(Locale.US, "1%02d****%04d", 30 + RANDOM.nextInt(60), RANDOM.nextInt(10000));
        }
    }

    private MarqueeData() {
    }

    public static String randomName() {
        return ITEMS[RANDOM.nextInt(ITEMS.length)];
    }

    public static String randomUser() {
        return randomName();
    }

    public static String randomAmount() {
        return AMOUNTS[RANDOM.nextInt(AMOUNTS.length)];
    }
}
