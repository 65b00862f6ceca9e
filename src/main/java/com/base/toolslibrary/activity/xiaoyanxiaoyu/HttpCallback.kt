package com.base.toolslibrary.activity.xiaoyanxiaoyu

/**
 * Result of one request of JiTangXiaoHuaActivity / XingZuoYunShiActivity.
 */
interface HttpCallback {
    fun onSuccess(json: String)

    fun onFailure(code: Int, throwable: Throwable?)
}
