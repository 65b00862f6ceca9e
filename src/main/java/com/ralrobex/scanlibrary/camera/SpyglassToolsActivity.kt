/*
 * Runs a CameraX screen that previews, takes a photo and sends it to a recognition or
 * image-processing request picked by the launch mode, then shows the answer. The companion starter
 * puts the mode and an auto-capture flag into the intent. onCreate reads them and checks the
 * persisted permission flags, then ends early, binds the camera, or asks for permissions first.
 * startCamera binds preview, capture and analysis together, and it runs again whenever the lens or
 * flash mode changes. takePhoto saves and compresses the picture, then opens the style screen or
 * hands it to toUploadPrc, which routes it by viewType to a DiscernViewMode call. The LiveData
 * observers set up in initData close the loading dialog and show each result, using the token
 * fetched at start and currentPic as shared state.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.bean.WordInfoBean
import com.ralrobex.scanlibrary.camera.utils.FileUtil
import com.ralrobex.scanlibrary.camera.view.CameraXPreviewViewTouchListener
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.dialog.CameraPremissDialog
import com.ralrobex.scanlibrary.dialog.DiscernTipsDialog
import com.ralrobex.scanlibrary.dialog.LoadingDialog
import com.ralrobex.scanlibrary.http.DiscernViewMode
import com.ralrobex.scanlibrary.http.HttpApi
import com.ralrobex.scanlibrary.img.PicStyleActivity
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils
import imaging.PictureFinder
import imaging.YuvToRgbConverter
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.greenrobot.eventbus.EventBus

class SpyglassToolsActivity : AppCompatActivity() {
    /**
     * Auto-capture request taken from the SCAN_STATUS extra. The first startCamera call consumes
     * it: it schedules one takePhoto and then clears the flag, so later rebinds (lens or flash
     * changes) do not shoot again.
     */
    private var mIsScan: Boolean = false
    /**
     * Gate checked by the analyzer for every frame. Nothing here sets it to false, so every
     * analysed frame reaches infer.
     */
    private var isInfer = true//是否在对当前帧进行推理
    /**
     * Created in onCreate before the early-finish path, so onDestroy can always shut it down
     * without hitting an uninitialised lateinit.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null until the camera provider has bound the use cases. takePhoto returns without
     * doing anything while it is null, so a capture requested before binding is silently dropped.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Read only when startCamera builds ImageCapture, so a new value takes effect only after the
     * rebind that the flash button triggers.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Null until the first successful bind. The zoom listener checks it for null, while the
     * tap-to-focus path uses !!; that path is safe only because its listener is installed after
     * the bind has set this field.
     */
    private var mCameraControl: CameraControl? = null
    private var mCameraInfo: CameraInfo? = null
    private var linearZoom: SeekBar? = null
    private var photoViewButton: ImageButton? = null
    private var focusView: FocusImageView? = null
    private var viewFinder: PreviewView? = null
    /**
     * Persisted flag meaning all requested permissions were once granted. onCreate trusts it only
     * together with a live CAMERA permission check, so revoking the permission in system settings
     * sends the user back through the permission dialog.
     */
    private var hasGetPermission by SharePreferenceUtils("ISHASCAMERAPERMISS", false)
    private var lottieAnimationView: LottieAnimationView? = null
    private var bottom_scan_layout: RelativeLayout? = null
    private var viewMode: DiscernViewMode? = null
    private var discernTokenBean: DiscernTokenBean? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Persisted denial flag written by toPremiss. onCreate clears it again as soon as the
     * permissions turn out to be granted.
     */
    private var hasRefusePermission by SharePreferenceUtils(
        "isGetCameraPremiss",
        false
    )
    /**
     * Mode code, one of the VIEW_FROM_* constants, read from the intent with a default of 0. It
     * decides both the step after capture in takePhoto and the request chosen in toUploadPrc. A
     * value of 0 or any unlisted code falls to the generic picture upload.
     */
    internal var viewType = 0
    private val windowBrightness: Float
        get() = window.attributes.screenBrightness

    /**
     * Path of the compressed photo most recently passed to toUploadPrc. The result dialogs and the
     * body-scan screen receive it alongside the answer. It stays an empty string until the first
     * upload.
     */
    private var currentPic = ""

    /**
     * 设置状态栏透明
     */
    private fun immersionStatusBar() {
        // The layout flags let the content draw under the status bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for the window to honour statusBarColor, so
        // the transparent colour set next shows the preview through the bar.
        val window = window
        //取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //添加Flag把状态栏设为可绘制模式
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * RGB target for each analysed frame, reused for every frame after the first.
     */
    private var bitmapBuffer: Bitmap? = null
    /**
     * Rotation of the first analysed frame, recorded once together with the buffer.
     */
    private var imageRotationDegrees: Int = 0
    /**
     * YUV-to-RGB helper created in onCreate. It must exist before the first frame reaches infer.
     */
    private lateinit var converter: YuvToRgbConverter
    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast", "UnsafeOptInUsageError")
    private fun infer(imageProxy: ImageProxy) {

        // On the first frame the buffer is sized from that frame's width and height, for example
        // 640x480. Later frames reuse it and are assumed to keep the same size, because the buffer
        // is never rebuilt.
        if (bitmapBuffer == null) {
            // The image rotation and RGB image buffer are initialized only once
            // the analyzer has started running
            imageRotationDegrees = imageProxy.imageInfo.rotationDegrees
            Log.d("测试", "方向：$imageRotationDegrees")
            bitmapBuffer = Bitmap.createBitmap(
                imageProxy.width, imageProxy.height,
                Bitmap.Config.ARGB_8888
            )
        }

        // Copy out RGB bits to the shared bitmap buffer
        imageProxy.use {
            // use closes the ImageProxy after the copy. With STRATEGY_KEEP_ONLY_LATEST, CameraX
            // delivers no further frames until the current one is closed, so skipping the close
            // would stall analysis.
            converter.convert(imageProxy.image!!, bitmapBuffer!!)
        }


        // The analyzer runs on the main executor, so touching view layout params from here happens
        // on the UI thread. These margins and sizes are written into the existing params object on
        // every frame.
        val desParams = findViewById<View>(R.id.box_prediction).layoutParams
        (desParams as ViewGroup.MarginLayoutParams).topMargin = 20
        desParams.leftMargin = 30
        desParams.width = 400
        desParams.height = 500
    }


    private fun initCameraListener() {
        // Built anew on every bind because startCamera calls this after each bindToLifecycle. Only
        // single taps act; zoom, double tap and long press are left empty.
        val l = CameraXPreviewViewTouchListener(this)//是否要增加双击和捏合放大缩小功能
        l.setCustomTouchListener(object : CameraXPreviewViewTouchListener.CustomTouchListener {
            override fun zoom(currentZoomRatio: Float) {}
            override fun click(x: Float, y: Float) {
                Log.d(TAG, "单击")
                // The factory maps view coordinates to sensor coordinates for the current preview,
                // so the tap position is used as is.
                val factory = viewFinder?.meteringPointFactory
                val point = factory!!.createPoint(x, y)
                // Autofocus only (no exposure or white-balance metering), and the camera drops the
                // focus region again after 3 seconds.
                val action =
                    FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS).build()
                focusView!!.startFocus(Point(x.toInt(), y.toInt()))
                // The focus animation starts before the request is sent. The result listener below
                // runs on the main thread so it can update the view, and any failure, such as a
                // cancelled request, is only logged.
                val future = mCameraControl!!.startFocusAndMetering(action)
                future.addListener(
                    {
                        try {
                            val result = future.get()
                            if (result!!.isFocusSuccessful) {
                                focusView!!.onFocusSuccess()
                            } else {
                                focusView!!.onFocusFailed()
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, e.toString())
                        }
                    }, ContextCompat.getMainExecutor(this@SpyglassToolsActivity)
                )
            }

            override fun doubleClick(x: Float, y: Float) {}
            override fun longPress(x: Float, y: Float) {}
        })
        viewFinder?.setOnTouchListener(l)
    }

    private fun initData() {
        // The view model is scoped to this activity. The token request starts at once, so it
        // usually completes before the first photo. If it has not, toUploadPrc sees an empty token
        // and aborts with a toast.
        viewMode = ViewModelProvider(this).get(DiscernViewMode::class.java)
        viewMode?.getDiscernToken(HttpApi.discernWordsAPIKey, HttpApi.discernWordsSecretKey)
        // The token and each kind of result arrive on the view model's LiveData: the token is kept
        // for the uploads, and a result closes the loading dialog and shows in its dialog (the
        // posture mode opens its details screen).
        loadingDialog = LoadingDialog(this, R.style.dialog)
        viewMode?.getTokenLiveData?.observe(this) { discernTokenBean = it }
        viewMode?.getPicInfoLiveData?.observe(this) {
            loadingDialog?.dismiss()
            // An error answer (bad token, unreadable image) carries no result list.
            val list = (it as java.util.ArrayList<DiscernInfoBean>?) ?: java.util.ArrayList()
            if (viewType == VIEW_FROM_BODY_SCAN) {
                BodyScanDetailsActivity.startBodyScanActivity(this, list, currentPic)
            } else {
                showTipsDialog(list)
            }
        }
        viewMode?.getWordsLiveData?.observe(this) {
            loadingDialog?.dismiss()
            showWordsDialog(it)
        }
        viewMode?.getCurrencyLiveData?.observe(this) {
            loadingDialog?.dismiss()
            showCurrencyDialog(it)
        }
        viewMode?.getRedWineLiveData?.observe(this) {
            loadingDialog?.dismiss()
            // The red-wine answer is wrapped as a one-item list, with only the Chinese name filled
            // in, so it can reuse the generic tips dialog.
            showTipsDialog(arrayListOf(DiscernInfoBean(it.wineNameCn, "", "", "")))
        }
        // Every request failure ends the same way: the loading dialog closes and the message is
        // toasted.
        viewMode?.posHttpError?.observe(this) {
            loadingDialog?.dismiss()
            ToastUtils.showShort(it)
        }
    }

    private fun initListener() {
        val back = findViewById<View>(R.id.back)
        back?.setOnClickListener {
            finish()
        }
        linearZoom?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                // Int progress divided by the Double max gives a Double. For example, progress 50
                // gives 50 / 100.0 = 0.5, which is then handed to setLinearZoom as a 0..1
                // fraction. Progress 100 gives full zoom.
                val msf = (progress / SEEK_BAR_MAX).toFloat()
                Log.e(
                    TAG,
                    "onProgressChanged: progress:" + progress + ", current:" + msf + ", mCameraControl: " + mCameraControl
                )
                if (mCameraControl != null) {
                    mCameraControl!!.setLinearZoom(msf.toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Set up the listener for take photo button
        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener {
            takePhoto()
        }

        findViewById<ImageButton>(R.id.camera_switch_button).setOnClickListener {
            // Toggles between the default front and back lenses, then rebinds, because a bound
            // camera cannot change its selector in place.
            cameraSelector =
                if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            startCamera()
        }

        photoViewButton!!.setOnClickListener {
            startActivity(Intent(this, NewAlbumActivity::class.java))
        }

        findViewById<ImageButton>(R.id.flash_switch_button).setOnClickListener {

            // Cycles OFF -> ON -> AUTO -> OFF and changes the icon to match. startCamera then
            // rebuilds ImageCapture with the new mode.
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.flash_switch_button)
                        .setImageResource(R.drawable.auto_flash)
                }
                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.open_flash)
                }
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.flash_switch_button)
                        .setImageResource(R.drawable.stop_flash)
                }
            }
            startCamera()
        }
    }

    /**
     * screenBrightness is a 0..1 fraction for this window only. onCreate passes LIGHT_INIT, 0.5,
     * so the screen sits at half brightness while this activity is shown.
     */
    private fun setWindowBrightness(brightness: Float) {
        val window = window
        val lp = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }

    /**
     * Like the other two dialog helpers, this builds a fresh dialog for each result and attaches
     * currentPic, which toUploadPrc set before the request went out.
     */
    private fun showCurrencyDialog(mCurrencyInfoBean: CurrencyInfoBean) {
        var dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setCurrencyData(mCurrencyInfoBean, currentPic)
        dialog.show()
    }

    private fun initPremissList() {
        // Writes the same three permissions already held by the companion array. toPremiss
        // requests this array as a group.
        REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun showTipsDialog(mWordInfoBean: java.util.ArrayList<DiscernInfoBean>) {
        var dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setInfoData(mWordInfoBean, currentPic)
        dialog.show()
    }

    private fun showWordsDialog(mWordInfoBean: WordInfoBean) {
        var dialog = DiscernTipsDialog(this, R.style.dialog)
        dialog.setWordsInfoData(mWordInfoBean, currentPic)
        dialog.show()
    }
    /**
     * 摄像头启动
     */
    private fun startCamera() {
        // The provider arrives asynchronously. Everything that depends on it, including the
        // imageCapture assignment, runs later in the listener on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(viewFinder?.surfaceProvider)
            }
            // Capture is pinned to ROTATION_90 while analysis below uses ROTATION_0, so saved
            // photos and analysed frames can differ in orientation.
            imageCapture =
                ImageCapture.Builder().setFlashMode(flashMode).setTargetRotation(Surface.ROTATION_90)
                    .build()

            val imageAnalyzer = ImageAnalysis.Builder()
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                .setTargetRotation(Surface.ROTATION_0)
                // Set the backpressure strategy here.
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    it.setAnalyzer(ContextCompat.getMainExecutor(this)) { image ->
                        if (isInfer) {
                            infer(image)
                        }
                    }
                }
            // unbindAll drops the previous preview, capture and analysis before binding the new
            // set. A camera switch or flash change therefore replaces all three use cases at once.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalyzer
                )
                mCameraControl = camera.cameraControl
                mCameraInfo = camera.cameraInfo
                initCameraListener() //监听
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
        // This block runs right after the listener is registered, not inside it. The 2-second
        // delay gives binding time to finish; if imageCapture is still null at that point,
        // takePhoto does nothing.
        if (mIsScan) {
            Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({
                takePhoto()
            }, 2000)
            mIsScan = false
        }

    }
    /**
     * 拍照
     */
    private fun takePhoto() {

        val imageCapture = imageCapture ?: return
        // Named after the current millisecond time inside the app-specific external files
        // directory, so repeated shots do not overwrite each other. If that directory is
        // unavailable, the parent path is null.
        val photoFile = File(
            getExternalFilesDir(null)?.absolutePath,
            System.currentTimeMillis().toString() + ".png"
        )

        if (photoFile.exists()) {
            photoFile.delete()
        }
        photoFile.createNewFile()

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    Toast.makeText(this@SpyglassToolsActivity, "拍照失败，请重试", Toast.LENGTH_SHORT).show()
                }

                // Runs on the main thread. The saved file is compressed first, and every later
                // step (the style screen or the upload) receives the compressed path, not the raw
                // capture.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val fileSize = FileUtil.getFileSize(photoFile.absolutePath)
                    val comFile = FileUtil.compressQuality(
                        this@SpyglassToolsActivity,
                        photoFile.absolutePath
                    )
                    Log.i(
                        "HttpManager",
                        "压缩前" + fileSize + "压缩后" + FileUtil.getFileSize(comFile)
                    )

                    // Style mode skips the network upload: it hands the picture to the style
                    // screen and closes this one, so no loading dialog appears.
                    if (viewType == VIEW_FROM_PIC_STYLE) {//图片风格化时跳转页面
                        PicStyleActivity.intentPicStyleActivity(this@SpyglassToolsActivity, comFile)
                        finish()
                        return
                    }
                    toUploadPrc(comFile)
                }

            }
        )

    }

    private fun toPremiss() {

        // Requests storage and camera together, so a denial of any one of them ends this screen.
        XXPermissions.with(this@SpyglassToolsActivity).permission(REQUIRED_PERMISSIONS)
            .request(
                object : OnPermissionCallback {
                    // Any denial is persisted and the activity finishes. A permanent denial also
                    // opens the app's permission settings so the user can grant access there.
                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        hasRefusePermission = true
                        if (never) {
                            Toast.makeText(
                                this@SpyglassToolsActivity, "被永久拒绝授权，请手动授予存储权限！",
                                Toast.LENGTH_SHORT
                            ).show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@SpyglassToolsActivity,
                                permissions
                            )
                        } else {
                            Toast.makeText(
                                this@SpyglassToolsActivity, "没有相机授权与本地存储权限授权，无法使用！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        finish()
                    }

                    // Acts only when every requested permission was granted. A partial grant
                    // leaves the screen open with no camera bound.
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all) {
                            hasGetPermission = true
                            startCamera()
                        }
                    }

                }
            )

    }

    internal fun toUploadPrc(comFile: String) {
        // Stored before the checks, so even an aborted attempt updates currentPic.
        currentPic = comFile
        loadingDialog?.show()
        // An empty token or path stops here before any request; the loading dialog just shown is
        // closed again.
        if (discernTokenBean?.access_token.isNullOrEmpty() || comFile.isEmpty()) {
            loadingDialog?.dismiss()
            ToastUtils.showShort("识别异常，请稍后重试。");
            return
        }
        // Modes 1-4 and any unlisted code, such as body scan (15) and the two car modes 16 and 17,
        // use toUploadPicInfo. The image-processing modes share getPicspecial and differ only in
        // the endpoint passed.
        when (viewType) {
            VIEW_FROM_BOTANY -> {//植物
                viewMode?.let {
                    it.toUploadPicInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_GARDEN -> {//园林
                viewMode?.let {
                    it.toUploadPicInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_INGREDIENT -> {//配料
                viewMode?.let {
                    it.toUploadPicInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_ANIMAL -> {//动物
                viewMode?.let {
                    it.toUploadPicInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_WORD -> {//文字
                viewMode?.let {
                    it.toUploadWordInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_CURRENCY -> {//货币
                viewMode?.let {
                    it.toUploadCurrency(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_FORMULA -> {//公式
                viewMode?.let {
                    it.toUploadFormulaInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
            VIEW_FROM_COLOURIZE -> {//图片上色
                // The token was checked non-empty above, so the ?: "" fallbacks in these branches
                // are never used here.
                viewMode?.getPicspecial(
                    discernTokenBean?.access_token ?: "",
                    comFile,
                    viewType,
                    HttpApi.discerncolourizeUrl
                )
            }
            VIEW_FROM_RED_WINE -> {//红酒
                viewMode?.getRedWine(discernTokenBean?.access_token ?: "", comFile, viewType)
            }
            VIEW_FROM_PIC_PEOPLE -> {//人体分析
                viewMode?.getPicspecial(
                    discernTokenBean?.access_token ?: "",
                    comFile,
                    viewType,
                    HttpApi.stylePeopleUrl
                )
            }
            VIEW_FROM_DEHAZE -> {//图像去雾
                viewMode?.getPicspecial(
                    discernTokenBean?.access_token ?: "",
                    comFile,
                    viewType,
                    HttpApi.dehazeUrl
                )
            }
            VIEW_FROM_REMOVE_MOIREURL -> {//图像去摩尔纹
                viewMode?.getPicspecial(
                    discernTokenBean?.access_token ?: "",
                    comFile,
                    viewType,
                    HttpApi.remove_moireUrl
                )
            }
            VIEW_FROM_CONTRAST_ENHANCE -> {//图像对比度增强
                viewMode?.getPicspecial(
                    discernTokenBean?.access_token ?: "",
                    comFile,
                    viewType,
                    HttpApi.contrast_enhanceUrl
                )
            }
            VIEW_FROM_CAR_IDCARD_SCAN -> {//车辆相关：身份证
                // The final argument is passed as an empty string for ID-card requests.
                viewMode?.getIDcardInfo(
                    discernTokenBean?.access_token ?: "", comFile, viewType,
                    HttpApi.car_scan_idcard, ""
                )
            }
            VIEW_FROM_CAR_BANKCARD -> {//车辆相关：银行卡
                viewMode?.getBankCardInfo(
                    discernTokenBean?.access_token ?: "", comFile, viewType,
                    HttpApi.car_scan_bankcard
                )
            }
            else -> {
                viewMode?.let {
                    it.toUploadPicInfo(discernTokenBean?.access_token ?: "", comFile, viewType)
                }
            }
        }
    }

    /**
     * Reads the whole file into memory and returns standard (non-URL-safe) Base64. A missing or
     * unreadable file throws IOException to the caller.
     */
    @Throws(IOException::class)
    fun getFileContentAsBase64(path: String?): String {
        val bytes = Files.readAllBytes(Paths.get(path))
        return Base64.getEncoder().encodeToString(bytes)
    }

    companion object {
        /**
         * Mode codes passed through the VIEWFROMTYPE extra. They are compared by value in
         * takePhoto, toUploadPrc and the picture-result observer.
         */
        private const val TAG = "CameraMagnifygActivity"
        const val VIEW_FROM_BOTANY = 1 //植物
        const val VIEW_FROM_GARDEN = 2 //园林
        const val VIEW_FROM_INGREDIENT = 3 //配料
        const val VIEW_FROM_ANIMAL = 4 //动物
        const val VIEW_FROM_WORD = 5 //文字
        const val VIEW_FROM_CURRENCY = 6 //货币
        const val VIEW_FROM_FORMULA = 7 //公式
        const val VIEW_FROM_COLOURIZE = 8 //图片上色
        const val VIEW_FROM_PIC_STYLE = 9 //图片风格
        const val VIEW_FROM_PIC_PEOPLE = 10 //人体分析
        const val VIEW_FROM_RED_WINE = 11  //红酒
        const val VIEW_FROM_DEHAZE = 12  //图像去雾
        const val VIEW_FROM_CONTRAST_ENHANCE = 13  //图像对比度增强
        const val VIEW_FROM_REMOVE_MOIREURL = 14  //图像去摩尔纹
        const val VIEW_FROM_BODY_SCAN = 15  //体态检测
        const val VIEW_FROM_CAR_SCAN = 16  //车辆相关
        const val VIEW_FROM_CAR_DETECTION_SCAN = 17  //车辆检测
        const val VIEW_FROM_CAR_IDCARD_SCAN = 18  //车辆IDcard识别
        const val VIEW_FROM_CAR_BANKCARD = 19  //车辆银行卡识别
        const val REQUEST_CODE_PERMISSIONS = 10

        /**
         * Seek bar scale: zoom fraction = progress / SEEK_BAR_MAX.
         */
        const val SEEK_BAR_MAX: Double = 100.0
        const val LIGHT_SEEK_BAR_MAX = 255.0
        const val LINEAR_ZOOM_MAX: Double = 1.0
        const val LIGHT_INIT = 0.5F
        /**
         * A var so initPremissList can reassign it. It feeds both the permission request and the
         * isGranted check in onCreate.
         */
        var REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        const val VIEWFROMTYPE = "viewFromType"
        const val SCAN_STATUS = "scan_status"
        const val IS_BLOW_UP = "isBlowUp"

        /**
         * Opens the recognition camera in the given mode (VIEW_FROM_*); isScan takes the photo by
         * itself once the camera runs.
         */
        @JvmStatic
        @JvmOverloads
        fun startNewCameraMagnifygActivity(context: Context, viewType: Int, isScan: Boolean = false) {
            // The extras use the same keys that onCreate reads back: VIEWFROMTYPE for the mode and
            // SCAN_STATUS for auto-capture.
            val intent = Intent(context, SpyglassToolsActivity::class.java)
            intent.putExtra(VIEWFROMTYPE, viewType)
            intent.putExtra(SCAN_STATUS, isScan)
            context.startActivity(intent)
        }
    }

    /**
     * 进入应用时调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spyglass_tools_layout)
        // Called before the delegated permission flags are first read a few lines below.
        SharePreferenceUtils.setContext(this)
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvToRgbConverter(this)
        // This flag is persisted, so after one denial a later launch shows the toast and
        // finishes before any setup, unless the permissions have been granted since.
        if (hasRefusePermission && XXPermissions.isGranted(this, *REQUIRED_PERMISSIONS)) {
            hasRefusePermission = false
        }
        if (hasRefusePermission) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        initPremissList()
        // Setup order matters here: the mode has to be set before anything can upload, and the
        // views are looked up before initListener attaches handlers to them.
        viewType = intent.getIntExtra(VIEWFROMTYPE, 0)
        mIsScan = intent.getBooleanExtra(SCAN_STATUS, mIsScan)
        val isBlowUp = intent.getBooleanExtra(IS_BLOW_UP, mIsScan)
        initData()
        immersionStatusBar()
        linearZoom = findViewById(R.id.linear_zoom)
        photoViewButton = findViewById(R.id.photo_view_button)
        viewFinder = findViewById(R.id.viewFinder)
        bottom_scan_layout = findViewById(R.id.bottom_scan_layout)


        linearZoom?.progress = 0
        setWindowBrightness(LIGHT_INIT)

        focusView = findViewById(R.id.focus_view)
        initListener()

        // Request camera permissions
        if (hasGetPermission && XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            var dialog = CameraPremissDialog(this, R.style.dialog)
            dialog.show()
            dialog.setOnDialogClickListener(object : CameraPremissDialog.OnDialogClickListener {
                override fun onAgree() {
                    toPremiss()
                }

                override fun onCancel() {
                    Toast.makeText(
                        this@SpyglassToolsActivity,
                        "没有相机授权与本地存储权限授权，无法使用！",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            })
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val keyCode: Int = keyCode

        // Back posts the string "saomiao_back" on the default EventBus, then closes the screen.
        // Returning true stops the default back handling.
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("saomiao_back")
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the thumbnail picks up pictures added while this screen was in
        // the background.
        val imageUrl = PictureFinder.findPictures(PathUtils.getExternalAppPicturesPath()); // List是您的图片列表
        (if (imageUrl.isNotEmpty()) {
            // The last element of the returned list is shown as a circle-cropped thumbnail. An
            // empty list falls back to the bundled camera icon.
            Glide.with(this).load(imageUrl[imageUrl.size - 1])
        } else {
            Glide.with(this).load(R.drawable.camera_ic_photo)
        })
            .apply(RequestOptions.circleCropTransform())
            .into(photoViewButton!!)
    }
}
