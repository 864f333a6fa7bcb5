// Stand-in for the ad network SDK's merged resources (not published): the SDK's own resources, falling back
// to the host's for what the SDK's lack.
package com.kwad.sdk.context;

import android.content.res.Resources;

public class ResourcesWrapper extends Resources {
    private final Resources hostResources;

    public ResourcesWrapper(Resources external, Resources host) {
        super(external.getAssets(), external.getDisplayMetrics(), external.getConfiguration());
        this.hostResources = host;
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        try {
            return super.getText(id);
        } catch (NotFoundException e) {
            return hostResources.getText(id);
        }
    }
}
