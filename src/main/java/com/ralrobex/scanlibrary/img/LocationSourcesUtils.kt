/*
 * Collects image and video files from external storage and hands them to an
 * OnLocationSourceListener. getSourceFile clears the shared companion lists and splits the storage
 * root's top-level entries into three slices. Each slice is scanned recursively by getAllFile in
 * its own coroutine, which uses isImageFile, isVideoFile and initFileBean to fill the lists. A
 * latch of three, counted down by each worker, releases a waiter coroutine that reports both
 * lists. The mutex stays held until that report is done, so a following scan cannot clear the
 * lists mid-report.
 */
package com.ralrobex.scanlibrary.img

import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationSourcesUtils {

    /**
     * Called once per scan on a Default-dispatcher thread. The lists passed are the shared
     * companion lists themselves, so the next scan clears them.
     */
    interface OnLocationSourceListener {
        fun locationSources(imgList: ArrayList<DirectoryInfoBean>, videoList: ArrayList<DirectoryInfoBean>)
    }

    companion object {
        private const val IMAGE_TYPE = 0
        private const val VIDEO_TYPE = 1

        /**
         * Shared across calls and appended to by three workers at once, which is why every add
         * synchronizes on the list.
         */
        private val imgList = ArrayList<DirectoryInfoBean>()
        private val videoList = ArrayList<DirectoryInfoBean>()

        private const val TAG = "LocationSourceUtils=="
        /**
         * Replaced at the start of each scan while the mutex is held. startTime only feeds the
         * elapsed-time log.
         */
        var countDownLatch: CountDownLatch? = null
        var startTime: Long = System.currentTimeMillis()
        private val scanMutex = Mutex()

        // Scans external storage on three parallel workers and reports once all of them are done
        @OptIn(DelicateCoroutinesApi::class)
        fun getSourceFile(onLocationSourceListener: OnLocationSourceListener) {
            // Scans run one at a time; a new call waits until the previous scan has reported.
            GlobalScope.launch(Dispatchers.Default) {
                scanMutex.withLock {
                    imgList.clear()
                    videoList.clear()
                    startTime = System.currentTimeMillis()
                    countDownLatch = CountDownLatch(3)

                    val externalStorage = Environment.getExternalStorageDirectory()
                    // listFiles gives null when the root is unreadable. The listener then gets
                    // fresh empty lists, no workers start, and leaving withLock releases the
                    // mutex.
                    val primaryDirectories = externalStorage.listFiles() ?: run {
                        onLocationSourceListener.locationSources(ArrayList(), ArrayList())
                        return@withLock
                    }

                    // Blocks a Default thread on the latch until all three workers have counted
                    // down.
                    val waiter = GlobalScope.launch(Dispatchers.Default) {
                        countDownLatch?.await()

                        val elapsedTime = System.currentTimeMillis() - startTime
                        Log.i(TAG, "花费时间 == $elapsedTime")
                        onLocationSourceListener.locationSources(imgList, videoList)
                    }

                    Log.i(TAG, "文件总数量===${primaryDirectories.size}")
                    val rootFilesFirst = ArrayList<File>()
                    val rootFilesSecond = ArrayList<File>()
                    val rootFilesThird = ArrayList<File>()

                    // Integer division sends the remainder to the third slice. For example, 10
                    // entries give slices of indices 0..2, 3..5 and 6..9. With fewer than 3
                    // entries the first two slices are empty, but their workers still count down.
                    for (i in 0..<(primaryDirectories.size / 3)) {
                        rootFilesFirst.add(primaryDirectories[i])
                    }
                    for (i in (primaryDirectories.size / 3)..<(primaryDirectories.size / 3 * 2)) {
                        rootFilesSecond.add(primaryDirectories[i])
                    }
                    for (i in (primaryDirectories.size / 3 * 2)..<primaryDirectories.size) {
                        rootFilesThird.add(primaryDirectories[i])
                    }

                    GlobalScope.launch(Dispatchers.Default) {
                        for (rootFile in rootFilesFirst) {
                            getAllFile(rootFile)
                        }
                        countDownLatch?.countDown()
                    }
                    GlobalScope.launch(Dispatchers.Default) {
                        for (rootFile in rootFilesSecond) {
                            getAllFile(rootFile)
                        }
                        countDownLatch?.countDown()
                    }
                    GlobalScope.launch(Dispatchers.Default) {
                        for (rootFile in rootFilesThird) {
                            getAllFile(rootFile)
                        }
                        countDownLatch?.countDown()
                    }

                    // Waiting here keeps the mutex locked until the listener has been called.
                    waiter.join()
                }
            }
        }

        private fun getAllFile(file: File) {
            // An unreadable or non-directory entry is skipped silently.
            val fileList = file.listFiles() ?: return
            for (f in fileList) {
                when {
                    f.isDirectory -> getAllFile(f)
                    // The image check runs first, so a file accepted by isImageFile is never
                    // tested as a video. Zero-length files are dropped.
                    isImageFile(f.path) -> if (f.length() > 0) {
                        synchronized(imgList) {
                            imgList.add(
                                initFileBean(
                                    f, IMAGE_TYPE
                                )
                            )
                        }
                    }

                    isVideoFile(
                        f.path
                    ) && f.length() > 0 -> synchronized(videoList) {
                        videoList.add(
                            initFileBean(
                                f, VIDEO_TYPE
                            )
                        )
                    }

                    else -> {}
                }
            }
        }

        /**
         * Snapshots path, size and last-modified time at scan time. pathType is IMAGE_TYPE or
         * VIDEO_TYPE.
         */
        fun initFileBean(file: File, pathType: Int): DirectoryInfoBean {
            return DirectoryInfoBean().apply {
                this.path = file.path
                this.pathType = pathType
                this.fileSize = file.length()
                this.createTime = file.lastModified()
            }
        }

        /**
         * The suffix match is case-sensitive, so "clip.MP4" is not counted.
         */
        fun isVideoFile(path: String): Boolean = path.endsWith(".avi") || path.endsWith(".mp4") || path.endsWith(
            ".rmvb"
        )

        /**
         * A null path throws at the !!. The checks run in order: excluded substrings, then the
         * size floor, then the extension shortcut, then a bounds-only decode.
         */
        fun isImageFile(path: String?): Boolean {
            if (path!!.contains("emoji") || path.contains(".AndroidSystemImg") || path.endsWith(".oct")) {
                return false
            }
            val file = File(path)
            // The 10 * 1024 = 10240-byte floor applies only to existing regular files. A 5000-byte
            // .png returns false before its extension is checked.
            if (file.isFile) {
                if (file.length() < 10 * 1024) {
                    return false
                }
            }
            if (path.endsWith(".png") || path.endsWith(".jpg")) {
                return true
            }
            val opt = BitmapFactory.Options()
            opt.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, opt)
            // With inJustDecodeBounds, no pixels are loaded. outWidth stays -1 when the file
            // cannot be decoded as a bitmap.
            return opt.outWidth != -1
        }

    }
}
