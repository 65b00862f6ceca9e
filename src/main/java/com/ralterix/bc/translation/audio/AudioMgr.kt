/*
 * Plays audio from a URL on the MediaPlayer that PlayMgr hands out and reports progress through
 * PlayCallback. startPlayVoice replaces the player's listeners, resets the player and prepares it
 * asynchronously. stopPlay and release clear those listeners so an old callback no longer fires.
 */
package com.ralterix.bc.translation.audio

import android.media.MediaPlayer
import android.util.Log

object AudioMgr {
    private const val TAG = "AudioMgr"

    fun startPlayVoice(url: String?, callback: PlayCallback? = null) {
        // Any URL starting with http passes, which includes https; null, empty or other schemes
        // fail through onError without touching the player.
        if (url.isNullOrEmpty() || !url.startsWith("http")) {
            callback?.onError("无效的音频URL")
            return
        }

        try {
            val player = PlayMgr.INSTANCE.getMediaPlayer()

            // 播放完成监听器
            player.setOnCompletionListener {
                Log.d(TAG, "播放完成")
                callback?.onPlayOver()
            }

            // 准备完成监听器
            player.setOnPreparedListener {
                Log.d(TAG, "准备完成，开始播放")
                it.start()
                callback?.onSuccess()
            }

            // 错误监听器
            player.setOnErrorListener { _, what, extra ->
                val errorMsg = "播放错误: what=$what, extra=$extra"
                Log.e(TAG, errorMsg)
                callback?.onError("播放错误: $what")
                false
            }

            // reset puts the player back in the idle state, the only state in which setDataSource
            // is allowed; prepareAsync returns at once, and playback starts in the prepared
            // listener.
            player.reset()
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e(TAG, "播放异常: ${e.message}")
            callback?.onError(e.message ?: "未知错误")
        }
    }

    @Suppress("unused")
    fun release() {
        // 释放监听器
        try {
            val player = PlayMgr.INSTANCE.getMediaPlayer()
            clearListeners(player)
        } catch (e: Exception) {
            Log.e(TAG, "清除回调异常: ${e.message}")
        }

        // 释放PlayMgr的资源
        PlayMgr.INSTANCE.release()
    }

    @Suppress("unused")
    fun stopPlay() {
        try {
            val player = PlayMgr.INSTANCE.getMediaPlayer()
            if (player.isPlaying) {
                player.stop()
            }
            clearListeners(player)
        } catch (e: Exception) {
            Log.e(TAG, "停止播放异常: ${e.message}")
        }
    }

    // 清除监听器
    private fun clearListeners(player: MediaPlayer) {
        player.setOnCompletionListener(null)
        player.setOnPreparedListener(null)
        player.setOnErrorListener(null)
    }

    interface PlayCallback {
        fun onSuccess()
        fun onError(errorMsg: String)
        fun onPlayOver()
    }
}
