// Stand-in for the ad network SDK's template item reporter (not published): items go to the SDK log.
package com.kwad.components.core.webview.template.report;

import com.kwad.sdk.core.log.Logger;

public final class TemplateReporter {
    private static final TemplateReporter INSTANCE = new TemplateReporter();

    public static TemplateReporter getInstance() {
        return INSTANCE;
    }

    public void recordItem(int itemId) {
        Logger.d("TemplateReporter", "item " + itemId);
    }
}
