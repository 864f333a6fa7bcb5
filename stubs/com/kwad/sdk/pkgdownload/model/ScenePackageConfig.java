// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.pkgdownload.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.pkgdownload.PluginPackage;
import java.util.ArrayList;

public class ScenePackageConfig extends ParsableModel {
    public ArrayList<PluginPackage> packages;
    public String sceneId;
}
