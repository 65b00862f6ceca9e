package com.ralterix.bc.camera;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Host support: Robolectric's image decoder reads byte arrays and streams but not file descriptors,
 * which ImageView.setImageURI uses for file and content URIs. This reads the descriptor's bytes.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(fd)) {
            bytes = in.readAllBytes();
        }
        return nCreate(bytes, 0, bytes.length, preferAnimation, src);
    }
}
