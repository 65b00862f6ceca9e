/*
 * Sends essays to a remote correction and writing-guide HTTP service and reports results to a
 * caller-supplied listener. A caller first calls init on Companion, which stores the app key,
 * secret and context in static fields. Each correction or guide method then gets a signed
 * parameter map from createSignedParams and adds optional fields only when they are non-null. It
 * hands a copy of that map to postRequest, which runs a RequestTask on a shared, lazily created
 * thread pool with a CorrectCallback wrapping the listener. The signature is a SHA-256 hash over
 * the input, two timestamps, the package name, the app's certificate fingerprint, an embedded key
 * and the app secret.
 */
package com.youdao.compositioncorrection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import q4.SignatureCache;

import com.google.gson.Gson;

import se.ExecutorLock;
import se.PoolThreadFactory;

import app.network.OkHttpRequests;
import app.network.RequestTask;

/**
 * 作文批改SDK
 */
@Keep
public final class CompositionCorrection {

	/**
	 * Timeout in milliseconds given to every RequestTask; 15000 is 15 seconds.
	 */
	private static int mTimeout=15000;
	/**
	 * Set only by init and read by createSignedParams, so init must run before any request.
	 */
	private static String mAppKey, mAppSecret;
	/**
	 * If a request runs before init, this is null and createSignedParams throws a
	 * NullPointerException at getPackageName.
	 */
	private static Context mContext;

	/**
	 * 1000 * 60 * 5 = 300000 ms, five minutes; passed with maxIdleConnections into each
	 * RequestTask.
	 */
	private static long keepAliveDurationMs = 1000 * 60 * 5;
	private static int maxIdleConnections = 10;

	private static final String HOST = "https://openapi.youdao.com";
	public static final String EN_TEXT_URL_V2 = HOST + "/v2/correct_writing_text";
	public static final String EN_TEXT_URL_V3 = HOST + "/v3/correct_writing_text";
	public static final String EN_IMAGE_URL_V2 = HOST + "/v2/correct_writing_image";
	public static final String EN_IMAGE_URL_V3 = HOST + "/v3/correct_writing_image";

	/**
	 * 中文批改接口
	 */
	private static final String CH_TEXT_URL = HOST + "/v2/correct_writing_cn_text";
	private static final String CH_IMAGE_URL = HOST + "/v2/correct_writing_cn_image";

	/**
	 * 中文作文辅助接口
	 */
	private static final String CH_GUIDE_TEXT_URL = HOST + "/correct_writing_cn_guide_text";
	private static final String CH_GUIDE_IMAGE_URL = HOST + "/correct_writing_cn_guide_image";

	/**
	 * Joined with the next constant, reversed and Base64-decoded twice in createSignedParams, then
	 * appended to the signed string.
	 */
	private static final String PRIVATE_KEY_V6_KEY = "=QQYcocDdiceIt2LvengWr3H";
	private static final String PRIVATE_KEY_V6_SECRET = "EptnzrbO16xgGlUPNKwwB8RW3UUGTIJXSeHZ";


	/**
	 * Single shared entry point; Api has no instance fields, so all state lives in the outer
	 * class's statics.
	 */
	public static final Api Companion = new Api();

	@Keep
	public static final Gson mGson = new Gson();

	public final static class Api {

		/**
		 * 批改服务初始化
		 * @param applicationContext applicationContext
		 * @param appkey appkey
		 * @param appSecret appSecret
		 */
		@Keep
		public final void init(Context applicationContext, String appkey, String appSecret) {
			// No null checks; calling init again replaces the credentials used by later requests.
			mAppKey = appkey;
			mAppSecret = appSecret;
			mContext = applicationContext;
		}

		/**
		 * 生成签名
		 */
		public static HashMap createSignedParams(String source) {
			// Returns null when hashing fails; every caller then returns without notifying its
			// listener.
			HashMap result = new HashMap();
			// Salt is milliseconds and curtime is seconds, e.g. 1700000000123 and 1700000000.
			String salt = String.valueOf(System.currentTimeMillis());
			String curtime = String.valueOf(System.currentTimeMillis() / 1000);
			String signType = "v6";
			String pkgName = mContext.getPackageName();
			// The order of the appended parts is part of the signature, and reordering changes the
			// hash; a null source is truncated to null and appends as "null".
			String orig = mAppKey + truncate(source) + salt + curtime + pkgName;
			ArrayList signatures = getAppSignatures(mContext);
			// Only the first certificate is used; with none, the fingerprint part is empty.
			String md5 = (signatures != null && signatures.size() != 0) ? (String) signatures.get(0) : "";
			md5 = md5.toLowerCase(Locale.ROOT);
			// "AB:CD:..." becomes "abcd...", lowercase with no colons.
			String secret = md5.replace(":", "");
			orig = orig + secret;
			// 两段拼接后反转并 Base64 解码，结果再反转并 Base64 解码一次
			String reversedKey = new StringBuilder(PRIVATE_KEY_V6_KEY + PRIVATE_KEY_V6_SECRET).reverse().toString();
			byte[] firstDecoded = Base64.decode(reversedKey, Base64.DEFAULT);
			byte[] privateKey = Base64.decode(new StringBuilder(new String(firstDecoded, StandardCharsets.UTF_8)).reverse().toString(), Base64.DEFAULT);
			orig = orig + new String(privateKey, StandardCharsets.UTF_8);
			orig = orig + mAppSecret;
			// Uppercase hex SHA-256, 64 characters.
			String sign = encrypt(orig);
			if (sign == null) {
				Log.e("Youdao", "sign 为空");
				return null;
			}
			result.put("curtime", curtime);
			result.put("appKey", mAppKey);
			// The full source is sent, while the signature used only its truncated form.
			result.put("q", source);
			result.put("salt", salt);
			result.put("sign", sign);
			result.put("signType", signType);
			result.put("osType", "android");//添加android标识
			return result;
		}

		/**
		 * 获取应用签名的 MD5 指纹（大写十六进制，冒号分隔），结果缓存
		 */
		private static ArrayList getAppSignatures(Context context) {
			// Returns null rather than an empty list, and createSignedParams treats that as no
			// fingerprint.
			if (context == null) {
				return null;
			}
			String packageName = context.getPackageName();
			if (packageName == null) {
				return null;
			}
			// Whatever list is cached under "MD5" is reused for the life of the process, even an
			// empty one.
			HashMap cache = SignatureCache.signatures;
			if (cache.get("MD5") != null) {
				return (ArrayList) cache.get("MD5");
			}
			ArrayList list = new ArrayList();
			Signature[] signatures = null;
			try {
				// If this lookup fails, signatures stays null. The loop below then throws, the
				// outer catch swallows it, and an empty list is cached.
				signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			} catch (Exception e) {
			}
			try {
				for (Signature signature : signatures) {
					// Stays "error!" when the digest fails, so the list still holds one entry per
					// certificate.
					String fingerprint = "error!";
					byte[] signatureBytes = signature.toByteArray();
					try {
						MessageDigest digest = MessageDigest.getInstance("MD5");
						if (digest != null) {
							byte[] digestBytes = digest.digest(signatureBytes);
							StringBuilder hex = new StringBuilder();
							for (byte digestByte : digestBytes) {
								// OR-ing with 0x100 forces three hex digits, and substring keeps
								// the last two with any leading zero: 0x0A gives "10a", then "0a",
								// then "0A".
								hex.append(Integer.toHexString(digestByte & 0xff | 0x100).substring(1, 3).toUpperCase(Locale.getDefault()));
								hex.append(":");
							}
							// Drops the trailing colon left by the loop.
							fingerprint = hex.substring(0, hex.length() - 1);
						}
					} catch (Exception e) {
					}
					list.add(fingerprint);
				}
			} catch (Exception e) {
			}
			SignatureCache.signatures.put("MD5", list);
			return list;
		}

		/**
		 * Returns uppercase hex SHA-256 of the UTF-8 bytes, or null only when SHA-256 is
		 * unavailable.
		 */
		private static String encrypt(String signStr) {
			char hexDigist[] = {'0', '1', '2', '3', '4',
					'5', '6', '7', '8', '9', 'A', 'B',
					'C', 'D', 'E', 'F'};
			byte[] btInput = signStr.getBytes(StandardCharsets.UTF_8);
			try {
				MessageDigest mdInst = MessageDigest.getInstance("SHA-256");
				mdInst.update(btInput);
				byte[] md = mdInst.digest();
				char[] str = new char[md.length * 2];
				int k = 0;
				for (byte b : md) {
					// The int promotion sign-extends negative bytes, but masking with 0xf still
					// gives the high nibble: 0xA5 yields 'A' then '5'.
					str[k++] = hexDigist[b >>> 4 & 0xf];
					str[k++] = hexDigist[b & 0xf];
				}
				return new String(str);
			} catch (NoSuchAlgorithmException e) {
				return null;
			}
		}

		/**
		 * 生成签名时对超过长度 20 的 query 做的处理
		 */
		private static String truncate(String q) {
			if (q == null) {
				return null;
			}
			int len = q.length();
			// Input of 20 or fewer characters is unchanged; a 25-character string becomes its
			// first 10 characters plus "25" plus its last 10.
			return len <= 20 ? q : (q.substring(0, 10) + len + q.substring(len - 10, len));
		}

		/**
		 * post请求
		 */
		@Keep
		private final void postRequest(final String url, HashMap<String, String> map, final CorrectListener listener) {
			// The callback gets the URL so the listener can tell which endpoint answered.
			RequestTask task = new RequestTask(url,mTimeout,maxIdleConnections,keepAliveDurationMs,map, new CorrectCallback(url,listener));
			// The null check runs under the lock, so only one executor is ever created and all
			// requests share it. With a SynchronousQueue and no thread limit, each task gets a
			// thread at once, and idle threads end after 60 seconds.
			synchronized (ExecutorLock.INSTANCE) {
				if (OkHttpRequests.executor == null) {
					OkHttpRequests.lock = ExecutorLock.INSTANCE;
					OkHttpRequests.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new PoolThreadFactory());
				}
			}
			OkHttpRequests.executor.execute(task);
		}

		/**
		 * 英文文本作文批改
		 *
		 * @param input          用户传入文本
		 * @param listener       结果回调
		 */
		@Keep
		public final void correctionEnglishTextV2(String input, final CorrectListener listener, String grade, String title, String modelContent, String goodExpression, Boolean needTypo, String limitedWords, Boolean isNeedSynonyms, Boolean advanced) {
			// If signing fails, the method returns without calling the listener.
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (modelContent!=null) {
				param.put("modelContent", modelContent);
			}
			if (goodExpression!=null) {
				param.put("goodExpression", goodExpression);
			}
			if (needTypo!=null) {
				// Booleans are sent as the strings "true" or "false".
				param.put("needTypo", needTypo.toString());
			}
			if (limitedWords!=null) {
				param.put("limitedWords", limitedWords);
			}
			if (isNeedSynonyms!=null) {
				param.put("isNeedSynonyms", isNeedSynonyms.toString());
			}
			// Only an explicit TRUE adds these two fields; null and false add nothing.
			if(Boolean.TRUE.equals(advanced)){
				param.put("correctVersion", "advanced");
				param.put("isNeedEssayReport", "true");
			}
			// A copy is posted, so the caller's request and later edits to param stay separate.
			postRequest(EN_TEXT_URL_V2, new HashMap(param), listener);
		}

		@Keep
		public final void correctionEnglishTextV3(String input, final CorrectListener listener, String grade, String title, String modelContent, String goodExpression, String limitedWords) {
			// Unlike V2, this version sends no typo, synonym or advanced options.
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (modelContent!=null) {
				param.put("modelContent", modelContent);
			}
			if (goodExpression!=null) {
				param.put("goodExpression", goodExpression);
			}
			if (limitedWords!=null) {
				param.put("limitedWords", limitedWords);
			}
			postRequest(EN_TEXT_URL_V3, new HashMap(param), listener);
		}

		/**
		 * 英文图片作文批改
		 *
		 * @param input          光学识别后的图片文本数据
		 * @param listener       结果回调
		 */
		@Keep
		public final void correctionEnglishImageV2(String input, final CorrectListener listener, String grade, String title, String modelContent, String goodExpression, Boolean needTypo, String limitedWords, Boolean isNeedSynonyms, Boolean advanced) {
			// Same fields and advanced handling as the text V2 method, but posted to the image
			// endpoint with the image text as input.
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (modelContent!=null) {
				param.put("modelContent", modelContent);
			}
			if (goodExpression!=null) {
				param.put("goodExpression", goodExpression);
			}
			if (needTypo!=null) {
				param.put("needTypo", needTypo.toString());
			}
			if (limitedWords!=null) {
				param.put("limitedWords", limitedWords);
			}
			if (isNeedSynonyms!=null) {
				param.put("isNeedSynonyms", isNeedSynonyms.toString());
			}
			if(Boolean.TRUE.equals(advanced)){
				param.put("correctVersion", "advanced");
				param.put("isNeedEssayReport", "true");
			}
			postRequest(EN_IMAGE_URL_V2, new HashMap(param), listener);
		}

		@Keep
		public final void correctionEnglishImageV3(String input, final CorrectListener listener, String grade, String title, String modelContent, String goodExpression, String limitedWords) {
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (modelContent!=null) {
				param.put("modelContent", modelContent);
			}
			if (goodExpression!=null) {
				param.put("goodExpression", goodExpression);
			}
			if (limitedWords!=null) {
				param.put("limitedWords", limitedWords);
			}
			postRequest(EN_IMAGE_URL_V3, new HashMap(param), listener);
		}

		/**
		 * 中文文本作文批改
		 *
		 * @param input          用户输入中文文本
		 * @param listener       结果回调
		 */
		@Keep
		public final void correctionChineseText(String input, final CorrectListener listener, String grade, String title, String requirement) {
			// Input is signed and sent as q, with grade, title and requirement added only when
			// present.
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (requirement != null) {
				param.put("requirement", requirement);
			}
			postRequest(CH_TEXT_URL, new HashMap(param), listener);
		}

		/**
		 * 中文图片作文批改
		 *
		 * @param input          用户输入的中文图片数据
		 * @param listener       结果回调
		 */
		@Keep
		public final void correctionChineseImage(String input, final CorrectListener listener, String grade, String title, String requirement) {
			// Same fields as the Chinese text method, posted to the image endpoint.
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			if (title!=null) {
				param.put("title", title);
			}
			if (requirement != null) {
				param.put("requirement", requirement);
			}
			postRequest(CH_IMAGE_URL, new HashMap(param), listener);
		}

		/**
		 * 中文作文辅助
		 * @param grade          年级
		 * @param requirement    作文要求
		 * @param listener       结果回调
		 */
		@Keep
		public final void guideComposition(String grade, String requirement, final CorrectListener listener){
			// The requirement is signed as q and also sent as requirement. It is stored even when
			// null, unlike grade.
			HashMap param = createSignedParams(requirement);
			if (param == null){
				return;
			}
			if (grade!=null) {
				param.put("grade", grade);
			}
			param.put("requirement", requirement);
			postRequest(CH_GUIDE_TEXT_URL, new HashMap(param), listener);
		}

		/**
		 * 中文作文辅助，输入中文作文的摘要数据（图片），获取大纲
		 *
		 * @param input          中文作文的摘要数据（图片）
		 * @param listener       结果回调
		 */
		@Keep
		public final void guideChineseImage(String input, final CorrectListener listener){
			HashMap param = createSignedParams(input);
			if (param == null){
				return;
			}
			// The input is sent both as q and as requirement.
			param.put("requirement", input);
			postRequest(CH_GUIDE_IMAGE_URL, new HashMap(param), listener);
		}
	}

}
