/*
 * Opens on the photo path given by intentPicStyleActivity and previews it with Glide. onCreate
 * asks DiscernViewMode for an access token using the fixed key pair from HttpApi and keeps the
 * token once getTokenLiveData delivers it. Each style button calls toStyle, which shows the
 * loading dialog and requests a transfer of picPath. The result arrives on getStylePicLiveData as
 * base64 image data, is decoded into stylePic and replaces the preview. An error on posHttpError
 * closes the dialog and shows its message, and the save button stores the last stylePic in the
 * gallery.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.ralrobex.scanlibrary.camera.utils.ImageUtils
import com.ralrobex.scanlibrary.databinding.ActivityPicStyleLayoutBinding
import com.ralrobex.scanlibrary.dialog.LoadingDialog
import com.ralrobex.scanlibrary.http.DiscernViewMode
import com.ralrobex.scanlibrary.http.HttpApi

/**
 * Picture style: sends the photo to the style transfer service in the chosen style, shows the
 * styled picture and saves it to the gallery.
 */
class PicStyleActivity : AppCompatActivity() {
    private lateinit var dataBind: ActivityPicStyleLayoutBinding
    private var viewMode: DiscernViewMode? = null
    private var discernTokenBean: DiscernTokenBean? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Empty when the PIC_PATH extra is missing; toStyle still sends it as it is.
     */
    private var picPath = ""
    /**
     * Null until a styled picture has been decoded; the save button checks this before saving.
     */
    private var stylePic: Bitmap? = null

    companion object {
        const val PIC_PATH = "picPath"

        fun intentPicStyleActivity(activity: Activity, file: String) {
            val intent = Intent(activity, PicStyleActivity::class.java)
            intent.putExtra(PIC_PATH, file)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBind = ActivityPicStyleLayoutBinding.inflate(layoutInflater)
        setContentView(dataBind.root)
        picPath = intent.getStringExtra(PIC_PATH) ?: ""
        dataBind.sourceTitle.text = "图片风格"
        Glide.with(this).load(picPath).into(dataBind.topPic)
        loadingDialog = LoadingDialog(this, R.style.dialog)
        viewMode = ViewModelProvider(this).get(DiscernViewMode::class.java)
        // Each delivery replaces discernTokenBean, and toStyle reads it only when a style is
        // tapped.
        viewMode?.getTokenLiveData?.observe(this) { discernTokenBean = it }
        viewMode?.getStylePicLiveData?.observe(this) {
            loadingDialog?.dismiss()
            // The image field is base64 text; if the decoded bytes are not an image,
            // decodeByteArray gives null, so stylePic stays null and saving still asks for a style
            // first.
            val bytes = Base64.decode(it.image, Base64.DEFAULT)
            stylePic = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            dataBind.topPic.setImageBitmap(stylePic)
        }
        viewMode?.posHttpError?.observe(this) {
            loadingDialog?.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewMode?.getDiscernToken(HttpApi.discernWordsAPIKey, HttpApi.discernWordsSecretKey)

        dataBind.backLeft.setOnClickListener { finish() }
        // The four style names go to the service unchanged through toStyle.
        dataBind.style1.setOnClickListener { toStyle("cartoon") }
        dataBind.style2.setOnClickListener { toStyle("pencil") }
        dataBind.style3.setOnClickListener { toStyle("color_pencil") }
        dataBind.style4.setOnClickListener { toStyle("warm") }
        dataBind.saveLocation.setOnClickListener {
            val bitmap = stylePic
            // Only the null case and a successful save show a toast.
            if (bitmap == null) {
                Toast.makeText(this, "请先选择风格", Toast.LENGTH_SHORT).show()
            } else if (ImageUtils.saveBitmapGallery(this, bitmap)) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun toStyle(style: String) {
        loadingDialog?.show()
        // Until a token has arrived, an empty string is sent as the token;
        // SpyglassToolsActivity.VIEW_FROM_PIC_STYLE and the style name are passed along with the
        // path.
        viewMode?.getStylesTransPic(discernTokenBean?.access_token ?: "", picPath, SpyglassToolsActivity.VIEW_FROM_PIC_STYLE, style)
    }
}
