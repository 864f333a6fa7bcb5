package com.elrivel.lithe.settings;

/** A request to the analytics collector (see {@link CollectorApi}). */
public class CollectRequest {
}
