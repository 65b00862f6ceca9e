/*
 * Turns a local image path into an HTTP request to one of many recognition or image-processing
 * endpoints and publishes the parsed reply to observers through LiveData. Each upload method reads
 * the file and Base64-encodes it. It then either form-encodes it and appends an access token to
 * the URL, or wraps it in a JSON body, and hands the body to a few shared sender methods. Each
 * sender parses the reply with Gson and sets a result-specific LiveData, while network and parse
 * failures go to the single posHttpError LiveData. getCurrencyInfoPic uses an integer viewType to
 * pick both the bean class and the target LiveData. The token from getDiscernToken has to be
 * obtained first and passed into the form-encoded uploads; the JSON-body uploads need only a path.
 */
package com.ralrobex.scanlibrary.http;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrobex.scanlibrary.bean.CardInfoBean;
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean;
import com.ralrobex.scanlibrary.bean.DiscerInBaseBean;
import com.ralrobex.scanlibrary.bean.DiscernTokenBean;
import com.ralrobex.scanlibrary.bean.IDCardBean;
import com.ralrobex.scanlibrary.bean.MtLandscapeResponse;
import com.ralrobex.scanlibrary.bean.RedWineBean;
import com.ralrobex.scanlibrary.bean.WordInfoBean;
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe;
import com.ralrobex.scanlibrary.camera.utils.Base64Util;
import com.ralrobex.scanlibrary.camera.utils.FileUtil;
import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the LiveData fields below. A reply replaces the previous value of its
 * LiveData, so when two requests feed the same field, observers see whichever reply is handled
 * last.
 */
public final class DiscernViewMode extends AndroidViewModel {
    /**
     * Set only by getDiscernToken's success callback; its value is what callers pass as the token
     * argument to the form-encoded upload methods.
     */
    private final MutableLiveData<DiscernTokenBean> getTokenLiveData = new MutableLiveData<>();
    /**
     * Raw type because it receives bean.getResult() from getDiscernPic, whatever type that
     * returns; observers must cast the value themselves.
     */
    private final MutableLiveData getPicInfoLiveData = new MutableLiveData();
    private final MutableLiveData<WordInfoBean> getWordsLiveData = new MutableLiveData<>();
    /**
     * Shared by several viewType codes in getCurrencyInfoPic (6, 8, 10, 12, 13 and 14), so an
     * observer cannot tell from the value alone which request produced it.
     */
    private final MutableLiveData<CurrencyInfoBean> getCurrencyLiveData = new MutableLiveData<>();
    /**
     * Fed only by viewType 9 in getCurrencyInfoPic, which parses the whole reply body as a
     * CurrencyInfoBean.
     */
    private final MutableLiveData<CurrencyInfoBean> getStylePicLiveData = new MutableLiveData<>();
    /**
     * Fed only by viewType 20 in getCurrencyInfoPic.
     */
    private final MutableLiveData<WordPicRemoveDiSe> getStylePicRemoveDiSeLiveData = new MutableLiveData<>();
    /**
     * Fed only by viewType 11 in getCurrencyInfoPic, from the reply's "result" field.
     */
    private final MutableLiveData<RedWineBean> getRedWineLiveData = new MutableLiveData<>();
    /**
     * Fed only by viewType 18 in getCurrencyInfoPic, from the whole reply body.
     */
    private final MutableLiveData<IDCardBean> getIdcardLiveData = new MutableLiveData<>();
    /**
     * Fed by viewType 19 in getCurrencyInfoPic, parsed from the reply's "result" field.
     */
    private final MutableLiveData<CardInfoBean> getBackInfoLiveData = new MutableLiveData<>();
    /**
     * Fed by getDiscernCardPic, parsed from the reply's "words_result" field.
     */
    private final MutableLiveData<CardInfoBean> getCardInfoLiveData = new MutableLiveData<>();
    /**
     * Single error channel for every request in this class; it carries user-facing Chinese
     * messages. It is written with postValue from network-failure callbacks and with setValue
     * everywhere else.
     */
    private final MutableLiveData<String> posHttpError = new MutableLiveData<>();
    /**
     * Receives the parsed reply of every JSON-body upload method, whichever endpoint was called.
     */
    private final MutableLiveData<MtLandscapeResponse> getMtLandscapeLiveData = new MutableLiveData<>();

    public DiscernViewMode(Application application) {
        super(application);
    }

    /**
     * The getters return the MutableLiveData fields themselves, so a caller holding one can also
     * set or post values into it, not only observe.
     */
    public final MutableLiveData<DiscernTokenBean> getGetTokenLiveData() {
        return this.getTokenLiveData;
    }

    public final MutableLiveData getGetPicInfoLiveData() {
        return this.getPicInfoLiveData;
    }

    public final MutableLiveData<WordInfoBean> getGetWordsLiveData() {
        return this.getWordsLiveData;
    }

    public final MutableLiveData<CurrencyInfoBean> getGetCurrencyLiveData() {
        return this.getCurrencyLiveData;
    }

    public final MutableLiveData<CurrencyInfoBean> getGetStylePicLiveData() {
        return this.getStylePicLiveData;
    }

    public final MutableLiveData<WordPicRemoveDiSe> getGetStylePicRemoveDiSeLiveData() {
        return this.getStylePicRemoveDiSeLiveData;
    }

    public final MutableLiveData<RedWineBean> getGetRedWineLiveData() {
        return this.getRedWineLiveData;
    }

    public final MutableLiveData<IDCardBean> getGetIdcardLiveData() {
        return this.getIdcardLiveData;
    }

    public final MutableLiveData<CardInfoBean> getGetBackInfoLiveData() {
        return this.getBackInfoLiveData;
    }

    public final MutableLiveData<CardInfoBean> getGetCardInfoLiveData() {
        return this.getCardInfoLiveData;
    }

    public final MutableLiveData<String> getPosHttpError() {
        return this.posHttpError;
    }

    public final MutableLiveData<MtLandscapeResponse> getGetMtLandscapeLiveData() {
        return this.getMtLandscapeLiveData;
    }

    /**
     * Fetches an access token with a GET whose query string is built from the two credentials. For
     * example, appKey "k" and appSecret "s" give
     * "grant_type=client_credentials&client_id=k&client_secret=s".
     */
    public final void getDiscernToken(final String appKey, String appSecret) {
        final String info = "grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + appSecret;
        // onFailure here and in every callback below posts a message to posHttpError, so
        // observers are told when a network failure occurs.
        HttpManager.getInstance().doGet(HttpApi.Companion.getDiscernTokenUrl(), info, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                Log.i("HttpManager==", "info===" + appKey);
                Log.i("ddd==", "info===" + appKey);
                // Unlike most callbacks here, this parse has no try block, so a malformed body
                // throws out of onSuccess. Gson returns null for an empty body, which then becomes
                // the LiveData value.
                DiscernTokenBean bean = new Gson().fromJson(s, DiscernTokenBean.class);
                Log.i("HttpManager==", "gson===" + bean);
                // setValue, unlike postValue, must run on the main thread, so this line depends on
                // the thread that delivers onSuccess.
                getGetTokenLiveData().setValue(bean);
            }
        });
    }

    /**
     * Sender used by toUploadPicInfo. The reply is parsed as DiscerInBaseBean and only its result
     * part is published, so observers never see the wrapper.
     */
    public final void getDiscernPic(String url, RequestBody params) {
        HttpManager.getInstance().doPostForDiscern(url, params, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String s) {
                try {
                    Log.i("ddd==", "info====" + s);
                    DiscerInBaseBean bean = new Gson().fromJson(s, DiscerInBaseBean.class);
                    Log.i("ddd==", "jiexi====" + bean);
                    // If bean is null, for example on an empty body, this throws a
                    // NullPointerException. The catch below turns that into the quota message.
                    getGetPicInfoLiveData().setValue(bean.getResult());
                } catch (Exception e) {
                    Log.i("ddd==", "" + e);
                    // Every exception in the try block, including a JSON syntax error, is reported
                    // as "今日次数已经用完" (daily count used up), not as a parse failure.
                    getPosHttpError().setValue("今日次数已经用完");
                }
            }
        });
    }

    /**
     * Sender shared by toUploadWordInfo and toUploadFormulaInfo. Both kinds of reply land in the
     * same getWordsLiveData.
     */
    public final void getDiscernWordsPic(String url, RequestBody params) {
        HttpManager.getInstance().doPostForDiscern(url, params, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                // There is no try here, so a parse exception propagates out of onSuccess instead
                // of reaching posHttpError.
                WordInfoBean bean = new Gson().fromJson(s, WordInfoBean.class);
                getGetWordsLiveData().setValue(bean);
            }
        });
    }

    /**
     * Publishes only the "words_result" member of the reply. A reply without that key makes
     * getString throw, and the catch reports the quota message.
     */
    public final void getDiscernCardPic(String url, RequestBody params) {
        HttpManager.getInstance().doPostForDiscern(url, params, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    // getString on a member that holds a nested object returns that object's JSON
                    // text, which Gson then parses a second time into CardInfoBean.
                    String string = new JSONObject(s).getString("words_result");
                    CardInfoBean bean = new Gson().fromJson(string, CardInfoBean.class);
                    getGetCardInfoLiveData().setValue(bean);
                } catch (Exception e) {
                    getPosHttpError().setValue("今日次数已经用完");
                }
            }
        });
    }

    /**
     * Sender for most form-encoded uploads. viewType selects how the reply is parsed and which
     * LiveData gets it, so the caller must pass a code this switch handles.
     */
    public final void getCurrencyInfoPic(String url, RequestBody params, final int viewType) {
        HttpManager.getInstance().doPostForDiscern(url, params, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String s) {
                try {
                    Log.d("HTTP==", "数据返回》》" + s);
                    // Parsed up front for every viewType, even the cases that parse s directly. A
                    // non-JSON body therefore throws JSONException before the switch; the outer
                    // catch rethrows it through sneakyThrow.
                    JSONObject object = new JSONObject(s);
                    // result and liveData are set only by the cases that break; cases that publish
                    // on their own return instead, so the code after the switch runs only for
                    // break cases.
                    Object result;
                    MutableLiveData liveData;
                    switch (viewType) {
                        // Code 6 parses only the "result" member, while codes 8, 10, 12 and 13
                        // below parse the whole body into the same bean type and LiveData.
                        case 6:
                            try {
                                result = new Gson().fromJson(object.getString("result"), CurrencyInfoBean.class);
                                liveData = getGetCurrencyLiveData();
                                // A break inside the try still leaves the switch, jumping to the
                                // shared setValue after it.
                                break;
                            } catch (Exception e) {
                                getPosHttpError().setValue("识别失败");
                                return;
                            }
                        // Codes 8, 10, 12 and 13 share one branch: the whole body becomes a
                        // CurrencyInfoBean for getCurrencyLiveData.
                        case 8:
                        case 10:
                        case 12:
                        case 13:
                            try {
                                result = new Gson().fromJson(s, CurrencyInfoBean.class);
                                liveData = getGetCurrencyLiveData();
                                break;
                            } catch (Exception e) {
                                getPosHttpError().setValue("识别失败");
                                return;
                            }
                        // Same parsing as the previous branch, but code 9 sends the result to
                        // getStylePicLiveData.
                        case 9:
                            try {
                                result = new Gson().fromJson(s, CurrencyInfoBean.class);
                                liveData = getGetStylePicLiveData();
                                break;
                            } catch (Exception e) {
                                getPosHttpError().setValue("识别失败");
                                return;
                            }
                        // Code 11 publishes its RedWineBean itself and returns, skipping the
                        // shared tail.
                        case 11:
                            try {
                                RedWineBean bean = new Gson().fromJson(object.getString("result"), RedWineBean.class);
                                getGetRedWineLiveData().setValue(bean);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("ppppp", "红酒识别》》" + Unit.INSTANCE);
                                getPosHttpError().setValue("识别失败");
                                return;
                            }
                        // Code 14 keeps only image_processed from the reply and republishes it in
                        // a new bean whose other constructor arguments are empty strings and 0.
                        // There is no inner try, so a parse failure goes to the outer catch.
                        case 14: {
                            CurrencyInfoBean bean = new Gson().fromJson(s, CurrencyInfoBean.class);
                            CurrencyInfoBean processed = new CurrencyInfoBean("", 0, "", "", "", "", "",
                                    bean.getImage_processed());
                            getGetCurrencyLiveData().setValue(processed);
                            return;
                        }
                        // Code 18 also has no inner try; a Gson failure propagates through the
                        // outer catch instead of posting an error.
                        case 18: {
                            IDCardBean bean = new Gson().fromJson(s, IDCardBean.class);
                            getGetIdcardLiveData().setValue(bean);
                            return;
                        }
                        // Code 19 reads "result" into a CardInfoBean. A failure posts a message
                        // that asks the user to check the bank card.
                        case 19:
                            try {
                                CardInfoBean bean = new Gson().fromJson(object.getString("result"), CardInfoBean.class);
                                getGetBackInfoLiveData().setValue(bean);
                                return;
                            } catch (Exception e) {
                                getPosHttpError().setValue("识别失败，请检查您的银行卡是否异常");
                                return;
                            }
                        // Code 20 parses the whole body into WordPicRemoveDiSe, the shape the
                        // remove-background upload expects.
                        case 20:
                            try {
                                result = new Gson().fromJson(s, WordPicRemoveDiSe.class);
                                liveData = getGetStylePicRemoveDiSeLiveData();
                                break;
                            } catch (Exception e) {
                                getPosHttpError().setValue("识别失败");
                                return;
                            }
                        // Any other code, for example 7 or 15, drops the reply: no LiveData is set
                        // and no error is posted.
                        default:
                            return;
                    }
                    // Reached only from codes 6, 8, 9, 10, 12, 13 and 20. The raw MutableLiveData
                    // lets the Object result be set without a cast.
                    try {
                        liveData.setValue(result);
                        return;
                    } catch (Exception e) {
                        getPosHttpError().setValue("识别失败");
                    }
                } catch (Throwable e) {
                    // Turns any throwable left over, mostly the JSONException from parsing the
                    // body, into one thrown from onSuccess without a checked-exception
                    // declaration.
                    throw sneakyThrow(e);
                }
            }
        });
    }

    /**
     * Requires a non-empty token and path; TextUtils.isEmpty also treats null as empty. With both
     * present, it sends a form body to the words endpoint with the token in the query string.
     */
    public final void toUploadWordInfo(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                // Reads the whole file into memory before encoding. A missing file throws
                // FileNotFoundException, which the catch below rethrows unchecked.
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                // Base64 output can contain "+", "/" and "=". Form decoding would read "+" as a
                // space, so the data is percent-encoded before it goes into the form body.
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                // For an image whose encoded text is "abc", the body is
                // "image=abc&detect_direction=true".
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), ("image=" + encodedImage) + "&detect_direction=true");
                HttpApi.Companion companion = HttpApi.Companion;
                String requestSring = companion.getDiscernWordsUrl() + "?access_token=" + token;
                getDiscernWordsPic(requestSring, params);
                return;
            }
            // Reached only when the token or the path is empty; no request is sent in that case.
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same flow as toUploadWordInfo but against the formula endpoint with the paragraph flag
     * added. The reply lands in the same getWordsLiveData.
     */
    public final void toUploadFormulaInfo(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager", "压缩后" + path);
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                HttpApi.Companion companion = HttpApi.Companion;
                // Concatenating the boolean yields
                // "image=<encoded>&paragraph=true&detect_direction=true".
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), ((("image=" + encodedImage) + "&paragraph=true") + "&detect_direction=") + true);
                String requestSring = companion.getFormulaWordsUrl() + "?access_token=" + token;
                getDiscernWordsPic(requestSring, params);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The body carries only the image. viewType is passed through to getCurrencyInfoPic, which
     * decides parsing and destination, so an unhandled code makes the reply vanish.
     */
    public final void toUploadCurrency(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage);
                HttpApi.Companion companion = HttpApi.Companion;
                String requestSring = companion.getDiscernCurrencyUrl() + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * viewType chooses the endpoint here rather than the parsing, and every reply goes through
     * getDiscernPic into getPicInfoLiveData. The body adds baike_num=1 after the image.
     */
    public final void toUploadPicInfo(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager", "压缩后" + path);
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                StringBuilder sb = new StringBuilder();
                sb.append("image=");
                sb.append(encodedImage);
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), sb.toString() + "&baike_num=1");
                HttpApi.Companion companion = HttpApi.Companion;
                // Default endpoint. Any viewType not listed below, such as 0 or 5, keeps it, just
                // as 4 does explicitly.
                String requestSring = companion.getDiscernAnimalUrl();
                // Example: viewType 16 with token "t" sends to getCar_scan_info() +
                // "?access_token=t".
                switch (viewType) {
                    case 1:
                        requestSring = companion.getDiscernBotanyUrl();
                        break;
                    case 2:
                        requestSring = companion.getDiscernGardenUrl();
                        break;
                    case 3:
                        requestSring = companion.getDiscernDishUrl();
                        break;
                    case 4:
                        requestSring = companion.getDiscernAnimalUrl();
                        break;
                    case 15:
                        requestSring = companion.getBody_scan_url();
                        break;
                    case 16:
                        requestSring = companion.getCar_scan_info();
                        break;
                    case 17:
                        requestSring = companion.getCar_scan_classify_info();
                        break;
                    // Code 19 on this path publishes to getPicInfoLiveData through getDiscernPic,
                    // not to getBackInfoLiveData as code 19 does in getCurrencyInfoPic.
                    case 19:
                        requestSring = companion.getCar_scan_bankcard();
                        break;
                }
                String requestSring2 = requestSring + "?access_token=" + token;
                getDiscernPic(requestSring2, params);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends only the image to the red-wine endpoint. The reply reaches getRedWineLiveData only
     * when viewType is 11, the code getCurrencyInfoPic handles for that bean.
     */
    public final void getRedWine(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage);
                HttpApi.Companion companion = HttpApi.Companion;
                String requestSring = companion.getRedWineUrl() + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The caller supplies the endpoint. "?access_token=" is appended as is, so url must not
     * already contain a query string.
     */
    public final void getPicspecial(String token, String path, int viewType, String url) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage);
                String requestSring = url + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * style is appended to the form body without URL-encoding, so it must already be form-safe.
     * Example: style "x" gives "image=<encoded>&option=x".
     */
    public final void getStylesTransPic(String token, String path, int viewType, String style) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                Log.i("HttpManager", "压缩后" + path);
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), (("image=" + encodedImage) + "&option=") + style);
                HttpApi.Companion companion = HttpApi.Companion;
                String requestSring = companion.getStyleTransUrl() + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Plain image upload. viewType 20 is the getCurrencyInfoPic code that parses this kind of
     * reply into WordPicRemoveDiSe.
     */
    public final void getWordPicRemoveDiWen(String token, String path, int viewType) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage);
                HttpApi.Companion companion = HttpApi.Companion;
                String requestSring = companion.getWord_pic_remove_diWen() + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the image with id_card_side=front to a caller-supplied URL. viewType 19 routes the
     * reply's "result" into getBackInfoLiveData.
     */
    public final void getBankCardInfo(String token, String path, int viewType, String url) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage + "&id_card_side=front");
                String requestSring = url + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds exactly the same body as getBankCardInfo. viewType 18 routes the whole reply into
     * getIdcardLiveData.
     */
    public final void getIDcardInfo(String token, String path, int viewType, String url, String type) {
        try {
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
                String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
                String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
                RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage + "&id_card_side=front");
                String requestSring = url + "?access_token=" + token;
                getCurrencyInfoPic(requestSring, params, viewType);
                return;
            }
            this.posHttpError.setValue("操作频繁，请您稍后。");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same flow as toUploadCurrency, but checked file and encoding exceptions are declared and
     * left to the caller instead of being rethrown unchecked.
     */
    public final void getColourizePic(String token, String path, int viewType) throws FileNotFoundException,
            UnsupportedEncodingException {
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(path)) {
            String base64Image = Base64Util.encode(FileUtil.readFileByBytes(path));
            String encodedImage = URLEncoder.encode(base64Image, "UTF-8");
            RequestBody params = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "image=" + encodedImage);
            HttpApi.Companion companion = HttpApi.Companion;
            String requestSring = companion.getDiscerncolourizeUrl() + "?access_token=" + token;
            getCurrencyInfoPic(requestSring, params, viewType);
            return;
        }
        this.posHttpError.setValue("操作频繁，请您稍后。");
    }

    /**
     * Builds a JSON body
     * {"parameter":{...},"media_info_list":[{"media_data":<base64>,"media_profiles":{"media_data_type":"jpg"}}]}.
     * It checks only the path: no token is needed and none is added to the URL.
     */
    public final void toMeiTuanloadLandScape(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        // Not URL-encoded, unlike the form uploads, because the data travels as a JSON string
        // value that JSONObject serializes.
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        // Parameter values are put as strings, including the version. The methods below differ
        // mainly in the keys and values of this object.
        parameterObj.put("rsp_media_type", "base64");
        parameterObj.put("version", "1.0");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        // The media list always holds exactly one item, the image read from path.
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        // Sent as JSON rather than a form, so the shared JSON sender receives the serialized
        // object text.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String landscapeReduceUrl = companion.getLandscapeReduceUrl();
        // Every JSON-body method ends in this same sender, so their replies share
        // getMtLandscapeLiveData and its failure message.
        getMeiTuanLandscape(landscapeReduceUrl, params);
    }

    /**
     * Same body layout as the landscape request; only the parameter object differs, here
     * outputType "2" with a base64 response type.
     */
    public final void toMeiTuanpFaceChanging(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("outputType", "2");
        parameterObj.put("rsp_media_type", "base64");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtFaceChangeUrl = companion.getMtFaceChangeUrl();
        getMeiTuanLandscape(mtFaceChangeUrl, params);
    }

    /**
     * Parameter object holds nImgStyleIdx and a jpg response type. All other parts of the request
     * match the other JSON-body methods.
     */
    public final void toMeiTuanpPixelStyle(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        // Sent as the literal string given here; no other value for this key is produced anywhere
        // in this class.
        parameterObj.put("nImgStyleIdx", "30104");
        parameterObj.put("rsp_media_type", "jpg");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtPixelStyleUrl = companion.getMtPixelStyleUrl();
        getMeiTuanLandscape(mtPixelStyleUrl, params);
    }

    /**
     * Parameter object holds a jpg response type and version "1.0.0". The reply goes to the shared
     * landscape LiveData like the others.
     */
    public final void toMeiTuanAnimeAvatar(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "jpg");
        parameterObj.put("version", "1.0.0");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String animeAvatarUrl = companion.getAnimeAvatarUrl();
        getMeiTuanLandscape(animeAvatarUrl, params);
    }

    /**
     * Parameter object carries four fixed filter settings plus a base64 response type, each sent
     * as a string.
     */
    public final void toMeiTuanpVersatileFilter(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("filterType", "Fa0145JwLfwjjbch");
        parameterObj.put("filterAlpha", "70");
        parameterObj.put("beautyAlpha", "70");
        parameterObj.put("virtualType", "20");
        parameterObj.put("rsp_media_type", "base64");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtVersatileFilterUrl = companion.getMtVersatileFilterUrl();
        getMeiTuanLandscape(mtVersatileFilterUrl, params);
    }

    /**
     * The parameter object holds only beauty_alpha "90" and no rsp_media_type key, unlike the
     * other JSON-body requests.
     */
    public final void toMeiTuanBeautyTechnology(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("beauty_alpha", "90");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String beautyTechnologyUrl = companion.getBeautyTechnologyUrl();
        getMeiTuanLandscape(beautyTechnologyUrl, params);
    }

    /**
     * Parameter object holds a base64 response type and outputType "3".
     */
    public final void toMeiTuanPhotoMake(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "base64");
        parameterObj.put("outputType", "3");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtPhotoMakeUrl = companion.getMtPhotoMakeUrl();
        getMeiTuanLandscape(mtPhotoMakeUrl, params);
    }

    /**
     * Parameter object holds only the base64 response type.
     */
    public final void toMeiTuanImageQualityRestore(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "base64");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtImageQualityRestoreUrl = companion.getMtImageQualityRestoreUrl();
        getMeiTuanLandscape(mtImageQualityRestoreUrl, params);
    }

    /**
     * Parameter object holds a base64 response type and styleId "5".
     */
    public final void toMeiTuanImageStyle(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "base64");
        parameterObj.put("styleId", "5");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtImageStyleUrl = companion.getMtImageStyleUrl();
        getMeiTuanLandscape(mtImageStyleUrl, params);
    }

    /**
     * Parameter object holds only a jpg response type.
     */
    public final void toMeiTuanXianGaoStyle(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "jpg");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtXiangaoUrl = companion.getMtXiangaoUrl();
        getMeiTuanLandscape(mtXiangaoUrl, params);
    }

    /**
     * Parameter object holds only the base64 response type, the same as the quality-restore
     * request; only the endpoint differs.
     */
    public final void toMeiTuanFoodSeparation(String path) throws FileNotFoundException, JSONException {
        if (TextUtils.isEmpty(path)) {
            this.posHttpError.setValue("操作频繁，请您稍后。");
            return;
        }
        Log.i("HttpManager", "压缩后" + path);
        String base64Data = Base64Util.encode(FileUtil.readFileByBytes(path));
        JSONObject requestJson = new JSONObject();
        JSONObject parameterObj = new JSONObject();
        parameterObj.put("rsp_media_type", "base64");
        JSONObject mediaInfoItem = new JSONObject();
        mediaInfoItem.put("media_data", base64Data);
        JSONObject mediaProfiles = new JSONObject();
        mediaProfiles.put("media_data_type", "jpg");
        mediaInfoItem.put("media_profiles", mediaProfiles);
        JSONArray mediaInfoArray = new JSONArray();
        mediaInfoArray.put(mediaInfoItem);
        requestJson.put("parameter", parameterObj);
        requestJson.put("media_info_list", mediaInfoArray);
        Log.d("HttpManager", " 参数》》" + requestJson);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        HttpApi.Companion companion = HttpApi.Companion;
        String mtFoodSeparationUrl = companion.getMtFoodSeparationUrl();
        getMeiTuanLandscape(mtFoodSeparationUrl, params);
    }

    /**
     * Shared sender for every JSON-body method. It parses the whole reply as MtLandscapeResponse
     * and publishes it to one LiveData.
     */
    public final void getMeiTuanLandscape(String url, RequestBody params) {
        HttpManager.getInstance().doPostForMeiTuan(url, params, new NetCallback() {
            @Override
            public void onFailure(int i, Throwable e) {
                getPosHttpError().postValue("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(String s) {
                Log.d("HttpManager", "动漫化身返回》》" + s);
                try {
                    // Gson returns null for an empty body, so an empty reply sets null without
                    // posting an error.
                    MtLandscapeResponse response = new Gson().fromJson(s, MtLandscapeResponse.class);
                    getGetMtLandscapeLiveData().setValue(response);
                } catch (Exception e) {
                    // Any parse exception, whichever operation was requested, is reported as
                    // "人脸缺失" (face missing).
                    getPosHttpError().setValue("人脸缺失");
                }
            }
        });
    }

    // Rethrows a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees the method end.
        throw (T) thrown;
    }
}
