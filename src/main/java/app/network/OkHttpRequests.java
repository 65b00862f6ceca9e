/*
 * Sends a form-encoded POST through one lazily created, process-wide OkHttp client that uses a
 * TLSv1.2 socket factory, reads the whole response body into memory, and posts it as a
 * SuccessDispatcher to the caller's Handler. The socket factory is built once at class load. The
 * client is built on the first executeRequest call from that call's timeout and pool settings, and
 * every later call shares it. Exceptions from client setup, the network call or reading the body
 * all propagate to the caller.
 */
package app.network;

import android.util.Log;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import se.ExecutorLock;

import tls.TlsListener;
import com.youdao.sdk.app.other.TlsSocketFactory;

public abstract class OkHttpRequests {
    public static final TlsSocketFactory sslSocketFactory;
    public static OkHttpClient client;
    public static TlsListener listener;
    public static ThreadPoolExecutor executor;
    public static ExecutorLock lock;

    static {
        // Stays null if TLSv1.2 is unavailable or init fails; the exception is only printed, not
        // rethrown.
        TlsSocketFactory sslSocketFactory1 = null;
        try {
            final SSLContext instance = SSLContext.getInstance("TLSv1.2");
            // Null key and trust managers make the context use the platform defaults.
            instance.init(null, null, new SecureRandom());
            sslSocketFactory1 = new TlsSocketFactory(instance.getSocketFactory());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        sslSocketFactory = sslSocketFactory1;
    }

    public static void executeRequest(String url, int timeoutMs, int maxIdleConnections,
                               long keepAliveDurationMs, Map headers, ResponseDispatcher callback)
            throws IOException, KeyStoreException, NoSuchAlgorithmException {

        FormBody.Builder builder2 = new FormBody.Builder();
        // Map entries become form fields in the POST body, not HTTP headers, and a null map gives
        // an empty body; non-String keys or values throw ClassCastException.
        if (headers != null) {
            Iterator iter = headers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                builder2.add((String) entry.getKey(), (String) entry.getValue());
            }
        }
        FormBody requestHeaders = builder2.build();
        Request request = new Request.Builder().url(url).post(requestHeaders).build();


        // Lazily build one shared client; later calls reuse its timeouts and connection pool.
        if (client == null) {
            synchronized (OkHttpRequests.class) {
                // This second check stops two threads that both saw null from each building a
                // client.
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Example: if the first call passes 10000, every later call keeps 10-second
                    // timeouts even when it passes 5000.
                    long timeoutMs2 = (long) timeoutMs;
                    TimeUnit timeoutUnit = TimeUnit.MILLISECONDS;
                    // With retries off, a dropped connection surfaces as an exception at once;
                    // keepAliveDurationMs is read as milliseconds.
                    OkHttpClient.Builder configured =
                            builder.connectTimeout(timeoutMs2, timeoutUnit)
                                    .readTimeout(timeoutMs2, timeoutUnit)
                                    .writeTimeout(timeoutMs2, timeoutUnit)
                                    .retryOnConnectionFailure(false)
                                    .connectionPool(new ConnectionPool(maxIdleConnections, keepAliveDurationMs, timeoutUnit));
                    TlsSocketFactory socketFactory = OkHttpRequests.sslSocketFactory;
                    TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore loads the system's default trusted certificates.
                    instance.init((KeyStore) null);
                    TrustManager[] trustManagers = instance.getTrustManagers();
                    // Throwing here leaves client null, so the next call tries to build it again.
                    if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                        String s = "Unexpected default trust managers:" + Arrays.toString(trustManagers);
                        throw new IllegalStateException(s);
                    }

                    OkHttpClient build = configured.sslSocketFactory(socketFactory,
                            (X509TrustManager) trustManagers[0]).build();
                    OkHttpRequests.client = build;
                    Log.e("CorrectionSdk", "OCR-PERF：OkHttpClient 创建成功；" + "maxIdleConnections：" + maxIdleConnections +
                            ",keepAliveDurationMs:" + keepAliveDurationMs);
                }
            }
        }
        long start = System.currentTimeMillis();
        // Blocks until the response arrives or the configured timeout expires.
        Response response = client.newCall(request).execute();
        Log.e("CorrectionSdk", "response : " + response);
        Log.e("CorrectionSdk", "okhttp : " + (System.currentTimeMillis() - start));
        // The whole body is buffered before posting, so a large response is held in memory;
        // StreamToBytes also closes this stream.
        InputStream inputStream = response.body().byteStream();

        response.code();
        response.headers().toMultimap();

        StreamToBytes fileUtils = new StreamToBytes(inputStream);
        // The bytes are delivered on the Handler's thread, which RequestTask sets to the main
        // looper.
        callback.handler.post(new SuccessDispatcher(callback, fileUtils));
    }

}
