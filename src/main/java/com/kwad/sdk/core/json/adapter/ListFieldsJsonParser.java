/*
 * Fills a list-holder model from two JSON arrays, one of plain strings and one of nested item
 * objects, and writes both lists back. Both public methods cast the model and throw
 * ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.context.model.ListInfo;
import com.kwad.sdk.extra.listinfo.model.ListItemInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListFieldsJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((ListInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((ListInfo) model, object);
    }

    private static void parseFields(ListInfo info, JSONObject object) {
        if (object == null) {
            return;
        }

        // Both lists are recreated on each parse, so an absent or non-array key gives an empty
        // list, not null, and earlier contents are dropped.
        info.stringList = new ArrayList<String>();
        JSONArray listJson1 = object.optJSONArray(StringDecoder.decode("ADAOQAA="));
        if (listJson1 != null) {
            for (int i = 0; i < listJson1.length(); i++) {
                // Each element must be a JSON string; any other type, including a JSON null, fails
                // the cast with ClassCastException.
                info.stringList.add(
                        (String) listJson1.opt(i)
                );
            }
        }

        info.itemList = new ArrayList<ListItemInfo>();
        JSONArray listJson = object.optJSONArray(StringDecoder.decode("EDAOQAA="));
        if (listJson != null) {
            // One item is added for each array element, and the item's own parseJson reads that
            // element's fields.
            for (int i = 0; i < listJson.length(); i++) {
                ListItemInfo itemInfo = new ListItemInfo();
                itemInfo.parseJson(listJson.optJSONObject(i));
                info.itemList.add(itemInfo);
            }
        }
    }

    private static JSONObject writeFields(ListInfo info, JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }

        // Both lists are written without null or emptiness checks, unlike the scalar fields in the
        // sibling parsers.
        JsonUtils.putValue(result, StringDecoder.decode("ADAOQAA="), info.stringList);
        JsonUtils.putValue(result, StringDecoder.decode("EDAOQAA="), info.itemList);
        return result;
    }
}
