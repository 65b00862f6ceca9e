package com.ralrobex.scanlibrary.img

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Walks the external storage once when created and publishes the images found, then the videos,
 * as one list.
 */
class SourceViewModule : ViewModel() {
    val imageSourceLiveData = MutableLiveData<ArrayList<DirectoryInfoBean>>()

    init {
        LocationSourcesUtils.getSourceFile(object : LocationSourcesUtils.OnLocationSourceListener {
            override fun locationSources(imgList: ArrayList<DirectoryInfoBean>, videoList: ArrayList<DirectoryInfoBean>) {
                val all = ArrayList<DirectoryInfoBean>()
                all.addAll(imgList)
                all.addAll(videoList)
                imageSourceLiveData.postValue(all)
            }
        })
    }
}
