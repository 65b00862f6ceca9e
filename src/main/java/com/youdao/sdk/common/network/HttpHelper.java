/*
 * Sends form-encoded POST requests over HTTPS in one of two ways. The first is HttpURLConnection
 * using a TLSv1.2 socket factory built once in the static initializer. The second is a lazily
 * created, shared OkHttp client that uses the same factory plus the platform default trust
 * manager. The postRequestSync variants block on the calling thread and hand the outcome to a
 * ResponseCallback, and executePostRequest wraps them for callers that are already off the main
 * thread. postRequest and postRequestByOkHttp queue the work on a pool executor and post every
 * listener call to the main looper. The socket factory, client, dispatcher and executor are static
 * state shared by every request.
 */
package com.youdao.sdk.common.network;

import android.os.Handler;
import android.os.Looper;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.app.other.FormEncoder;
import com.youdao.sdk.app.other.ResponseCallback;
import com.youdao.sdk.app.other.ThreadPoolManager;
import com.youdao.sdk.app.other.TlsSocketFactory;
import com.youdao.sdk.common.util.YdLog;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpHelper {
    public final static int THREAD_ERROR = 222;
    /**
     * Set once by the static initializer and stays null if TLSv1.2 is unavailable or init fails,
     * since those exceptions are only printed. Both getSecurityHttpURLConnection and the OkHttp
     * builder read it.
     */
    private static SSLSocketFactory sslSocketFactory;
    /**
     * Null until initOKClientInstance first runs and never replaced after that, so the timeouts
     * and pool settings of that first call apply to every later OkHttp request.
     */
    private static OkHttpClient OkHttpClient;
    /**
     * Filled lazily from the ThreadPoolManager singleton on the first postRequest or
     * postRequestByOkHttp call, together with dispatcher.
     */
    static ExecutorService executorService;
    static ThreadPoolManager dispatcher;

    static {
        SSLContext sslContext = null;
        try {
            //TLSv1.2
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers and trust managers make the context fall back to the platform
            // defaults, so server certificates are checked against the default trust store.
            sslContext.init(null, null, new SecureRandom());
            sslSocketFactory = new TlsSocketFactory(sslContext.getSocketFactory());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives either the response body as a string or an error code with its exception; the
     * exception can be null, as with EMPTY_RESPONSE.
     */
    public interface HttpJsonListener {
        void onResult(String result);

        void onError(HttpErrorCode code, Exception e);
    }

    public static void executePostRequest(final String url, final Map<String, String> params
            , final HttpJsonListener listener, final int connectTimeoutMillis) {
        // Blocking the main looper with network I/O is refused and reported as THREAD_ERROR. On
        // any other thread the request runs synchronously, and the listener is called on this same
        // thread before the method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onError(HttpErrorCode.THREAD_ERROR, new Exception("main thread request  network"));
            return;
        }
        postRequestSync(url, params, connectTimeoutMillis, new ResponseCallback() {
            @Override
            public void onResponse(DownloadResponse response) {
                if (response == null) {
                    listener.onError(HttpErrorCode.EMPTY_RESPONSE, null);
                } else {
                    // The body has to be read here, inside the callback, because postRequestSync
                    // closes the input stream and disconnects in its finally block right after
                    // onResponse returns.
                    final String data = HttpResponses.asResponseString(response);
                    listener.onResult(data);
                }
            }


            @Override
            public void onError(HttpErrorCode code, Exception ex) {
                listener.onError(code, ex);
            }
        });
    }

    /**
     * Blocking POST without a callback; a caught exception is only logged, leaving the returned
     * response null.
     */
    public static DownloadResponse postRequestSync(String Url, Map<String, String> params
            , final int connectTimeoutMillis) {
        DownloadResponse downloadResponse = null;
        InputStream is = null;
        HttpsURLConnection connection = null;
        BufferedWriter bufferedWriter = null;
        try {
            // Url must use https: the cast to HttpsURLConnection throws ClassCastException for
            // other schemes, which none of the catch blocks handle, so it reaches the caller.
            URL url = new URL(Url);
            connection = (HttpsURLConnection) url.openConnection();
            connection = getSecurityHttpURLConnection(connection);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // This static setter changes the default for every HttpURLConnection created later in
            // the process; the instance setter below covers this connection alone.
            HttpURLConnection.setFollowRedirects(true);
            connection.setInstanceFollowRedirects(true);
            // One value serves both connect and read timeouts, e.g. 5000 allows 5 s to connect and
            // 5 s of waiting on each read; 0 means wait without limit.
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=utf-8");
            connection.setReadTimeout(connectTimeoutMillis);
            connection.connect();
            // The form body is written as UTF-8 to match the charset declared in the Content-Type
            // header.
            String param = FormEncoder.encode(params);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    connection.getOutputStream(), "utf-8"));
            bufferedWriter.write(param);
            // Closing the writer finishes the request body, which has to be complete before
            // getResponseCode can read the reply.
            bufferedWriter.close();
            YdLog.d("----HttpHelper responseCode:" + connection.getResponseCode());
            is = connection.getInputStream();
            downloadResponse = new DownloadResponse(is, connection.getResponseCode(), connection.getHeaderFields());

        } catch (UnsupportedEncodingException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (MalformedURLException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (ProtocolException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (IOException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (KeyManagementException e) {
            YdLog.e("postRequest Exception = " + e.getMessage());
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return downloadResponse;
    }

    /**
     * Keyed variant of executePostRequest; its failures are meant to be reported through
     * RequestErrorListener together with the caller's key.
     */
    public static void executePostRequest(final String url, final Map<String, String> params
            , final String key, final RequestErrorListener listener, final int connectTimeoutMillis) {
        // Same main-thread rule as the listener variant, with the key passed back through onError2
        // so the caller can tell which request was refused.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onError2(HttpErrorCode.THREAD_ERROR, key, new Exception("main thread request  network"));
            return;
        }
        // Every path of this callback ends in a NullPointerException.
        postRequestSync(url, params, connectTimeoutMillis, new ResponseCallback() {
            @Override
            public void onResponse(DownloadResponse response) {
                if (response == null) {
                    HttpErrorCode code = HttpErrorCode.EMPTY_RESPONSE;
                    new Exception("response is null");
                    throw null;
                }
                HttpResponses.asResponseString(response);
                throw null;
            }

            @Override
            public void onError(HttpErrorCode code, Exception ex) {
                throw null;
            }
        });
    }

    /**
     * Callback variant: at most one of onResponse or onError is called, and errors always carry
     * REQUEST_ERROR whatever exception caused them. The response, or null after an error, is also
     * returned.
     */
    public static DownloadResponse postRequestSync(String Url, Map<String, String> params
            , final int connectTimeoutMillis, ResponseCallback responseCallback) {
        DownloadResponse downloadResponse = null;
        InputStream is = null;
        HttpsURLConnection connection = null;
        BufferedWriter bufferedWriter = null;
        try {
            URL url = new URL(Url);
            connection = (HttpsURLConnection) url.openConnection();
            connection = getSecurityHttpURLConnection(connection);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            HttpURLConnection.setFollowRedirects(true);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=utf-8");
            connection.setReadTimeout(connectTimeoutMillis);
            // No explicit connect() here; getOutputStream opens the connection on its own.
            String param = FormEncoder.encode(params);
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                    connection.getOutputStream(), "utf-8"));
            bufferedWriter.write(param);
            bufferedWriter.close();

            // Reading the status before the stream matters, since HttpURLConnection's
            // getInputStream throws IOException for status 400 and above, so such replies end in
            // onError with REQUEST_ERROR rather than onResponse.
            int code = connection.getResponseCode();
            YdLog.d("----HttpHelper responseCode:" + code);
            is = connection.getInputStream();
            downloadResponse = new DownloadResponse(is, code, connection.getHeaderFields());
            // Runs before the finally block closes the stream and disconnects, so the callback
            // must consume the body synchronously. An unchecked exception from it skips the catch
            // blocks but still runs the cleanup.
            responseCallback.onResponse(downloadResponse);
        } catch (UnsupportedEncodingException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (MalformedURLException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (ProtocolException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (IOException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } catch (KeyManagementException e) {
            responseCallback.onError(HttpErrorCode.REQUEST_ERROR, e);
            YdLog.e("postRequest Exception = " + e.getMessage());
        } finally {
            // Errors while closing are ignored so the connection is always disconnected; the
            // writer was already closed on the success path.
            try {
                if (is != null) {
                    is.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return downloadResponse;
    }

    public interface RequestErrorListener {
        void onError2(HttpErrorCode code, String key, Exception e);
    }

    private static HttpsURLConnection getSecurityHttpURLConnection(HttpsURLConnection httpsURLConnection)
            throws NoSuchAlgorithmException, KeyManagementException {
        // Every HttpURLConnection request shares the one factory built in the static initializer.
        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
        return httpsURLConnection;
    }

    /**
     * Initialising the factory with a null KeyStore yields the platform default trust managers,
     * and exactly one X509TrustManager is required, since OkHttp's sslSocketFactory overload takes
     * the factory and trust manager as a pair.
     */
    public static X509TrustManager getX509TrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Throwable localThrowable) {
            // Any failure, including the IllegalStateException above, is rethrown unchanged
            // through sneakyThrow without being wrapped. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(localThrowable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The lock plus the null check mean only the first call builds the client, and the arguments
     * of later calls are ignored. For example, (10000, 5, 300000) gives 10 s connect, read and
     * write timeouts and keeps up to 5 idle connections for 5 minutes each. Disabled retry reports
     * a failed connection instead of retrying it.
     */
    public static synchronized void initOKClientInstance(int timeOutMillis,
                                                         int maxIdleConnections,
                                                         long keepAliveDurationMs) {
        if (OkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            OkHttpClient = builder.connectTimeout((long) timeOutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout((long) timeOutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout((long) timeOutMillis, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .connectionPool(new ConnectionPool(maxIdleConnections, keepAliveDurationMs, TimeUnit.MILLISECONDS))
                    .sslSocketFactory(sslSocketFactory, getX509TrustManager())
                    .build();
            YdLog.e("OCR-PERF：OkHttpClient 创建成功；maxIdleConnections："+maxIdleConnections+",keepAliveDurationMs:"+keepAliveDurationMs);
        }
    }

    private static void postByOkHttp(String Url,
                                     int timeOutMillis,
                                     int maxIdleConnections,
                                     long keepAliveDurationMs,
                                     Map<String, String> params,
                                     ResponseCallback responseCallback) throws IOException {
        // Null or empty params produce an empty form body, which is still sent as a POST.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        FormBody formBody = formBuilder.build();
        Request request = new Request.Builder()
                .url(Url)
                .post(formBody)
                .build();
        // This check is not synchronized, but initOKClientInstance repeats it under its lock, so
        // concurrent first calls still create a single client.
        if (OkHttpClient == null) {
            initOKClientInstance(timeOutMillis, maxIdleConnections, keepAliveDurationMs);
        }
        long t1 = System.currentTimeMillis();
        // Blocks the worker thread; an IOException escapes postByOkHttp instead of reaching
        // onError. Unlike the HttpURLConnection path, a status of 400 or above still arrives
        // through onResponse together with its code.
        Response response = OkHttpClient.newCall(request).execute();
        YdLog.e("response : " + response);
        YdLog.e("okhttp : " + (System.currentTimeMillis() - t1));
        // The body stream is passed on unread and is not closed here, so reading it is left to the
        // callback.
        responseCallback.onResponse(new DownloadResponse(response.body().byteStream(), response.code(), response.headers().toMultimap()));
    }

    /**
     * Returns at once: the request runs on the shared executor, and both outcomes are posted to
     * the main looper, so the listener runs on the main thread.
     */
    public static void postRequest(final String url,
                                   final int timeOutMillis,
                                   final Map<String, String> params,
                                   final HttpJsonListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Created on the worker thread but bound to the main looper, which is what moves
                // the listener calls off the executor.
                final Handler handler = new Handler(Looper.getMainLooper());
                postRequestSync(url, params, timeOutMillis, new ResponseCallback() {
                    @Override
                    public void onResponse(final DownloadResponse response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (response == null) {
                                    listener.onError(HttpErrorCode.REQUEST_ERROR, new Exception("response is null"));
                                } else {
                                    String data = HttpResponses.asResponseString(response);
                                    listener.onResult(data);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final HttpErrorCode code, final Exception ex) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(code, ex);
                            }
                        });
                    }
                });
            }
        };
        // Both static fields are filled together on first use, and later calls reuse the same
        // executor.
        if (dispatcher == null) {
            dispatcher = ThreadPoolManager.getInstance();
            executorService = dispatcher.getExecutorService();
        }
        executorService.execute(runnable);
    }

    /**
     * OkHttp counterpart of postRequest. The timeout and pool arguments only matter for the call
     * that first creates the shared client.
     */
    public static void postRequestByOkHttp(final String url,
                                           final int timeOutMillis,
                                           final int maxIdleConnections,
                                           final long keepAliveDurationMs,
                                           final Map<String, String> params,
                                           final HttpJsonListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final Handler handler = new Handler(Looper.getMainLooper());
                try {
                    postByOkHttp(url, timeOutMillis, maxIdleConnections, keepAliveDurationMs, params, new ResponseCallback() {
                        @Override
                        public void onResponse(final DownloadResponse response) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (response == null) {
                                        listener.onError(HttpErrorCode.REQUEST_ERROR, new Exception("response is null"));
                                    } else {
                                        String data = HttpResponses.asResponseString(response);
                                        listener.onResult(data);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(final HttpErrorCode code, final Exception ex) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(code, ex);
                                }
                            });
                        }
                    });
                } catch (final Exception e) {
                    // Catches what postByOkHttp lets escape, including the IOException from
                    // execute, and reports it as REQUEST_ERROR on the main thread.
                    YdLog.e("postRequestByOkHttp: " + e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(HttpErrorCode.REQUEST_ERROR, e);
                        }
                    });
                }
            }
        };
        if (dispatcher == null) {
            dispatcher = ThreadPoolManager.getInstance();
            executorService = dispatcher.getExecutorService();
        }
        executorService.execute(runnable);
    }
}
