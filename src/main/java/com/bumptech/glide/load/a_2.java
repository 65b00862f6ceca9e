/*
 * Asks an ordered list of ImageHeaderParser objects for an integer header result or an ImageType,
 * reading the image from a ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer. Each
 * public method wraps its source in a g_2 or h_2 callback and passes it to d or h, which try the
 * parsers one by one until one gives an answer. Stream sources are marked once and reset after
 * every parser. Descriptor sources get a fresh pooled x_2 stream for each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import e8.x_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import y7.b_2;

public abstract class a_2 {
    /**
     * Runs one parser against the captured source and returns its integer result, with -1 meaning
     * that parser had no answer.
     */
    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Same role as g_2 for type queries, where ImageType.UNKNOWN means no answer.
     */
    private interface h_2 {
        ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                        final b_2 byteArrayPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                // Starts as null so the finally block closes only a stream that was actually
                // built; if construction throws, nothing is closed but a() is still called.
                x_2 bufferedStream = null;
                try {
                    bufferedStream = new x_2(
                            new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()),
                            byteArrayPool);
                    return imageHeaderParser.c(bufferedStream, byteArrayPool);
                } finally {
                    if (bufferedStream != null) {
                        try {
                            bufferedStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    // The return value is dropped. The call runs once per parser, after its stream
                    // is closed, so the rewinder is reached again before d moves on to the next
                    // parser.
                    parcelFileDescriptorRewinder.a();
                }
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, InputStream inputStream,
                        b_2 byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }

        InputStream readStream = inputStream;
        // Every parser must replay the same bytes through mark/reset, so a stream without mark
        // support is wrapped in a pooled x_2.
        if (!inputStream.markSupported()) {
            readStream = new x_2(inputStream, byteArrayPool);
        }

        final InputStream markedStream = readStream;
        // Mark up to 5 MiB so every parser can rewind to the start.
        readStream.mark(5242880);
        final b_2 pool = byteArrayPool;

        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(markedStream, pool);
                } finally {
                    // Resetting in finally returns to the mark even when the parser throws, though
                    // the exception still propagates and ends the loop in d.
                    markedStream.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> list, final ByteBuffer byteBuffer,
                        final b_2 byteArrayPool) throws IOException {
        return byteBuffer == null ? -1 : d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.b(byteBuffer, byteArrayPool);
            }
        });
    }

    /**
     * Tries parsers in list order and stops at the first result other than -1. Example: results
     * -1, 6, 3 give 6, and the third parser is never called. An empty list, or all -1, gives -1.
     */
    private static int d(List<ImageHeaderParser> list, g_2 callback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int result = callback.a(list.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Type version of a: the same per-parser stream, close and rewinder steps, but it calls the
     * parser's d, which takes no pool.
     */
    public static ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                              final b_2 byteArrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                x_2 bufferedStream = null;
                try {
                    bufferedStream = new x_2(
                            new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()),
                            byteArrayPool);
                    return imageHeaderParser.d(bufferedStream);
                } finally {
                    if (bufferedStream != null) {
                        try {
                            bufferedStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    parcelFileDescriptorRewinder.a();
                }
            }
        });
    }

    public static ImageType f(List<ImageHeaderParser> list, InputStream inputStream,
                              b_2 byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }

        InputStream readStream = inputStream;
        if (!inputStream.markSupported()) {
            readStream = new x_2(inputStream, byteArrayPool);
        }

        final InputStream markedStream = readStream;
        readStream.mark(5242880);


        return h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        return byteBuffer == null ? ImageType.UNKNOWN : h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.a(byteBuffer);
            }
        });
    }

    /**
     * Mirror of d for types: the first non-UNKNOWN answer wins, and an empty list or all-UNKNOWN
     * results give UNKNOWN.
     */
    private static ImageType h(List<ImageHeaderParser> list, h_2 callback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType type = callback.a(list.get(i));
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
