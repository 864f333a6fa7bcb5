/*
 * Pushes a list of ad templates to the web page by wrapping it in an AdResultData and then an
 * AdDataJsResult.Response before calling sendToJs.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.components.core.webview.jshandler.AdDataJsResult;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.List;

public final class TemplateListHandler extends BaseJsHandler {
    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    public void sendTemplates(@NonNull List<AdTemplate> templateList) {
        final AdResultData data = new AdResultData();
        // templateList is marked NonNull and is set on AdResultData as passed in; this handler
        // does not filter or reorder it.
        data.setAdTemplateList(templateList);
        super.sendToJs(new AdDataJsResult.Response(data));
    }
}
