/*
 * Receives each request's result, or its error code and message, tagged with the request URL.
 */
package com.youdao.compositioncorrection;

import java.io.Serializable;

public interface CorrectListener {
	public void onResult(Serializable result, String url);
	public void onError(Integer code, String msg, String url);
}
