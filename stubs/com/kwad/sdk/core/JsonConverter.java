// Stands in for the ad network SDK's JSON converter interface: reads a model from JSON and writes it back.
package com.kwad.sdk.core;

import org.json.JSONObject;

/**
 * The converters name their read/write pair in eleven ways; each name hands on to the next, so that
 * {@link #parseJson} and {@link #toJson} reach the one a converter implements.
 */
public interface JsonConverter {
    default void parseJson(JsonModel model, JSONObject json) { parseFromJson(model, json); }
    default void parseFromJson(JsonModel model, JSONObject json) { parse(model, json); }
    default void parse(JsonModel model, JSONObject json) { fromJson(model, json); }
    default void fromJson(JsonModel model, JSONObject json) { fillFromJson(model, json); }
    default void fillFromJson(JsonModel model, JSONObject json) { fillInfo(model, json); }
    default void fillInfo(JsonModel model, JSONObject json) { readJson(model, json); }
    default void readJson(JsonModel model, JSONObject json) { a(model, json); }
    default void a(JsonModel model, JSONObject json) { throw new UnsupportedOperationException(); }

    default JSONObject toJson(JsonModel model, JSONObject json) { return toJsonObject(model, json); }
    default JSONObject toJsonObject(JsonModel model, JSONObject json) { return writeJson(model, json); }
    default JSONObject writeJson(JsonModel model, JSONObject json) { return serialize(model, json); }
    default JSONObject serialize(JsonModel model, JSONObject json) { return b(model, json); }
    default JSONObject b(JsonModel model, JSONObject json) { throw new UnsupportedOperationException(); }
}
