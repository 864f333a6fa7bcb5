package com.elrivel.lithe.settings;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics link's common header, and the cookie of the current visual-debug link. */
public final class CommonParams {
    private static String linkCookie;

    private CommonParams() {
    }

    /** Device and app fields every analytics request carries. */
    public static JSONObject commonHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("os", "Android");
            header.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            header.put("device_model", Build.MODEL);
            header.put("device_id", DeviceIds.getDeviceId());
            SuperPowerApplication app = SuperPowerApplication.getInstance();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            header.put("app_version", info.versionName);
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            Logger.log("common header", e);
        }
        return header;
    }

    /** Whether bodies go out encrypted: this client has no key and sends plain JSON. */
    public static boolean isBodyEncrypted() {
        return false;
    }

    /** Keeps the link's cookie while the server keeps the link, forgets it when it drops it. */
    public static void setLinkCookie(boolean keep, String cookie) {
        linkCookie = keep ? cookie : null;
    }
}
