package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class BlockEventInfoConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readBlockFields((BlockEvent.a) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeBlockFields((BlockEvent.a) bean, json);
    }

    private static void readBlockFields(BlockEvent.a blockEventInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockEventInfo.aEB = json.optLong(StringDecoder.decode(""));
        blockEventInfo.repeatCount = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        blockEventInfo.aEC = json.optBoolean(StringDecoder.decode(""));
        blockEventInfo.aED = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(blockEventInfo.aED)) {
            blockEventInfo.aED = "";
        }
        blockEventInfo.aEE = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject writeBlockFields(BlockEvent.a blockEventInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (blockEventInfo.aEB != 0L) {
            t.putValue(json, StringDecoder.decode(""), blockEventInfo.aEB);
        }

        t.putValue(json, StringDecoder.decode(""), blockEventInfo.repeatCount);
        if (blockEventInfo.aEC) {
            t.putValue(json, StringDecoder.decode(""), blockEventInfo.aEC);
        }

        if (blockEventInfo.aED != null && !blockEventInfo.aED.equals("")) {
            t.putValue(json, StringDecoder.decode(""), blockEventInfo.aED);
        }

        if (blockEventInfo.aEE != 0L) {
            t.putValue(json, StringDecoder.decode(""), blockEventInfo.aEE);
        }

        return json;
    }
}
