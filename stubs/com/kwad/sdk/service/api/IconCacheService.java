// Stand-in for the ad network SDK's app-icon cache (not published).
package com.kwad.sdk.service.api;

import java.io.File;

public interface IconCacheService {
    File getCachedFile(String url);

    void download(boolean force, String url, String name, String extra);
}
