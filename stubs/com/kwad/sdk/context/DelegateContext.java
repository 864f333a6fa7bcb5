// Stand-in for the ad network SDK's marker of its wrapped contexts (not published).
package com.kwad.sdk.context;

import android.content.Context;

public interface DelegateContext {
    Context getDelegatedContext();
}
