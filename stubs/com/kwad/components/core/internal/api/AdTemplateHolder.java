// Stand-in for the ad network SDK's interface of ad objects that carry a template (not published).
package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

public interface AdTemplateHolder {
    AdTemplate getAdTemplate();
}
