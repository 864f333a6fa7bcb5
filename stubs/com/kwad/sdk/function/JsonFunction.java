// Stand-in for the ad network SDK's one-argument function type (not published).
package com.kwad.sdk.function;

public interface JsonFunction {
    Object apply(Object input);
}
