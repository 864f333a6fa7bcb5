// Stand-in for the ad network SDK's ad-request builder (not published): what a load asks for and whom it
// tells.
package com.kwad.components.core.request.model.builder;

import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.RequestStartListener;
import com.kwad.components.core.request.model.ImpInfo;

public class AdLoadRequestBuilder {
    public ImpInfo impInfo;
    public boolean reuse;
    public RequestStartListener requestStartListener;
    public AdLoadListener loadListener;

    public AdLoadRequestBuilder setImpInfo(ImpInfo impInfo) {
        this.impInfo = impInfo;
        return this;
    }

    public AdLoadRequestBuilder setReuse(boolean reuse) {
        this.reuse = reuse;
        return this;
    }

    public AdLoadRequestBuilder setRequestStartListener(RequestStartListener listener) {
        this.requestStartListener = listener;
        return this;
    }

    public AdLoadRequestBuilder setLoadListener(AdLoadListener listener) {
        this.loadListener = listener;
        return this;
    }

    public AdLoadRequestBuilder build() {
        return this;
    }
}
