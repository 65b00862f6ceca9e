/*
 * Sends messages to Android's Log under the single tag AppLogger. warn and warning both log at
 * warn level. error with a throwable and exception both log at error level with the stack trace
 * attached. @JvmStatic lets Java call these as static methods.
 */
package logging

import android.util.Log

/**
 * The app's log: one tag, Android's log levels.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun exception(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
