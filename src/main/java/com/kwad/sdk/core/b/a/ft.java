/*
 * Converts aw.a between a JSONObject and its fields. status, totalWatchingDuration,
 * watchingUserCount, liveDuration and likeUserCount are numbers, and displayWatchingUserCount and
 * displayLikeUserCount are strings. Parsing sets every field, with numbers defaulting to 0 and
 * strings to "" when their keys are missing. Writing adds a key only for non-zero numbers and
 * non-empty strings.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ft implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.aw.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.aw.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.aw.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.status = json.optInt(StringDecoder.decode(""));
        // The two durations are read with optLong, so values beyond the int range are kept, while
        // the counts use optInt.
        model.totalWatchingDuration = json.optLong(StringDecoder.decode(""));
        model.watchingUserCount = json.optInt(StringDecoder.decode(""));
        model.displayWatchingUserCount = json.optString(StringDecoder.decode(""));
        // The text of JSONObject.NULL, which optString returns for a JSON null, is cleared to ""
        // for both display strings.
        if (JSONObject.NULL.toString().equals(model.displayWatchingUserCount)) {
            model.displayWatchingUserCount = "";
        }
        model.liveDuration = json.optLong(StringDecoder.decode(""));
        model.likeUserCount = json.optInt(StringDecoder.decode(""));
        model.displayLikeUserCount = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.displayLikeUserCount)) {
            model.displayLikeUserCount = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.aw.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Every zero or empty field is left out, so parsing this output restores the same values
        // through the opt defaults; for example status=1, watchingUserCount=0 and
        // displayWatchingUserCount="1.2k" write keys only for status and the display string.
        if (model.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.status);
        }
        if (model.totalWatchingDuration != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.totalWatchingDuration);
        }
        if (model.watchingUserCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.watchingUserCount);
        }
        // The display strings are checked apart from their numeric counts, so a count of 0 can
        // still go out with non-empty display text.
        String watchingCount = model.displayWatchingUserCount;
        if (watchingCount != null && !watchingCount.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.displayWatchingUserCount);
        }
        if (model.liveDuration != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.liveDuration);
        }
        if (model.likeUserCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.likeUserCount);
        }
        String likeCount = model.displayLikeUserCount;
        if (likeCount != null && !likeCount.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.displayLikeUserCount);
        }
        return json;
    }
}
