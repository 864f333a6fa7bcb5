// Stand-in for the ad network SDK's download-link handler (not published).
package com.kwad.sdk.service.api;

import android.content.Context;

public interface DownloadService2 {
    int handleUrl(Context context, String url);
}
