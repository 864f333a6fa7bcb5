// Stand-in for the ad network SDK's developer-mode component type (not published); only its type is used.
package com.kwad.sdk.components;

public interface DevelopMangerComponents {
}
