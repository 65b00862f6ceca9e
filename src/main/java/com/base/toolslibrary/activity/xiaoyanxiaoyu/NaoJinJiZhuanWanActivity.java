/*
 * Loads a list of riddles over HTTP and shows it in a RecyclerView. loadNews sends an asynchronous
 * OkHttp request. ResponseCallback turns the OkHttp result into RequestCallback calls, and
 * onSuccess extracts result.list, parses it with Gson and posts the list to newsLiveData. The
 * observer registered in onCreate receives that list on the main thread and installs the adapter.
 * On failure nothing is posted, so the list stays empty.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.NaoJinJiZhuanWanAdapter;

import bean.NewsBean;

import app.binding.NaojinJizhuanwanBinding;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class NaoJinJiZhuanWanActivity extends AppCompatActivity {
    private NaojinJizhuanwanBinding binding;

    private String url;
    /**
     * Written with postValue from the network thread and read by the observer in onCreate.
     */
    private final MutableLiveData<ArrayList<NewsBean>> newsLiveData;


    /**
     * 获取LiveData实例（可供外部观察）
     */
    public final MutableLiveData<ArrayList<NewsBean>> getNewsLiveData() {
        return this.newsLiveData;
    }


    public NaoJinJiZhuanWanActivity() {
        this.url = "";
        this.newsLiveData = new MutableLiveData();

    }

    private static final void onCreate$lambda$2$lambda$1(NaoJinJiZhuanWanActivity this$0, View it) {
        this$0.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.binding = NaojinJizhuanwanBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.binding.titleText.setText("脑筋急转弯");


        this.binding.backText.setOnClickListener( (view) -> {
            onCreate$lambda$2$lambda$1(this, view);
        });

        // The request starts before the observer is registered. This is harmless because the
        // response arrives asynchronously, and LiveData delivers the latest value once an observer
        // becomes active.
        loadNews();


        newsLiveData.observe(this, new LiveDataObserver(new Function1<ArrayList<NewsBean>, Unit>() {
            @Override
            public Unit invoke(ArrayList<NewsBean> listdata) {
                Log.d("ddd==", "解析》》" + listdata);

                // Each emitted list replaces both the layout manager and the adapter, rather than
                // updating the existing adapter.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(NaoJinJiZhuanWanActivity.this, 1, false));
                Intrinsics.checkNotNull(listdata);
                binding.recyclerView.setAdapter(new NaoJinJiZhuanWanAdapter(NaoJinJiZhuanWanActivity.this, listdata));

                return Unit.INSTANCE;
            }
        }));
    }


    /**
     * Builds a new client for every call, with a 5-second connect timeout. enqueue runs the
     * callback on an OkHttp background thread, not the main thread.
     */
    public final void fetchUrl(String url, RequestCallback callback) {
        (new OkHttpClient.Builder()).connectTimeout(5L, TimeUnit.SECONDS).connectTimeout(5L, TimeUnit.SECONDS).build().newCall((new Request.Builder()).url(url).get().build()).enqueue(new NaoJinJiZhuanWanActivity.ResponseCallback(callback));
    }


    public final void loadNews() {
        fetchUrl("https://whyta.cn/api/tx/naowan?key=YOUR_API_KEY&num=10", new RequestCallback() {
            // 请求失败
            @Override
            public void onFailure(int errorType, Throwable throwable) {
                // Failures are only logged, so the screen stays empty with no message to the user.
                Log.i("ddd==", "eeee===" + throwable);
            }

            // 请求成功解析json
            @Override
            public void onSuccess(String result) {
                Log.d("ddd==", "json>>" + result);

                try {

                    // Expects a shape like {"result":{"list":[...]}}. A missing key or malformed
                    // JSON throws, is caught below and is only logged.
                    JSONObject jsonObject = new JSONObject(result);
                    Object result2 = jsonObject.get("result");

                    // The nested value is turned back into text and parsed again to get a
                    // JSONObject for reading "list".
                    JSONObject jsonObject2 = new JSONObject(result2.toString());
                    Object list = jsonObject2.get("list");

                    Object fromJson = (new Gson()).fromJson(list.toString(), (new NaoJinJiZhuanWanActivity$naojinJiZhuan$1$onSuccess$newsBeanList$1()).getType());
                    ArrayList<NewsBean> newsBeanList = (ArrayList) fromJson;
                    Log.d("ddd==", "解析完成》》" + newsBeanList);
                    // Uses postValue instead of setValue because this runs on the OkHttp thread,
                    // and postValue hands the value to the main thread.
                    getNewsLiveData().postValue(newsBeanList);
                } catch (Exception e) {
                    Log.i("ddd", "0000===" + e);
                }

            }
        });
    }


    /**
     * Both failure paths report error type -1, whether the cause is a network exception or a
     * missing body.
     */
    private static final class ResponseCallback implements Callback {
        final RequestCallback callback;

        ResponseCallback(RequestCallback callback) {
            this.callback = callback;
        }

        // 请求失败时通知回调
        @Override
        public void onFailure(Call call, IOException e) {
            RequestCallback current = this.callback;
            if (current != null) {
                current.onFailure(-1, e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Only a null body is treated as a failure. The HTTP status code is not checked, so
            // any response with a body goes to onSuccess.
            if (response.body() == null) {
                RequestCallback current = this.callback;
                if (current != null) {
                    current.onFailure(-1, new Exception("response is null"));
                }
            } else {
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                // string() reads the whole body into memory and closes it. An IOException thrown
                // while reading propagates back to OkHttp.
                String responseText = body.string();

                RequestCallback target = callback;
                // Unlike the failure paths, which skip a null callback, this throws when the
                // callback is null.
                Intrinsics.checkNotNull(target);
                target.onSuccess(responseText);
            }
        }
    }


}
