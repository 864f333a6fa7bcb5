package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.pelvivel.superpower.app.SuperPowerApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The user's one balance: cash and the part of it under review (in 1/10000 yuan, as the server keeps
 * them), red packets and points from the server, and the coins the app counts itself.
 */
public final class WalletManager {
    private static final String PREFS = "wallet";
    private static final String KEY_CASH = "cash";
    private static final String KEY_RISK_CASH = "riskCash";
    private static final String KEY_RED_PACKETS = "redPackets";
    private static final String KEY_POINTS = "points";
    private static final String KEY_COINS = "coins";
    private static final String KEY_REVISION = "revision";

    private static volatile WalletManager instance;
    private final SharedPreferences prefs;

    private WalletManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new WalletManager(context.getApplicationContext());
    }

    public static WalletManager getInstance() {
        if (instance == null) {
            synchronized (WalletManager.class) {
                if (instance == null) {
                    init(SuperPowerApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /** Cash in 1/10000 yuan. */
    public long getCash() {
        return prefs.getLong(KEY_CASH, 0L);
    }

    /** Cash in yuan, two decimals. */
    public String getBalance() {
        return yuan(getCash());
    }

    /** The cash of withdrawals still under review, in yuan. */
    public String getRiskBalance() {
        return yuan(prefs.getLong(KEY_RISK_CASH, 0L));
    }

    public int getRedPackageCount() {
        return prefs.getInt(KEY_RED_PACKETS, 0);
    }

    public int getPoints() {
        return prefs.getInt(KEY_POINTS, 0);
    }

    public long getCoinCount() {
        return prefs.getLong(KEY_COINS, 0L);
    }

    public void setCoinCount(long coins) {
        prefs.edit().putLong(KEY_COINS, coins).apply();
    }

    /** Takes over the wallet the server sent with an answer and tells the screens that show it. */
    synchronized void update(JsonObject wallet) {
        SharedPreferences.Editor editor = prefs.edit();
        if (wallet.has(KEY_REVISION)) { // answers can arrive out of order: a wallet older than the one taken is dropped
            long revision = wallet.get(KEY_REVISION).getAsLong();
            if (revision <= prefs.getLong(KEY_REVISION, 0L)) return;
            editor.putLong(KEY_REVISION, revision);
        }
        if (wallet.has(KEY_CASH)) editor.putLong(KEY_CASH, wallet.get(KEY_CASH).getAsLong());
        if (wallet.has(KEY_RISK_CASH)) editor.putLong(KEY_RISK_CASH, wallet.get(KEY_RISK_CASH).getAsLong());
        if (wallet.has(KEY_RED_PACKETS)) editor.putInt(KEY_RED_PACKETS, wallet.get(KEY_RED_PACKETS).getAsInt());
        if (wallet.has(KEY_POINTS)) editor.putInt(KEY_POINTS, wallet.get(KEY_POINTS).getAsInt());
        editor.apply();
        EventBusHelper.post(new BalanceChangedEvent());
    }

    /** Forgets the server's part (log out). */
    void clear() {
        prefs.edit().remove(KEY_CASH).remove(KEY_RISK_CASH).remove(KEY_RED_PACKETS).remove(KEY_POINTS).remove(KEY_REVISION).apply();
    }

    private static String yuan(long units) {
        return BigDecimal.valueOf(units).divide(BigDecimal.valueOf(10000), 2, RoundingMode.FLOOR).toPlainString();
    }
}
