/*
 * A result dialog that shows a scanned image with one of three result layouts: a RecyclerView list
 * of DiscernInfoBean, a scrollable text block, or the image alone. initView inflates the layout
 * once, caches the views, and wires the copy and close buttons. Each set...Data method first
 * switches the visibility of the list, the scroll view and the copy button for its mode, then
 * fills in the content. copyText holds what the copy button puts on the clipboard, so the last
 * text setter called decides it. showPicView instead decodes a Base64 string into a Bitmap for the
 * image view.
 */
package com.ralrobex.scanlibrary.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.adapter.DiscernTipsAdapter
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.WordInfoBean
import com.ralrobex.scanlibrary.bean.WordPicRemoveDiSe

class DiscernTipsDialog: Dialog {
    private var dialog_discern_list : RecyclerView? = null
    private var copy_tv: TextView? = null
    private var words_scroll_view: NestedScrollView?= null
    private var words_tv: TextView? = null
    private var discern_img: ImageView? = null
    private var mContext: Context? = null;
    /**
     * Starts empty, so copying before any text setter runs puts an empty string on the clipboard.
     */
    private var copyText = ""
    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initView()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        mContext = context
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        getWindow()?.setWindowAnimations(R.style.dialog_anim)
        // Inflated with a null parent and passed to setContentView; the cached fields below are
        // looked up in this view, not in the window.
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.discerntips_dialog_layout,null)
        setContentView(dialogView)
        dialog_discern_list = dialogView.findViewById(R.id.dialog_discern_list)
        copy_tv = dialogView.findViewById(R.id.copy_tv)
        words_scroll_view = dialogView.findViewById(R.id.words_scroll_view)
        words_tv = dialogView.findViewById(R.id.words_tv)
        discern_img = dialogView.findViewById(R.id.discern_img)
        copy_tv?.setOnClickListener{
            // The value is read when the button is clicked, so later changes to copyText are what
            // get copied.
            val clipboardManager = mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setText(copyText)
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show()
        }
        dialogView.findViewById<ImageView>(R.id.scan_close).setOnClickListener{
            dismiss()
        }
    }

    /**
     * Currency mode shows the text but hides the copy button.
     */
    fun setCurrencyData(currcyInfo: CurrencyInfoBean, path:String) {
        dialog_discern_list?.visibility = View.GONE
        words_scroll_view?.visibility = View.VISIBLE
        copy_tv?.visibility = View.GONE
        words_tv?.visibility = View.VISIBLE
        // An empty currencyName becomes a fixed failure message, and that message is also stored
        // in copyText.
        copyText = if (TextUtils.isEmpty(currcyInfo.currencyName)) "识别失败"  else currcyInfo.currencyName
        words_tv?.text = copyText
        Glide.with(mContext!!).load(path).into(discern_img!!)
    }
    /**
     * List mode: a new layout manager and adapter are built on every call, replacing any earlier
     * list.
     */
    fun setInfoData(dataList: ArrayList<DiscernInfoBean>, path:String) {
        dialog_discern_list?.visibility = View.VISIBLE
        words_scroll_view?.visibility = View.GONE
        copy_tv?.visibility = View.GONE
        dialog_discern_list?.layoutManager = LinearLayoutManager(context);
        dialog_discern_list?.adapter = DiscernTipsAdapter(context,dataList)
        Glide.with(mContext!!).load(path).into(discern_img!!)
    }
    fun setWordsInfoData(wordData: WordInfoBean, path:String) {
        dialog_discern_list?.visibility = View.GONE
        words_scroll_view?.visibility = View.VISIBLE
        // Text mode with the copy button shown, so copyText is updated below to match the
        // displayed text.
        copy_tv?.visibility = View.VISIBLE
        val builder = StringBuilder()
        try {
            // Each result becomes one line ending in a newline; for example, results "A" and "B"
            // give "A\nB\n". A null words_result leaves both the text and copyText empty.
            wordData.words_result?.forEach { builder.append("${it.words}\n")
            }
            copyText = builder.toString()
            // If loading the image throws, the catch below ends the method quietly, and the new
            // text stays displayed.
            words_tv?.text = builder.toString()
            Glide.with(mContext!!).load(path).into(discern_img!!)
        } catch (e : Exception) {
        }
    }

    fun setWordsPicRemoveDiSeData(wordData: WordPicRemoveDiSe, path:String) {
        dialog_discern_list?.visibility = View.GONE
        words_scroll_view?.visibility = View.VISIBLE
        copy_tv?.visibility = View.VISIBLE
        try {
            // Here the image comes from the result field rather than path; an empty result leaves
            // the image unchanged.
            if (!TextUtils.isEmpty(wordData.result)) {
                Glide.with(mContext!!).load(wordData.result).into(discern_img!!)
            }
        } catch (e : Exception) {
        }
    }
    fun showPicView(path:String?) {
        try {
            // The argument is Base64 image data, not a file path; malformed input makes decode
            // throw, and the catch below only logs it.
            var buff = Base64.decode(path, Base64.DEFAULT)
            val bit = BitmapFactory.decodeByteArray(buff,0,buff.size)
            // Glide is given the already decoded Bitmap rather than a URL.
            Glide.with(context).load(bit).into(discern_img!!)
        } catch ( e : Exception) {
            e.printStackTrace()
        }
    }
}
