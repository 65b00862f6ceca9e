package com.base.toolslibrary.activity.xiaoyanxiaoyu;

/**
 * Result of one request of NaoJinJiZhuanWanActivity.
 */
public interface RequestCallback {
    void onFailure(int errorType, Throwable throwable);

    void onSuccess(String result);
}
