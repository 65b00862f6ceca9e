/*
 * Fetches a horoscope for the sign passed in the "name" extra and shows its content text. onCreate
 * reads the extra, wires the back button, starts fetchHoroscope and observes resultData. The fetch
 * goes through request, which enqueues an OkHttp GET and adapts its callback to HttpCallback.
 * Parsing happens on OkHttp's thread, and the bean reaches the UI through postValue.
 */
package com.base.toolslibrary.activity.xiaoyanxiaoyu

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import bean.HoroscopeBean
import com.google.gson.Gson
import app.binding.XingzuoYunshiBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class XingZuoYunShiActivity : AppCompatActivity() {
    private lateinit var binding: XingzuoYunshiBinding

    private var label = ""
    private var name = ""

    val resultData = MutableLiveData<HoroscopeBean?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XingzuoYunshiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra fails the cast; name must be set here because fetchHoroscope puts it
        // into the URL.
        name = intent.getStringExtra("name") as String
        binding.backText.setOnClickListener {
            finishOnClick()
        }
        fetchHoroscope()
        resultData.observe(this) {
            Log.d("ddd==", "解析》》$it")
            binding.subtitleText.text = it?.content
        }
    }

    fun request(
        method: String,
        callback: HttpCallback?
    ) {
        // A new client per call; its callback arrives on an OkHttp worker thread.
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()
            .newCall(Request.Builder().url(method).get().build())
            .enqueue(
                XingZuoHttpCallbackAdapter(
                    callback
                )
            )
    }

    /**
     * 星座运势
     */
    fun fetchHoroscope() {
        // name becomes the me query parameter, so each sign gives a different request.
        val url = "https://whyta.cn/api/tx/xingzuo?key=YOUR_API_KEY&me=$name"
        request(url, object : HttpCallback {
            override fun onSuccess(json: String) {
                try {
                    Log.i("ddd==", "星座运势=== $json")
                    val jsonObj = JSONObject(json)
                    val code = jsonObj.getInt("code")
                    // This local name hides the field. getString returns the nested result object
                    // as JSON text, which Gson then maps to HoroscopeBean. A non-200 code or a
                    // missing result drops the response after logging.
                    val name = jsonObj.getString("result")
                    if (code == 200) {
                        val data: HoroscopeBean = Gson().fromJson(
                            name,
                            HoroscopeBean::class.java
                        )
                        resultData.postValue(data)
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

    private class XingZuoHttpCallbackAdapter(private val callback: HttpCallback?) :
        Callback {
        /**
         * I/O failures and a missing body are both reported, with code -1.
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
            // string() reads the entire body on the OkHttp thread before onSuccess parses it.
            callback!!.onSuccess(response.body!!.string())
        }
    }


    private fun finishOnClick() {
        finish()
    }
}
