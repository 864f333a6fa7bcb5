/*
 * Keeps a process-wide map from placement-and-template keys to weak references of objects that
 * hold ad templates. add registers only AdTemplateHolder instances, keyed by their template's
 * placement id and template id; isCached builds a key of the same shape from a CacheEntry's stored
 * string ids, so a stored row and a live holder match when the ids agree. An object counts as
 * cached only while its referent has not been garbage collected. A key whose referent was
 * collected stays in the map until remove or a later add replaces it.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.AdTemplateHolder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;

public class WeakAdCache {

    /**
     * Weak values let cached holders be collected while this map still has their keys.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> cacheMap = new ConcurrentHashMap<>();
    private static volatile WeakAdCache sInstance;

    private static String buildTemplateKey(AdTemplate adTemplate) {
        long posId = AdTemplateHelper.getPosId(adTemplate);
        long templateId = AdTemplateHelper.getTemplateId(adTemplate);
        String separator = StringDecoder.decode("");
        // Must build the same text as buildEntryKey for the same ids, or cached lookups never
        // match.
        return posId + separator + templateId;
    }

    private static String buildEntryKey(CacheEntry cacheEntry) {
        String posId = cacheEntry.getPosId();
        String templateId = cacheEntry.getTemplateId();
        String separator = StringDecoder.decode("");
        return posId + separator + templateId;
    }

    @NonNull
    public static WeakAdCache getInstance() {
        if (sInstance == null) {
            synchronized (WeakAdCache.class) {
                if (sInstance == null) {
                    sInstance = new WeakAdCache();
                }
            }
        }
        return sInstance;
    }

    public final boolean isCached(CacheEntry cacheEntry) {
        String key = buildEntryKey(cacheEntry);
        String itag = StringDecoder.decode("");
        String cacheKeyTag = StringDecoder.decode("");
        Logger.d(itag, cacheKeyTag + key);
        // Between containsKey and get another thread may remove the key, which the null check
        // below covers.
        if (!cacheMap.containsKey(key)) {
            return false;
        }
        WeakReference<Object> cache = cacheMap.get(key);
        boolean cached = cache != null && cache.get() != null;
        if (cached) {
            String tag = StringDecoder.decode("");
            String cacheTag = StringDecoder.decode("");
            Logger.d(tag, cacheTag + cache.get());
        }
        return cached;
    }

    public final void remove(AdTemplate adTemplate) {
        String key = buildTemplateKey(adTemplate);
        cacheMap.remove(key);
    }

    /**
     * Objects that are not AdTemplateHolder are ignored without notice; a second holder with the
     * same ids replaces the first.
     */
    public final void add(Object adBaseData) {
        if (adBaseData instanceof AdTemplateHolder) {
            String cacheId = buildTemplateKey(((AdTemplateHolder) adBaseData).getAdTemplate());
            cacheMap.put(cacheId, new WeakReference<>(adBaseData));
        }
    }
}
