package com.tools.box

import android.content.Context
import android.media.MediaScannerConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's media scanner (Robolectric's records the paths but never answers): the start prints each
 * path asked for, and the caller's listener is told of it on a background thread, as Android's scanFile does. The host
 * has no media store to add the file to, so the answer carries no Uri, as Android's does for a file it could not add.
 */
@Implements(MediaScannerConnection::class)
class MediaScannerStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            for (path in paths) println("  (media scan) $path")
            Thread {
                for (path in paths) callback?.onScanCompleted(path, null)
            }.start()
        }
    }
}
