/*
 * Converts a BlockEvent.a record to and from JSON: the longs aEB and aEE, repeatCount, the boolean
 * aEC and the string aED. Method a reads every key from the given object, and b writes them into
 * it; both cast the JsonModel to BlockEvent.a. The writer leaves out zero longs, a false flag and
 * an empty string, and the reader's opt defaults restore those. repeatCount is handled differently
 * in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class BlockEventInfoConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readBlockFields((BlockEvent.a) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeBlockFields((BlockEvent.a) bean, json);
    }

    private static void readBlockFields(BlockEvent.a blockEventInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockEventInfo.aEB = json.optLong(StringDecoder.decode(""));
        // When the key is missing, repeatCount falls back to an int parsed from a decoded string
        // on each call, not to optInt's usual 0.
        blockEventInfo.repeatCount = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        blockEventInfo.aEC = json.optBoolean(StringDecoder.decode(""));
        blockEventInfo.aED = json.optString(StringDecoder.decode(""));
        // A value that reads as the text "null" is stored as "", so aED holds either real text or
        // "".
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
            JsonUtils.putValue(json, StringDecoder.decode(""), blockEventInfo.aEB);
        }

        // repeatCount is written with no zero check, so the key appears in every output. A stored
        // 0 is therefore read back as 0 and not replaced by the fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), blockEventInfo.repeatCount);
        if (blockEventInfo.aEC) {
            JsonUtils.putValue(json, StringDecoder.decode(""), blockEventInfo.aEC);
        }

        if (blockEventInfo.aED != null && !blockEventInfo.aED.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), blockEventInfo.aED);
        }

        if (blockEventInfo.aEE != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), blockEventInfo.aEE);
        }

        return json;
    }
}
