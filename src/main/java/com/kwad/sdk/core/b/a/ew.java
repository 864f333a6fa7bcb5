package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ew implements d_2 {

    @Override
    public void a(b_2 jsonModel, JSONObject jsonObject) {
        a((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel,
                jsonObject);
    }

    @Override
    public JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((InstallActivateReminderConfigItem.InstallActivateReminderConfig)
                jsonModel, jsonObject);
    }

    private static void a(
            InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig,
            JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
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
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        t.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeTotalCount);
        t.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.perAppNoticeCount);
        t.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeAppearTime);
        t.putValue(jsonObject, StringDecoder.decode(""), installActivateReminderConfig.noticeContinueTime);
        return jsonObject;
    }
}
