// Stand-in for the ad network SDK's marker of views that report touch coordinates (not published).
package com.kwad.sdk.widget;

public interface TouchCoordsView {
}
