/*
 * Shows image entries from the activity-scoped SourceViewModule in a three-column grid, lets the
 * user select them, and then deletes or saves the selected files to the gallery. imgLists backs
 * the adapter, and selectAllList holds the selection reported by the adapter callback; the delete
 * and recover buttons both read it. Deleting removes files on an IO thread and then trims imgLists
 * on the main thread. Recovering sizes a CountDownLatch to the selection, starts one Glide load
 * per item, and shows a toast once every load has succeeded or failed.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.camera.utils.ImageUtils
import com.ralrobex.scanlibrary.databinding.FragmentScanImageSourceBinding
import com.ralrobex.scanlibrary.dialog.LoadingDialog
import com.ralrobex.scanlibrary.img.adapter.PicSelectAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CountDownLatch

class ImageSourceFragment : SDBaseFragment() {

    /**
     * The adapter receives this list itself, so changing it and then calling notifyDataSetChanged
     * updates the grid.
     */
    val imgLists = ArrayList<DirectoryInfoBean>()
    private var adapter: PicSelectAdapter? = null

    //恢复界面的保存标识
    var countDownLatch: CountDownLatch? = null

    //刪除方式选中的文件
    var selectAllList: ArrayList<DirectoryInfoBean>? = null
    private var loadingDialog: LoadingDialog? = null

    private var databind: FragmentScanImageSourceBinding? = null

    //删除选中的文件
    private fun deleteFiles() {
        lifecycleScope.launch(Dispatchers.Main) {

            // Takes a snapshot so the IO loop works on a fixed set of items even if the selection
            // changes meanwhile.
            val selected = ArrayList(selectAllList!!)
            val deleted = ArrayList<DirectoryInfoBean>()
            withContext(Dispatchers.IO) {
                selected.forEach {
                    val file = File(it.path)
                    // A file that was already missing also counts as deleted, so it is dropped
                    // from the grid and does not cause the failure toast.
                    if (file.delete() || !file.exists()) {
                        deleted.add(it)
                    }
                }
            }

            // Removes only the entries whose files are gone; entries that failed to delete stay in
            // the grid.
            imgLists.removeAll(deleted)
            selectAllList?.forEach { it.isSelect = false }
            selectAllList?.clear()
            // For example, with 3 selected and 2 deleted, the failure toast shows, but the 2
            // deleted entries are still removed.
            if (deleted.size == selected.size) {
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireActivity(), "删除失败", Toast.LENGTH_SHORT).show()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initSelect(isSelect: Boolean) {
        // Returns early when the grid is empty, so there is nothing to select.
        if (imgLists!!.size <= 0) {
            return
        }
        adapter?.setAllSelect(isSelect)
        adapter?.notifyDataSetChanged()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(requireActivity(), R.style.dialog)
        loadingDialog!!.show()
        val module = ViewModelProvider(requireActivity()).get(
            SourceViewModule::class.java
        )

        databind?.run {
            imgLists.clear()
            imageSourceList.layoutManager = GridLayoutManager(requireActivity(), 3)

            adapter = PicSelectAdapter(
                imgLists,
                requireActivity()
            )

            imageSourceList.adapter = adapter

            // Each emission is appended to imgLists, which was cleared just above. An empty
            // emission only dismisses the loading dialog.
            module.imageSourceLiveData.observe(viewLifecycleOwner) {
                loadingDialog?.dismiss()
                if (it!!.isNotEmpty()) {
                    imgLists.addAll(it)
                    if (imgLists.size > 0) {
                        emptyLayout.visibility = View.GONE
                        adapter?.notifyDataSetChanged()
                    } else {
                        emptyLayout.visibility = View.VISIBLE
                    }

                    // Resets the counter to none selected out of the current total, for example
                    // "(0/9)".
                    selectNum.text = "(0/${imgLists!!.size})"

                }
            }


            adapter?.setOnItemSelectClickListener(object :
                PicSelectAdapter.OnItemSelectClickListener {
                override fun selectIndex(bean: ArrayList<DirectoryInfoBean>) {
                    selectAllList = bean
                    selectAllList?.let {
                        // Shows selected over total, for example "(2/9)".
                        selectNum.text = "(${selectAllList!!.size}/${imgLists!!.size})"
                    }
                }
            })

            sourceDeleteBt.setOnClickListener {
                // Both actions require at least one selected entry.
                if (selectAllList == null || selectAllList!!.size <= 0) {
                    Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                // Passing true routes to deleteFiles; false routes to recoverFile.
                showAd(true, "image_del")
            }

            sourceRecoverBt.setOnClickListener {
                if (selectAllList == null || selectAllList!!.size <= 0) {
                    Toast.makeText(requireActivity(), "请至少选中一个文件", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                showAd(false, "image_recover")
            }


            selectAll.setOnClickListener {
                initSelect(true)
            }

            selectCancel.setOnClickListener {
                initSelect(false)
            }

        }


    }

    private fun recoverFile() {
        val total: Int = selectAllList!!.size
        // The latch must exist before any load starts, because the Glide callbacks dereference it
        // with !!.
        countDownLatch = CountDownLatch(total)

        lifecycleScope.launch(Dispatchers.Main) {
            // await blocks an IO thread rather than the main thread; runInterruptible lets
            // cancelling lifecycleScope interrupt the wait.
            runInterruptible(Dispatchers.IO) {
                countDownLatch?.await()
            }

            // Shown once all loads have finished, even if some of them failed.
            Toast.makeText(requireActivity(),"保存成功",Toast.LENGTH_SHORT).show()
        }

        selectAllList!!.forEach {
            saveLocation(it.path)
        }
    }

    private fun saveLocation(url: String?) {
        // 加载图片并保存到相册，完成或失败后计数减一
        val target: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                ImageUtils.saveBitmapGallery(requireActivity(), resource)
                countDownLatch!!.countDown()
            }

            // A failed load still counts down, so the waiting coroutine is not left blocked.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                countDownLatch!!.countDown()
            }
        }

        // Glide.with(this) ties the load to the fragment's lifecycle.
        Glide.with(this).asBitmap().load(url)
            .into<SimpleTarget<Bitmap>>(target)
    }


    private fun showAd(isDelete: Boolean, tag: String) {
        if (isDelete) {
            deleteFiles()
        } else recoverFile()


    }

    //返回成功以后刷新界面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The position defaults to 0 when the extra is absent.
            val position: Int = data.getIntExtra(ImgDetailsActivity.POSITION, 0)
            imgLists?.removeAt(position)
            adapter?.notifyDataSetChanged()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so that initView can reach the views.
        databind = FragmentScanImageSourceBinding.inflate(inflater)
        return databind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because it observes with viewLifecycleOwner, which exists only after
        // the view has been created.
        initView()
    }


    companion object {
        @JvmStatic
        fun newInstance(): ImageSourceFragment {
            // Every call returns a new fragment.
            return ImageSourceFragment()
        }
    }


}
