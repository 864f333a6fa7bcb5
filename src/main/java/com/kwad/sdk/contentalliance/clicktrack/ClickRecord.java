/*
 * Records an ad click from an AdTemplate: click time, content type, ad style and photo id.
 * toJsonString serializes only the content type and ad style as JSON.
 */
package com.kwad.sdk.contentalliance.clicktrack;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AdClickUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickRecord {

    public long clickTime;
    public int contentType;
    public long adStyle;
    public long photoId;

    /**
     * A clickTime of -1 marks a record without a known click time.
     */
    public ClickRecord() {
        this.clickTime = -1;
    }

    @NonNull
    public static ClickRecord fromTemplate(@NonNull AdTemplate adTemplate) {
        // Takes the click time for this template from AdClickUtils.
        return new ClickRecord(adTemplate, AdClickUtils.getClickTime(adTemplate));
    }

    public ClickRecord(@NonNull AdTemplate adTemplate, long clickTime) {
        this.clickTime = -1;
        this.photoId = AdTemplateHelper.getPhotoId(adTemplate);
        this.clickTime = clickTime;
        this.adStyle = AdTemplateHelper.getAdStyle(adTemplate);
        this.contentType = AdTemplateHelper.getContentType(adTemplate);
    }

    /**
     * Writes only contentType and adStyle, leaving out clickTime and photoId. If a JSONException
     * occurs, it is logged and whatever was already put is still returned as a string.
     */
    public final String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), this.contentType);
            object.put(StringDecoder.decode(""), this.adStyle);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        return object.toString();
    }

}
