/*
 * Reads an input stream to its end and keeps the bytes; an empty stream gives a zero-length array.
 */
package app.network;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import util.IoUtils;

public final class StreamToBytes {
    public final byte[] data;

    public StreamToBytes(InputStream inputStream) throws IOException {
        byte[] bytes;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            bufferedInputStream = new BufferedInputStream(inputStream);
            IoUtils.copy(bufferedInputStream, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
        this.data = bytes;
        int length = bytes.length;
    }
}
