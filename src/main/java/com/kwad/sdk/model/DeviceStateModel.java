/*
 * Seven integer state flags that round-trip through JSON under looked-up keys. The constructor
 * fills one of them from a Settings.Secure integer. Setters store 1 for true and 2 for false, so 0
 * means a flag was never set. parseJson and toJson run the ParsableModel hooks after the field
 * copy.
 */
package com.kwad.sdk.model;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class DeviceStateModel extends ParsableModel implements JsonModel {
    public int firstFlag;
    public int secondFlag;
    public int thirdFlag;
    public int fourthFlag;
    public int secureSettingFlag;
    public int sixthFlag;
    public int seventhFlag;

    public DeviceStateModel(Context context) {
        super();
        this.firstFlag = 0;
        this.secondFlag = 0;
        this.thirdFlag = 0;
        this.fourthFlag = 0;
        this.secureSettingFlag = 0;
        this.sixthFlag = 0;
        this.seventhFlag = 0;
        // With a null context every flag stays 0, meaning unset.
        if (context != null) {
            ContentResolver cr = context.getContentResolver();
            String name = StringLookup.get("");
            int defValue = 0;
            // A missing setting yields the default 0, which is not above 0, so the flag becomes 2;
            // a stored 1 gives 1, and a negative value also gives 2.
            defValue = Settings.Secure.getInt(cr, name, defValue);
            boolean enabled = defValue > 0;
            this.setSecureSettingFlag(enabled);
        }
    }

    private void fromJson(DeviceStateModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, which reads back as unset; a null
        // object leaves every field unchanged.
        model.firstFlag = json.optInt(StringLookup.get(""));
        model.secondFlag = json.optInt(StringLookup.get(""));
        model.thirdFlag = json.optInt(StringLookup.get(""));
        model.fourthFlag = json.optInt(StringLookup.get(""));
        model.secureSettingFlag = json.optInt(StringLookup.get(""));
        model.sixthFlag = json.optInt(StringLookup.get(""));
        model.seventhFlag = json.optInt(StringLookup.get(""));
    }

    private static JSONObject writeJson(DeviceStateModel model, JSONObject json) {
        // Keys are looked up in the same order fromJson reads them, so each value round-trips into
        // the same field.
        JsonUtils.putValue(json, StringLookup.get(""), model.firstFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.secondFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.thirdFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.fourthFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.secureSettingFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.sixthFlag);
        JsonUtils.putValue(json, StringLookup.get(""), model.seventhFlag);
        return json;
    }

    private void setSecureSettingFlag(boolean enabled) {
        this.secureSettingFlag = toFlagValue(enabled);
    }

    /**
     * fourthFlag has no setter here; it changes only through the public field or JSON.
     */
    public final void setFirstFlag(boolean enabled) {
        this.firstFlag = toFlagValue(enabled);
    }

    public final void setSecondFlag(boolean enabled) {
        this.secondFlag = toFlagValue(enabled);
    }

    public final void setThirdFlag(boolean enabled) {
        this.thirdFlag = toFlagValue(enabled);
    }

    public final void setSixthFlag(boolean enabled) {
        this.sixthFlag = toFlagValue(enabled);
    }

    public final void setSeventhFlag(boolean enabled) {
        this.seventhFlag = toFlagValue(enabled);
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        this.fromJson(this, json);
        this.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        json = writeJson(this, json);
        this.afterToJson(json);
        return json;
    }

    private static int toFlagValue(boolean enabled) {
        // Maps true to 1 and false to 2, keeping 0 free for unset.
        return enabled ? 1 : 2;
    }
}
