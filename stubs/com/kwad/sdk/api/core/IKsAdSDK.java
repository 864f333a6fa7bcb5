// Stand-in for the ad network SDK's public SDK interface type (not published); only its type is used here.
package com.kwad.sdk.api.core;

public interface IKsAdSDK {
}
