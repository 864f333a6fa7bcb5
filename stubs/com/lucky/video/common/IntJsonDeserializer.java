// Stand-in for the in-house base library's Gson adapter com.lucky.video.common.IntJsonDeserializer
// (no registry serves it): reads an int leniently, from a number, a numeric string or an empty
// string (0).
package com.lucky.video.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntJsonDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return 0;
        }
        String text = json.getAsString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new JsonParseException("not an int: " + text, e);
        }
    }
}
