// Stands in for the ad network SDK's model factory (used by JsonUtils.parse).
package com.kwad.sdk.core;

public interface ModelFactory {
    JsonModel createModel();
}
