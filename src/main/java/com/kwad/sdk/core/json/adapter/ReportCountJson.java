/*
 * Converts a ReportCount's count and total between the model and a JSONObject for the
 * JsonConverter interface, with parseJson and toJson casting the model and handing off to
 * readFields and writeJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.counter.ReportCount;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ReportCountJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((ReportCount) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((ReportCount) model, object);
  }

  private static void readFields(ReportCount reportCount, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // optInt gives 0 for an absent or non-numeric value, which matches writeJson leaving out zero
    // fields: a count of 0 with a total of 5 writes only total and reads back as 0 and 5.
    reportCount.count = jsonObject.optInt(StringDecoder.decode(""));
    reportCount.total = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(ReportCount reportCount, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (reportCount.count != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportCount.count);
    }
    if (reportCount.total != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), reportCount.total);
    }
    return jsonObject;
  }
}
