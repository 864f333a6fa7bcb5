// Stand-in for the ad network SDK's ad-reuse check (not published): whether a scene's earlier ads may be
// shown again. Reuse is decided by the SDK's cache rules, which are not in this build: none is reused.
package com.kwad.components.core.reuse;

import com.kwad.sdk.internal.api.SceneImpl;

public final class AdReuseChecker {
    private static final AdReuseChecker INSTANCE = new AdReuseChecker();

    public static AdReuseChecker getInstance() {
        return INSTANCE;
    }

    public boolean canReuse(SceneImpl scene, String tag) {
        return false;
    }
}
