/*
 * Converts an InstallActivateReminderConfig, nested in InstallActivateReminderConfigItem, to and
 * from JSON as four int settings for notice counts and timing. Reading falls back to a default
 * parsed from a decoded string for each key that is missing or non-numeric. Writing always emits
 * all four values, so a stored value, zero included, is never swapped for that default on the next
 * read.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ew implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel,
                jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((InstallActivateReminderConfigItem.InstallActivateReminderConfig)
                jsonModel, jsonObject);
    }

    private static void a(
            InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig,
            JSONObject jsonObject) {
        // A null source returns early, so the fields keep their current values and no defaults are
        // applied.
        if (jsonObject == null) {
            return;
        }
        // optInt returns the fallback when the key is missing or not numeric. The fallback's
        // Integer is built first, on every call, and throws NumberFormatException if the decoded
        // text is not an int.
        installActivateReminderConfig.noticeTotalCount = jsonObject.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig.perAppNoticeCount = jsonObject.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig.noticeAppearTime = jsonObject.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
        installActivateReminderConfig.noticeContinueTime = jsonObject.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(
            InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig,
            JSONObject jsonObject) {
        // A null target gets a new object, which is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // All four values are written unconditionally and in a fixed order, unlike the converters
        // that skip zeros.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeContinueTime);
        return jsonObject;
    }
}
