// Stand-in for the ad network SDK's interface of rows in its ad-cache database (not published).
package com.kwad.components.core.cache;

import android.content.ContentValues;

public interface CacheRecord {
    ContentValues toContentValues();
}
