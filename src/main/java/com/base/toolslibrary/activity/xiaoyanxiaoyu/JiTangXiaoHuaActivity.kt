/*
 * Shows one piece of text fetched from a web API, choosing the endpoint by the "name" extra the
 * activity was started with. onCreate sets the title, observes the matching LiveData and starts a
 * fetch. request enqueues an OkHttp GET whose callback is adapted to HttpCallback. The fetch
 * methods parse JSON on OkHttp's background thread and hand results over with postValue, so the
 * observer updates the TextView on the main thread.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import bean.ChickenSoupBean
import com.google.gson.Gson
import app.binding.ChickenSoupBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class JiTangXiaoHuaActivity : AppCompatActivity() {
    private lateinit var binding: ChickenSoupBinding
    private var title = ""

    /**
     * Filled only in the first title's branch; a null value clears the TextView.
     */
    val emojiPackData = MutableLiveData<ChickenSoupBean?>()

    /**
     * Holds the raw Gson list, whose elements are maps; only the second title's branch fills it.
     */
    val jokeListData = MutableLiveData<ArrayList<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChickenSoupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra must be present: a missing one fails the cast to String before the title check
        // runs.
        title = intent.getStringExtra("name") as String
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title)
            if ("每日毒鸡汤" == title) {
                emojiPackData.observe(this) {
                    binding.neirongTv.text = it?.content
                }
                fetchEmojiPack()
            } else if ("随机搞笑文案" == title) {
                Log.d("ddd==", "随机搞笑文案请求接口》》" + title)
                fetchJokeList()
                // Observing after the fetch starts still works, because postValue lands later and
                // LiveData hands its latest value to an observer once it is active.
                jokeListData.observe(this) {
                    Log.d("ddd==", "解析》》" + it)
                    if (it.size > 0) {
                        // Gson turns each untyped element into a map, so the first joke's
                        // "content" key is read; an empty list leaves the text unchanged.
                        binding.neirongTv.text = (it[0] as Map<*, *>)["content"] as String?
                    }
                }
            } else if ("星座配对" == title) {

            }
        }
        binding.backTv.setOnClickListener {
            finishOnClick()
        }
    }

    fun request(
        method: String,
        callback: HttpCallback?
    ) {
        // Each call builds its own client; enqueue runs the callback on an OkHttp worker thread,
        // which is why results go through postValue.
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()
            .newCall(Request.Builder().url(method).get().build())
            .enqueue(
                JiTangHttpCallbackAdapter(
                    callback
                )
            )
    }

    //幽默文案，小笑话
    fun fetchJokeList() {
        val url = "https://whyta.cn/api/tx/joke?key=YOUR_API_KEY"
        request(url, object : HttpCallback {
            override fun onSuccess(json: String) {
                Log.d("ddd==", "json>>" + json)
                try {
                    // Expects {"result":{"list":[...]}}; for example
                    // {"result":{"list":[{"content":"a"}]}} gives a one-element list and the text
                    // "a". A missing key or bad JSON lands in the catch and is only logged.
                    val jsonObj = JSONObject(json)
                    val result = jsonObj.get("result")
                    val jsonObj2 = JSONObject(result.toString())
                    val list = jsonObj2.get("list")
                    val jokeListData: ArrayList<*> = Gson().fromJson(
                        list.toString(),
                        JokeListTypeToken().type
                    )
                    Log.d("ddd==", "解析完成》》$jokeListData")
                    this@JiTangXiaoHuaActivity.jokeListData.postValue(jokeListData)
                } catch (e: Exception) {
                    Log.i("ddd", "0000===$e")
                }
            }

            override fun onFailure(code: Int, throwable: Throwable?) {
                Log.i("ddd==", "eeee===$throwable")
            }
        })
    }

    /**
     * 每日毒鸡汤
     */
    fun fetchEmojiPack() {
        val url = "https://whyta.cn/api/tx/dujitang?key=YOUR_API_KEY"
        request(url, object : HttpCallback {
            override fun onSuccess(json: String) {
                Log.d("ddd==", " 表情包》》$json")
                try {
                    val jsonObj = JSONObject(json)
                    val result = jsonObj.get("result")
                    // result is read before code is checked, so a response without it throws and
                    // is logged; a code other than 200 is dropped with no UI change.
                    val code = jsonObj.getInt("code")
                    if (code == 200) {
                        val emojiPackData: ChickenSoupBean = Gson().fromJson(
                            result.toString(),
                            ChickenSoupBean::class.java
                        )
                        this@JiTangXiaoHuaActivity.emojiPackData.postValue(emojiPackData)
                    }
                } catch (e: Exception) {
                    Log.i("ddd", "0000===$e")
                }
            }

            override fun onFailure(code: Int, throwable: Throwable?) {
                Log.i("ddd==", "eeee===$throwable")
            }
        })
    }

    private class JiTangHttpCallbackAdapter(private val callback: HttpCallback?) :
        Callback {
        /**
         * I/O failures and a missing body both reach the HttpCallback with code -1.
         */
        override fun onFailure(call: Call, e: IOException) {
            callback?.onFailure(-1, e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.body == null) {
                callback?.onFailure(
                    -1,
                    Exception("response is null")
                )
                return
            }
            // string() reads the whole body, and onSuccess runs on the OkHttp thread rather than
            // the main thread.
            callback!!.onSuccess(response.body!!.string())
        }
    }


    private fun finishOnClick() {
        finish()
    }
}
