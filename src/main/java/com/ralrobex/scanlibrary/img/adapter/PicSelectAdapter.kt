/*
 * Shows a list of image and video entries with a tick icon on each row, lets the user mark up to
 * maxSelectImage of them, and opens a detail screen when a row is tapped. The isSelect flag on
 * each bean drives its icon, while selectParams holds the chosen beans in the order they were
 * added. The tick click handler and setAllSelect change both together, and after every change the
 * whole selectParams list goes to the listener. Image rows load through Glide with rounded
 * corners, and video rows show a still frame.
 */
package com.ralrobex.scanlibrary.img.adapter

import android.app.Activity
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.databinding.ItemScanImgSelectLayoutBinding
import com.ralrobex.scanlibrary.img.DirectoryInfoBean
import com.ralrobex.scanlibrary.img.ImgDetailsActivity
import com.ralrobex.scanlibrary.img.VideoDetailsActivity

import java.util.ArrayList

class PicSelectAdapter(val imageList: List<DirectoryInfoBean>, val context: Context) :
    RecyclerView.Adapter<PicSelectAdapter.Holder>() {

    private var onItemSelectClickListener: OnItemSelectClickListener? = null

    /**
     * Holds the same bean objects as imageList, each at most once and never more than
     * maxSelectImage of them; the listener receives this very list object.
     */
    private var selectParams = ArrayList<DirectoryInfoBean>()

    private val maxSelectImage = 6

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView)

    interface OnItemSelectClickListener {
        fun selectIndex(selected: ArrayList<DirectoryInfoBean>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflating through DataBindingUtil attaches the binding to the root view, so
        // onBindViewHolder can fetch it back with getBinding.
        val viewBinding: ItemScanImgSelectLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_scan_img_select_layout,
            parent,
            false
        )
        return Holder(viewBinding.root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemScanImgSelectLayoutBinding>(holder.itemView)
        binding?.run {
            val imgInfo = imageList[position]
            itemImageSize.text = formatSize(imgInfo.fileSize.toString())
            setImageSourceText(fromSource, imgInfo.path)

            // The icon is set from the flag on every bind because a recycled row still shows the
            // previous item's icon.
            selectStatusView.setImageResource(if (imgInfo.isSelect) {
                R.drawable.select_true_icon
            } else {
                R.drawable.select_default_icon
            })

            selectStatusView.setOnClickListener {

                // The limit applies only when selecting: with six already picked, a seventh tap
                // shows a toast and returns before the icon or the flag change, while deselecting
                // is always allowed.
                if (! imgInfo.isSelect) {
                    if (selectParams.size >= maxSelectImage) {
                        Toast.makeText(context, "单词操作只支持${maxSelectImage}张图", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // The new icon is chosen from the old flag, so this step must run before isSelect
                // is toggled.
                selectStatusView.setImageResource(if (imgInfo.isSelect) {
                    R.drawable.select_default_icon
                } else {
                    R.drawable.select_true_icon
                })

                imgInfo.isSelect = !imgInfo.isSelect

                if (imgInfo.isSelect) {
                    if (! selectParams.contains(imageList[position])) {
                        selectParams.add(imageList[position])
                    }
                } else {
                    if (selectParams.contains(imageList[position])) {
                        selectParams.remove(imageList[position])
                    }
                }

                onItemSelectClickListener?.selectIndex(selectParams)
            }

            // A tap within FAST_CLICK_DELAY_TIME of any earlier tap is ignored, and context must
            // be an Activity or the casts below throw ClassCastException.
            itemImgLayout.setOnClickListener {
                if (isFastClick()) return@setOnClickListener
                if (imgInfo.pathType == 0) {
                    ImgDetailsActivity.intentImgDetailsActivity(context as Activity, imageList[position], position)
                } else {
                    VideoDetailsActivity.intentVideoDetailsActivity(context as Activity, imageList[position], position)
                }
            }

            if (imgInfo.pathType == 0) {
                setImageGlide(imgInfo.path, itemImg)
                fromSource.visibility = View.VISIBLE
            } else {
                fromSource.visibility = View.GONE
                Glide.with(context).applyDefaultRequestOptions(RequestOptions().frame(0).clone()).load(imgInfo.path).into(itemImg)
            }
        }
    }

    private fun formatSize(fileSize: String): String {
        return Formatter.formatFileSize(context, fileSize.toLong())
    }

    private fun setImageGlide(path: String, itemIvImg: ImageView) {
        val mOptions: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(10))
        Glide.with(context).load(path).placeholder(R.drawable.default_icon).apply(mOptions).into(itemIvImg)
    }

    /**
     * The substrings are tested in a fixed order, so a path containing both 微信 and Camera gets the
     * 微信 label, and a path matching none gets 未知.
     */
    private fun setImageSourceText(fromSource: TextView, path: String) {
        if (path.contains("微信")) fromSource.text = "微信"
        else fromSource.text = if (path.contains("Camera") || path.contains("Pictures")) {
            "相册"
        } else  {
            if (path.contains("cache")) {
                "缓存"
            } else if (path.contains("emoji")) {
                "表情"
            } else if (path.contains("weibo")) {
                "微博"
            } else {
                "未知"
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * 全选 / 取消: sets isSelect on every bean and selectParams with it, selecting at most
     * maxSelectImage, and tells the listener.
     */
    fun setAllSelect(isSelect: Boolean) {
        // With 10 beans and isSelect true, the first 6 in list order are flagged and added, the
        // other 4 are cleared, and the toast shows because 6 < 10. With 4 beans all are picked and
        // no toast appears. With false every flag clears and the listener gets an empty list.
        selectParams.clear()
        imageList.forEach {
            it.isSelect = isSelect && selectParams.size < maxSelectImage
            if (it.isSelect) selectParams.add(it)
        }
        if (isSelect && selectParams.size < imageList.size) {
            Toast.makeText(context, "单词操作只支持${maxSelectImage}张图", Toast.LENGTH_SHORT).show()
        }
        onItemSelectClickListener?.selectIndex(selectParams)
    }

    fun setOnItemSelectClickListener(onItemSelectClickListener: OnItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener
    }

    private var lastClickTime: Long = 0
    private val FAST_CLICK_DELAY_TIME: Int = 1000

    // True when this click follows the previous one within FAST_CLICK_DELAY_TIME ms
    fun isFastClick(): Boolean {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // lastClickTime moves even on a rejected tap, so taps 800 ms apart keep being rejected
        // after the first because each one restarts the 1000 ms window.
        val z: Boolean = currentTimeMillis - lastClickTime < FAST_CLICK_DELAY_TIME
        lastClickTime = currentTimeMillis
        return z
    }
}
