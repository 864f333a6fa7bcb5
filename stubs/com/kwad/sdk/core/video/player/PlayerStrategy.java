// Stand-in for the ad network SDK's base of its player kinds (not published).
package com.kwad.sdk.core.video.player;

public abstract class PlayerStrategy implements PlayerController {
}
