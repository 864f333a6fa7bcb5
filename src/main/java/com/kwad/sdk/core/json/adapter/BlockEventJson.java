/*
 * Converts a BlockEvent to and from an org.json JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the model and hand it to readFields or writeJson, which use a key
 * built by StringDecoder.decode at each access. Reading fills the given model in place, and
 * writing fills the given object or a new one. On write, a zero duration, a zero overhead and
 * empty strings are left out, and the reader's defaults bring them back as 0 and "". Both
 * threshold fields and the sample list are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventJson implements JsonConverter {

    /**
     * The cast means a model of any other type fails with ClassCastException before any field is
     * read or written.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        readFields((BlockEvent) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeJson((BlockEvent) model, object);
    }

    /**
     * A null object leaves every field of the model as it was; otherwise every field is
     * overwritten, including those whose keys are absent.
     */
    private static void readFields(BlockEvent blockEvent, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        blockEvent.blockDuration = jsonObject.optLong(StringDecoder.decode(""));
        // For the threshold and the loop interval, the fallback for an absent key is a decoded
        // string parsed into a Long, and this is evaluated on every call even when the key is
        // present.
        blockEvent.blockTimeThreshold = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        blockEvent.blockLoopInterval = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        blockEvent.calcBlockOverhead = jsonObject.optLong(StringDecoder.decode(""));
        blockEvent.currentActivity = jsonObject.optString(StringDecoder.decode(""));
        // optString returns a JSON null as the text "null", which is mapped to "", so a stored
        // string "null" also reads back as "".
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is replaced before filling, so an absent array leaves an empty list rather than
        // the old samples or null.
        blockEvent.stackTraceSample = new ArrayList<>();
        JSONArray stackTraceSampleArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (stackTraceSampleArray != null) {
            for (int i = 0; i < stackTraceSampleArray.length(); i++) {
                ParsableModel blockEventInfo = new BlockEvent.a();
                // optJSONObject yields null for an entry that is not an object, and that null is
                // passed to the element's parseJson as is.
                blockEventInfo.parseJson(stackTraceSampleArray.optJSONObject(i));
                ((List) blockEvent.stackTraceSample).add(blockEventInfo);
            }
        }
    }

    private static JSONObject writeJson(BlockEvent blockEvent, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Zero is skipped because optLong reads an absent key as 0: a blockDuration of 0 writes
        // nothing and still reads back as 0.
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.blockDuration);
        }
        // Written even when 0, so the reader's fallback never applies to an object produced here.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.calcBlockOverhead);
        }
        if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.currentActivity);
        }
        if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.processName);
        }
        // The sample list is written whether or not it has entries.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockEvent.stackTraceSample);
        return jsonObject;
    }
}
