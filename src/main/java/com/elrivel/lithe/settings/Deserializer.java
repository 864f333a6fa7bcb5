package com.elrivel.lithe.settings;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of type V from a Lottie JSON reader. */
public interface Deserializer<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
