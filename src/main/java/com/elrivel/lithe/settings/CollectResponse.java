package com.elrivel.lithe.settings;

/** The analytics collector's answer (see {@link CollectorApi}). */
public class CollectResponse {
}
