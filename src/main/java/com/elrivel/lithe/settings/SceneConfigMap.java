package com.elrivel.lithe.settings;

import java.util.EnumMap;

/** The config item of each scene. */
public class SceneConfigMap extends EnumMap<AdScenes.Scene, AdConfigs.ConfigItem> {
    public SceneConfigMap() {
        super(AdScenes.Scene.class);
    }
}
