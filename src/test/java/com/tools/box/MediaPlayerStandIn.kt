package com.tools.box

import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Stand-in for the device's media player (Robolectric's plays only the sources a test registers): any source the app
 * gives it prepares at once and plays for a second, then completes, as a short clip does (the host decodes no audio to
 * measure one). The start sets it as Robolectric's media info provider.
 */
object MediaPlayerStandIn : ShadowMediaPlayer.MediaInfoProvider {
    override fun get(source: DataSource) = ShadowMediaPlayer.MediaInfo(1000, 0)
}
