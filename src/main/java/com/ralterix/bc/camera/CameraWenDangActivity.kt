/*
 * Runs a CameraX document camera screen with a live preview, tap-to-focus, a zoom slider, a
 * screen-brightness slider, a front/back switch and a capture button that saves a photo and opens
 * DisplayPicActivity. onCreate checks two persisted permission flags. If they are not set, it
 * shows a consent dialog, asks for permissions through XXPermissions and calls startCamera only
 * once every permission is granted. startCamera gets the camera provider asynchronously, binds the
 * preview, capture and analysis use cases, and then stores cameraControl and cameraInfo for the
 * zoom and focus handlers. In scan mode the buttons are hidden, and a photo is taken on its own
 * two seconds after each startCamera call.
 */
package com.ralterix.bc.camera

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.camera.utils.FileUtil
import com.ralrobex.scanlibrary.camera.view.CameraXPreviewViewTouchListener
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.dialog.CameraPremissDialog
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import imaging.YuvToRgbConverter
import imaging.PictureFinder

import com.tapadoo.alerter.Alerter
import base.BaseActivity

class CameraWenDangActivity : BaseActivity() {
    //拍照示例
    private var imageCapture: ImageCapture? = null

    /**
     * These stay null until a bind in startCamera succeeds. The zoom slider reads cameraControl
     * with ?. so early moves do nothing, and the tap handler that uses !! is registered only after
     * the assignment.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private var focusView: FocusImageView? = null
    /**
     * Taken from the first analysis frame only, at the moment bitmapBuffer is allocated; later
     * frames do not update it.
     */
    private var rotation:Int = 0
    private var photoViewButton: ImageButton? = null
    private var linearZoomBar: SeekBar? = null
    private var lightZoomBar: SeekBar? = null
    private var viewFinder: PreviewView? = null
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Allocated once with the first frame's width and height, then overwritten by every later
     * frame.
     */
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var converter: YuvToRgbConverter

    private var viewFromType:Int = 0

    private var scanAnimation:LottieAnimationView? = null

    private var scanStatus:Boolean = false

    private var bottomScanLayout:RelativeLayout? = null

    private var inferEnabled:Boolean = true;  //是否进行长图识别

    /**
     * Runs on the main thread for each analysis frame. It converts the YUV frame into the shared
     * ARGB bitmap and then resizes the box_prediction overlay.
     */
    private fun infer(image: ImageProxy) {
        // 第一帧图像时 Bitmap.Config.ARGB_8888 创建 bitmapBuffer
        if (!::bitmapBuffer.isInitialized) {
            rotation = image.imageInfo.rotationDegrees
            Log.d("测试", "方向："+rotation.toString())
            bitmapBuffer = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)

        }
        // Copy out RGB bits from the frame to a bitmap buffer
        image.use {
            converter.convert(image.getImage()!!, this.bitmapBuffer)
        }

        // Every frame writes the same fixed margins (top 20, left 30) and size (400×500 px) into
        // the overlay's params. The cast holds only when the parent supplies MarginLayoutParams.
        val previewView = findViewById<View>(R.id.box_prediction).layoutParams
        val marginLayoutParams = previewView as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = 20
        marginLayoutParams.leftMargin = 30
        marginLayoutParams.width = 400
        marginLayoutParams.height = 500
    }

    /**
     * Passed to setFlashMode; 2 is CameraX's FLASH_MODE_OFF.
     */
    private var captureMode = 2
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA  //默认后置

    /**
     * Both values are persisted under these keys and default to false. onCreate calls
     * SharePreferenceUtils.setContext before the first read of either delegate.
     */
    private val hasGetPermissionPref = SharePreferenceUtils("ISHASCAMERAPERMISS", false)  //是否有相机权限
    /**
     * Becomes true on any denial or on Cancel in the dialog. Later launches then finish at once in
     * onCreate unless CAMERA has since been granted.
     */
    private val hasRefusePermissionPref = SharePreferenceUtils("isGetCameraPremiss", false)  //是否拒绝过相机权限
    //摄像头权限
    private var hasGetPermission:Boolean by hasGetPermissionPref
    private var hasRefusePermission:Boolean by hasRefusePermissionPref
    private var statusText = ""

    /**
     * The same three permissions are requested together in toPremiss, so a denial of storage alone
     * still takes the onDenied path.
     */
    companion object {
        private var permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }

    /**
     * Runs on the main executor given in takePhoto. A saved photo is compressed by FileUtil, and
     * both sizes are logged. The viewer is opened with the original file's path under
     * "photo_path", and the returned path is used only in the log line.
     */
    class PhotoSaveCallback(val file: File, private val activity: CameraWenDangActivity): ImageCapture.OnImageSavedCallback {

        /**
         * Only logs and shows a toast; the user has to press capture again.
         */
        override fun onError(exc: ImageCaptureException) {
            Log.e("CameraMagnifygActivity", "Photo capture failed: ${exc.message}", exc)
            Toast.makeText(activity, "拍照失败，请重试", Toast.LENGTH_SHORT).show()
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            //保存图片数据处理
            val oriSize = FileUtil.getFileSize(file.absolutePath)
            val path = FileUtil.compressQuality(activity, file.absolutePath)
            Log.i("HttpManager", "压缩前"+oriSize+"压缩后"+FileUtil.getFileSize(path));
            activity.startActivity(Intent(activity, DisplayPicActivity::class.java).apply { putExtra("photo_path", file.absolutePath) })
        }

    }


    /**
     * Lets the layout extend under a transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * required for statusBarColor to take effect.
     */
    private fun immersionStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //View.SYSTEM_UI_FLAG_LAYOUT_STABLE 状态栏悬浮于界面上
        //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN Activity全屏显示，且状态栏被隐藏覆盖掉
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    //对焦
    private fun initCameraListener() {
        // 为了处理点击事件监听, 我们创建了一个 CameraXPreviewViewTouchListener 对象, 并且自定义了我们的手势行为
        val onTouchListener: CameraXPreviewViewTouchListener = CameraXPreviewViewTouchListener(this)
        // Of the four gestures, only the single tap does anything; zoom, double tap and long press
        // are empty.
        onTouchListener.setCustomTouchListener(object : CameraXPreviewViewTouchListener.CustomTouchListener {
            override fun zoom(delta: Float) {
            }

            // Maps the touch point through the preview's metering factory. Flag 1 is FLAG_AF, so
            // only autofocus is metered, and it is cancelled after 3 s. The focus ring starts
            // animating before the camera replies.
            override fun click(x: Float, y: Float) {
                Log.d("CameraMagnifygActivity", "单击")
                val factory = viewFinder?.getMeteringPointFactory()
                val point = factory?.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point!!,
                            1).setAutoCancelDuration(3, TimeUnit.SECONDS).build()
                focusView!!.startFocus(Point(x.toInt(), y.toInt()))

                var future: ListenableFuture<FocusMeteringResult> = cameraControl!!.startFocusAndMetering(action)
                // The listener runs after the future completes, so get() does not block. A failed
                // or superseded request throws from get() and is only logged, which leaves the
                // ring without a success or fail state.
                future.addListener(Runnable {
                    try {
                        var result = future.get() as FocusMeteringResult
                        //对焦是否成功
                        if (result.isFocusSuccessful) {
                            focusView!!.onFocusSuccess()
                        } else {
                            focusView!!.onFocusFailed()
                        }
                    } catch (ex: java.lang.Exception) {
                        Log.e("CameraMagnifygActivity", ex.toString())
                    }
                }, ContextCompat.getMainExecutor(this@CameraWenDangActivity))
            }

            override fun doubleClick(x: Float, y: Float) {

            }

            override fun longPress(x: Float, y: Float) {

            }
        })

        //设置 Touch 监听事件
        viewFinder?.setOnTouchListener(onTouchListener)
    }

    private fun initListener() {
        findViewById<View>(R.id.back)?.setOnClickListener {
            finish()
        }

        // Maps progress 0–255 onto window brightness 0–1; for example, 128 gives 128/255 ≈ 0.502.
        lightZoomBar?.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setWindowBrightness((progress / 255.0).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // Linear zoom takes 0–1, so this slider expects a max of 100; progress 40 gives
        // setLinearZoom(0.4).
        linearZoomBar?.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBarafex: SeekBar?, progress: Int, fromUser: Boolean) {
                val current = (progress / 100.0).toFloat()
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:" + progress + ", current:" + current + ", mCameraControl: " + cameraControl);
                cameraControl?.setLinearZoom(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // 设置按钮监听
        val cameraCaptureButton = findViewById<ImageButton>(R.id.camera_capture_button)
        // 按下拍照按钮.
        cameraCaptureButton.setOnClickListener {
            // 获取拍照图片对象
            takePhoto()
        }
        // Toggles between the two default selectors and rebinds everything through startCamera,
        // which also installs a new touch listener. The button is hidden in scan mode, so a switch
        // never triggers another auto-capture.
        val cameraSwitchButton = findViewById<ImageButton>(R.id.camera_switch_button)
        // 按下旋转按钮.
        cameraSwitchButton.setOnClickListener {
            // 切换前后摄像头后重新绑定
            cameraSelector = if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            startCamera()
        }
    }



    /**
     * Reassigns the companion array with the same three permissions it already holds.
     */
    private fun initPremissList(){
            permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }

    /**
     * Overrides brightness for this window only, in the range 0–1; the system setting is left
     * unchanged.
     */
    private fun setWindowBrightness(screenBrightness: Float) {
        val window: Window? = window
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.screenBrightness = screenBrightness
        window.attributes = lp
    }

    /**
     * The provider callback runs later on the main thread, but the scan block at the end runs
     * immediately. The delayed takePhoto therefore relies on the bind having finished within 2 s;
     * if imageCapture is still null, it returns silently.
     */
    private fun startCamera() {
        //将相机的寿命绑定到寿命所有者, 这消除了打开和关闭相机每像相机生命周期事件的任务
        var cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            // 相机提供, 现在保证可用
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // 预览
            val preview = Preview.Builder()
                    .build()
                    .apply {
                        setSurfaceProvider(viewFinder?.getSurfaceProvider())
                    }

            //拍照
             imageCapture = ImageCapture.Builder()
                    .setFlashMode(captureMode)
                    .setCaptureMode(1)
                    .build()

            // The analyzer uses the main executor, so infer and its layout changes run on the UI
            // thread. Aspect ratio 0 is AspectRatio.RATIO_4_3.
            val imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetAspectRatio(0)
                    .build().apply {
                        setAnalyzer(ContextCompat.getMainExecutor(this@CameraWenDangActivity)) { image ->
                            if (inferEnabled){
                                infer(image)
                            }
                        }
                    }

            // unbindAll clears the previous camera's use cases so that a rebind after a switch
            // does not conflict. If binding fails, only a log line is written, and cameraControl
            // keeps whatever it held before.
            try {
                // 解绑
                cameraProvider.unbindAll()
                // 绑定到移动生命周期
                val camera = cameraProvider.bindToLifecycle(this
                    , cameraSelector
                    , preview
                        , imageCapture
                        , imageAnalyzer
                )

                //用相机相关的控件去控制相机，例如设定缩放级别、打开闪光灯
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo

                // 触屏聚焦
                initCameraListener()
            } catch(exc: Exception) {
                Log.e("CameraMagnifygActivity", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))

        // Runs on every startCamera call, including the first one from the permission grant path.
        if (scanStatus) {
            Toast.makeText(this, "请对准开始扫描中", 0).show()
            Handler().postDelayed(Runnable { takePhoto() }, 2000)
        }

    }

    /**
     * Names the file with the current epoch milliseconds, so the delete branch matters only when
     * two captures fall in the same millisecond. Capture is skipped until startCamera has built
     * imageCapture.
     */
    private fun takePhoto() {
        // 获取可变更的imageCaputure对象
        val imageCapture = imageCapture ?: return

        val muPath = getExternalFilesDir(null)?.absolutePath
        val photoPath = File(muPath, System.currentTimeMillis().toString()+".png")
        if (photoPath.exists()) {
            photoPath.delete()
        }
        photoPath.createNewFile();
        // 创建输出对象, 保存到文件
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoPath).build()

        // 设置图像保存监听器，这将触发图像被捕捉，并被写入指定输出
        imageCapture.takePicture(outputOptions,
                ContextCompat.getMainExecutor(this), PhotoSaveCallback(photoPath, this))
    }

    //去授权
    private fun toPremiss(){
        // onDenied records the refusal and always finishes the activity. For a permanent denial it
        // first opens the app's system permission page. onGranted starts the camera only when all
        // is true.
        XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                hasRefusePermission = true
                if (never) {
                    Toast.makeText(this@CameraWenDangActivity, "被永久拒绝授权，请手动授予存储权限！", 0).show()
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(this@CameraWenDangActivity, permissions)
                } else {
                    Toast.makeText(this@CameraWenDangActivity, "没有相机授权与本地存储权限授权，无法使用！", 0).show()
                }
                finish()
            }
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    hasGetPermission = true
                    startCamera()
                }
            }
        })
    }

    /**
     * The order matters: the preference context is set before the flag check, and initListener
     * runs after the slider's initial progress is set, so that value does not reach the listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.tools.box.R.layout.activity_camera_wendang_layout)
        SharePreferenceUtils.setContext(this)
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvToRgbConverter(this)
        //权限申请状态
        if (hasRefusePermission && !XXPermissions.isGranted(this, Manifest.permission.CAMERA)){
            Toast.makeText(
                this,
                "用户拒绝权限申请，请到设置里打开相关权限",
                Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        initPremissList()
        viewFromType = intent.getIntExtra("viewFromType",0)
        scanStatus = intent.getBooleanExtra("scan_status",false)
        intent.getBooleanExtra("isBlowUp",false)
        immersionStatusBar()
        linearZoomBar = findViewById(R.id.linear_zoom)
        lightZoomBar = findViewById(R.id.light_zoom)
        photoViewButton = findViewById(R.id.photo_view_button)
        viewFinder = findViewById(R.id.viewFinder)
        bottomScanLayout = findViewById(R.id.bottom_scan_layout)
        linearZoomBar?.progress = 0
        // The window starts at half brightness, and the slider is set to match: 255 × 0.5 = 127.5,
        // truncated to 127.
        setWindowBrightness(0.5f)
        lightZoomBar?.progress = (255 * 0.5f).toInt()
        focusView = findViewById(R.id.focus_view)
        scanAnimation = findViewById(R.id.scan_lottie)
        if (scanStatus){
            scanAnimation?.setAnimation("sacn_json.json")
            scanAnimation?.playAnimation()
            scanAnimation?.visibility = View.VISIBLE
            bottomScanLayout?.visibility = View.GONE

            findViewById<ImageButton>(R.id.camera_switch_button).visibility = View.GONE
            scanAnimation?.loop(true)
        }else{
            scanAnimation?.visibility = View.GONE
            bottomScanLayout?.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.camera_switch_button)?.visibility = View.VISIBLE
        }
        initListener()

        //检测是否有相机和权限
        if (hasGetPermission && XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            //加载相机权限的窗口
            Alerter.create(this).setTitle("隐私权限提示")
                .setDuration(60 * 1000)
                .setText("为了获取您拍照之后的图片以及本地相册图片来完成您所使用的当前功能，我们会申请存储权限，以及您的相机权限，请允许我们访问您的相机和存储空间")
                .setBackgroundColorInt(Color.RED)
                .show()
            val call = CameraPremissDialog(this, R.style.dialog)
            call.show()
            call.setOnDialogClickListener(object :
                CameraPremissDialog.OnDialogClickListener {
                override fun onAgree() {
                    Alerter.hide()
                    toPremiss()
                }
                override fun onCancel() {
                    Alerter.hide()
                    hasRefusePermission = true
                    Toast.makeText(this@CameraWenDangActivity, "没有相机授权与本地存储权限授权，无法使用！", 0).show()
                    finish()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Back always finishes the activity directly, so it skips the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Refreshes the gallery button each time the screen returns, for example after the viewer
     * closes. It shows the last entry from PictureFinder's list for the app's Pictures path, or a
     * placeholder when the list is empty, cropped to a circle.
     */
    override fun onResume() {
        super.onResume()
        val photoRes = PictureFinder.findPictures(PathUtils.getExternalAppPicturesPath())
        val vauleInfo = (if(photoRes.isNotEmpty()){
            Glide.with(this).load(photoRes[photoRes.size - 1])
        }else{
            Glide.with(this).load(R.drawable.camera_ic_photo)
        }).apply(RequestOptions.circleCropTransform())
        vauleInfo.into(photoViewButton!!)

    }
}
