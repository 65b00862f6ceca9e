/*
 * Hosts a full-screen CameraX viewfinder with zoom, screen-brightness and torch controls, driven
 * either by seek bars or by step buttons. onCreate first checks two persisted permission flags,
 * then sets up views and listeners, and then either starts the camera at once or asks for camera
 * permission. startCamera binds preview, capture and analysis use cases to this activity and
 * stores the resulting CameraControl and CameraInfo. The zoom, torch and flash-button code reads
 * those two fields, so until binding finishes their calls do nothing or return early. Every
 * analysis frame is converted into one reused bitmap, and the prediction box is laid out again.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.dialog.CameraPremissDialog
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils

import imaging.YuvToRgbConverter

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import com.tapadoo.alerter.Alerter

class XinFangDaCameraActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "XinFangDaCameraActivity"

        /**
         * Intent extra key that onCreate reads to decide whether to show the magnifier layout and
         * hide the bottom scan bar.
         */
        const val IS_BLOW_UP = "isBlowUp"

        /**
         * The launcher sets only this flag, so the viewFromType and scan_status extras that
         * onCreate reads fall back to 0 and false.
         */
        fun startNewCameraMagnToFangda(context: Context, isBlowUp: Boolean) {
            val intent = Intent(context, XinFangDaCameraActivity::class.java)
            intent.putExtra(IS_BLOW_UP, isBlowUp)
            context.startActivity(intent)
        }
    }

    private lateinit var cameraExecutor: ExecutorService
    /**
     * Persisted under its key, so a grant recorded in an earlier launch lets onCreate skip the
     * permission dialog if the runtime check also passes.
     */
    private var hasGetPermission: Boolean by SharePreferenceUtils("ISHASCAMERAPERMISS", false)
    /**
     * Also persisted; set on any denial or cancel, so a later launch still lacking the runtime
     * grant exits at once in isRefuseCameraPremiss.
     */
    var hasRefusePermission: Boolean by SharePreferenceUtils("isGetCameraPremiss", false)
    /**
     * Tracked locally and flipped before CameraX confirms, so the flash button icon follows this
     * flag rather than the hardware state.
     */
    private var isTorchOn: Boolean = false
    /**
     * Read only by turnOffTorch, which does nothing while this stays null.
     */
    private var cameraId: String? = null
    private lateinit var converter: YuvToRgbConverter
    private var lottieAnimationView: LottieAnimationView? =null
    private var viewFinder: PreviewView? = null
    /**
     * When true, onCreate plays the looping scan animation and hides the bottom bar and the
     * camera-switch button.
     */
    private var mIsScan = false
    private var viewType = 0
    private var bottom_scan_layout: LinearLayout? =null

    // 线性缩放 SeekBar
    private var linearZoom: SeekBar? = null

    // 亮度缩放 SeekBar
    private var lightZoom: SeekBar? = null

    private var focusView: FocusImageView? =null
    private var mCameraControl: CameraControl? =null
    private var mCameraInfo: CameraInfo? =null


    // 检查设备是否有后置摄像头
    private fun getBackCameraId(): String? {
        // Returns the id of the first back-facing lens, or null if none is found or any camera
        // call throws.
        try {
            // Creates the manager lazily, so this also works if called before onCreate assigns it.
            if (cameraManager == null) {
                cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            }
            cameraManager?.let { manager ->
                for (id in manager.cameraIdList) {
                    val characteristics = cameraManager?.getCameraCharacteristics(id)
                    val facing = characteristics?.get(CameraCharacteristics.LENS_FACING)
                    if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        return id
                    }
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    // 添加摄像头管理器
    private var cameraManager: CameraManager? = null

    // 检查设备是否支持闪光灯
    private fun hasFlashFeature(): Boolean {
        // This is a device-wide feature check, so it cannot tell whether the currently selected
        // lens has a flash.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    //设置全面屏才使用这个
    private fun immersionStatusBar() {
        //透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets content draw under the status bar while keeping insets stable, which together with
        // the transparent colour gives the edge-to-edge look.
        var option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Constant gate checked by the analyzer; while true, every frame reaches infer.
     */
    private val isInfer = true
    private var imageRotationDegrees: Int = 0
    /**
     * Allocated once from the first frame's size and reused for every later frame.
     */
    private var bitmapBuffer: Bitmap? = null

    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast", "UnsafeOptInUsageError")
    private fun infer(image: ImageProxy) {
        // Rotation is also captured only on the first frame, so later changes in frame rotation
        // are not picked up.
        if (bitmapBuffer == null) {
            imageRotationDegrees = image.imageInfo.rotationDegrees
            Log.d("测试", "方向：$imageRotationDegrees")
            bitmapBuffer = Bitmap.createBitmap(
                image!!.width, image!!.height, Bitmap.Config.ARGB_8888
            )
        }

        // use closes the ImageProxy after conversion; ImageAnalysis delivers no new frame until
        // the previous one is closed.
        image.use { converter.convert(image.image!!, bitmapBuffer!!) }
        val box_prediction =
            findViewById<View>(R.id.box_prediction)
        // Runs on the main executor, so touching the view here is on the UI thread; the margins
        // and size are in pixels and are set again on each frame.
        val marginLayoutParams = box_prediction.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = 20
        marginLayoutParams.leftMargin = 30
        marginLayoutParams.width = 400
        marginLayoutParams.height = 500
    }

    /**
     * Passed to ImageCapture.Builder on every startCamera call; toggleTorch changes the flash mode
     * on the built ImageCapture, not this field.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private fun initListener() {
        findViewById<View>(R.id.back)?.setOnClickListener {
            finish()
        }

        lightZoom?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress onto the 0..1 window brightness, e.g. progress 128 gives about
                // 0.502.
                setWindowBrightness(progress / 255.0f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        linearZoom?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // setLinearZoom takes 0..1, e.g. progress 50 gives 0.5; before binding finishes,
                // mCameraControl is null and nothing happens.
                val current = progress / 100.0f
                Log.e("XinFangDaCameraActivity", "onProgressChanged: progress:" + progress + ", current:" + current + ", mCameraControl: " + mCameraControl)
                mCameraControl?.setLinearZoom(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        findViewById<LinearLayout>(R.id.camera_switch_button).setOnClickListener {
            // Switches the torch off before changing lens, because the front lens takes no torch
            // requests.
            if (isTorchOn) {
                toggleTorch()
            }

            // Toggles between the two default selectors; any other selector value falls to the
            // back camera.
            cameraSelector = if (CameraSelector.DEFAULT_BACK_CAMERA == cameraSelector) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }

            // Rebinding is needed for the new selector to take effect; startCamera unbinds the old
            // use cases first.
            startCamera()
        }

        findViewById<LinearLayout>(R.id.shanguangdeng_ll).setOnClickListener {
            toggleTorch()
        }

    }

    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * This overwrites the list shared with SpyglassToolsActivity. It runs in onCreate before
     * toPremiss can read that list.
     */
    private fun initPremissList() {
        // REQUIRED_PERMISSIONS requesting permission list
        SpyglassToolsActivity.REQUIRED_PERMISSIONS =
            arrayOf(
                Manifest.permission.CAMERA,
            )
    }

    private fun isRefuseCameraPremiss(): Boolean {
        // Both conditions are needed: an earlier refusal alone does not block the screen if the
        // permission was granted later in settings.
        if (hasRefusePermission && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "获取相机权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
            finish()
            return true
        }
        return false
    }

    private fun toPremiss() {
        // Reads the shared list that initPremissList fills in onCreate, so it must not be called
        // before that.
        XXPermissions.with(this).permission(SpyglassToolsActivity.REQUIRED_PERMISSIONS)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Persisting this makes the next launch stop early through
                    // isRefuseCameraPremiss if the grant is still missing.
                    hasRefusePermission = true
                    // doNotAskAgain means the system dialog will not show again, so the only way
                    // forward is the app's settings page.
                    if (doNotAskAgain) {
                        Alerter.hide()
                        Toast.makeText(this@XinFangDaCameraActivity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
                        // 跳转到应用权限设置页面
                        XXPermissions.startPermissionActivity(this@XinFangDaCameraActivity, permissions)
                    } else {
                        Alerter.hide()
                        Toast.makeText(this@XinFangDaCameraActivity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    }
                    finish()
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // With a partial grant nothing happens here: the banner stays and the camera
                    // is not started.
                    if (allGranted) {
                        Alerter.hide()
                        hasGetPermission = true
                        startCamera()
                    }
                }
            })
    }

    private fun updateFlashButtonUI() {
        findViewById<ImageButton>(R.id.flash_switch_button).also {

            // Front camera: the icon is forced to closed and the button disabled, and the
            // torch-state check below is skipped.
            if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                it.setImageResource(R.drawable.icon_flash_close)
                it.isEnabled = false
                return
            } else {
                it.isEnabled = true
            }

            if (!isTorchOn) {
                it.setImageResource(R.drawable.icon_flash_close)
            } else {
                it.setImageResource(R.drawable.icon_flash_open)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fangda_camera_xin)
        // Called before isRefuseCameraPremiss reads the preference-backed flags a few lines below.
        SharePreferenceUtils.setContext(this)
        // 初始化 Executor
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvToRgbConverter(this)
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        // isRefuseCameraPremiss has already shown its own toast and called finish when this is
        // true; this branch then returns before any view setup.
        if (isRefuseCameraPremiss()){
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Must run before any path that reaches toPremiss, which reads the list set here.
        initPremissList()
        viewType = intent.getIntExtra("viewFromType", 0)
        mIsScan = intent.getBooleanExtra("scan_status", false)
        var isBlowUp = intent.getBooleanExtra(IS_BLOW_UP, false)

        immersionStatusBar()

        linearZoom = findViewById<SeekBar>(R.id.linear_zoom)
        lightZoom = findViewById<SeekBar>(R.id.light_zoom)
        viewFinder = findViewById(R.id.viewFinder)
        bottom_scan_layout = findViewById(R.id.bottom_scan_layout)
        linearZoom?.progress = 0
        setWindowBrightness(0.5f)
        // 0.5 × 255 = 127.5 truncates to 127; the listener is not attached yet, so this does not
        // call setWindowBrightness again.
        lightZoom?.progress =  (0.5f * 255).toInt()

        focusView = findViewById(R.id.focus_view)
        lottieAnimationView = findViewById(R.id.scan_lottie)
        when(mIsScan){
            true ->{
                lottieAnimationView?.setAnimation("sacn_json.json")
                lottieAnimationView?.playAnimation()
                lottieAnimationView?.setVisibility(View.VISIBLE)
                bottom_scan_layout?.setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.camera_switch_button).setVisibility(View.GONE)

                lottieAnimationView?.loop(true)
            }

            false ->{
                lottieAnimationView?.setVisibility(View.GONE)
                bottom_scan_layout?.setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.camera_switch_button)?.setVisibility(View.VISIBLE)
            }
        }

        // Applied after the scan branch, so it hides the bottom bar even when scan mode had shown
        // it.
        if (isBlowUp) {
            findViewById<RelativeLayout>(R.id.fangda_layout).setVisibility(View.VISIBLE)
            bottom_scan_layout!!.setVisibility(View.GONE)
        }

        initListener()
        // The stored flag and the current runtime permission together decide this.
        if (hasGetPermission && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // The 60-second banner explains the request while the dialog waits; both onAgree and
            // onCancel lead to it being hidden.
            Alerter.create(this).setTitle("隐私权限提示").setDuration(60 * 1000L).setText("为了能够获取图片以及编辑照片，我们需要获取您相机和存储权限，请允许我们访问您的相机和存储空间").setBackgroundColorInt(Color.RED).show()
            val dialog = CameraPremissDialog(this, R.style.dialog)
            dialog.show()
            dialog.setOnDialogClickListener(object : CameraPremissDialog.OnDialogClickListener {
                override fun onAgree() {
                    toPremiss()
                }

                override fun onCancel() {
                    hasRefusePermission = true
                    Alerter.hide()
                    Toast.makeText(this@XinFangDaCameraActivity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        }

        // Step counter on the 0..255 brightness scale, starting near half; it is separate from the
        // lightZoom seek bar position.
        var current = 122
        findViewById<TextView>(R.id.tiaoliangTv).setOnClickListener {
            current += 10
            // The counter keeps moving past the bounds, but only values inside 0..255 are applied,
            // e.g. 122 + 10 = 132 gives about 0.518, while a 14th press reaching 262 applies
            // nothing.
            if (current <= 255) {
                Log.d("pppppppp>>", "current>>" + current)
                setWindowBrightness(current / 255.0f)
            }
        }

        findViewById<TextView>(R.id.tiaoanTv).setOnClickListener {
            current -= 10
            if (current >= 0) {
                Log.d("pppppppp>>", "current>>" + current)
                setWindowBrightness(current / 255.0f)
            }
        }

        // Zoom step counter in percent, starting at 0 regardless of the linearZoom seek bar
        // position.
        var currMax = 0
        findViewById<TextView>(R.id.suoxiaoTv).setOnClickListener {
            currMax -= 5
            // Only positive values are applied, so stepping down to 0 leaves the last applied zoom
            // in place.
            if (currMax > 0) {
                Log.d("pppppppp>>", "大小currMax>>" + currMax)
                val current = currMax / 100.0f
                mCameraControl?.setLinearZoom(current)
            }
        }

        findViewById<TextView>(R.id.fangdaTv).setOnClickListener {
            currMax += 5
            // Steps of 5 percent, e.g. the first press gives 0.05 linear zoom; values above 100
            // are not sent.
            if (currMax <= 100) {
                Log.d("pppppppp>>", "大小currMax>>" + currMax)
                val current = currMax / 100.0f
                mCameraControl?.setLinearZoom(current)
            }
        }
    }

    private fun setWindowBrightness(brightness: Float) {
        val window = window
        // The attributes are written back because changing the fetched copy alone does not update
        // the window.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

    private var imageCapture : ImageCapture? = null
    private fun startCamera() {
        // The listener runs on the main executor, so the view and field updates below happen on
        // the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // 获取 CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            // 设置预览
            val preview = Preview.Builder().build().apply {
                // If viewFinder is still null, no surface provider is set and the preview shows
                // nothing.
                setSurfaceProvider(viewFinder?.surfaceProvider)
            }

            // 设置照片捕获用例
            imageCapture = ImageCapture.Builder()
                .setFlashMode(flashMode)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(0)
                .setTargetAspectRatio(0)
                .build()

            // The analyzer can then be assigned to the instance
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image ->
                if (!isInfer) {
                    // With isInfer constant true, this return is not taken; while it were, frames
                    // would reach neither infer nor the close inside it.
                    return@setAnalyzer
                }

                // infer closes the image itself through use, so the analyzer must not close it
                // again.
                infer(image)

            }

            // unbindAll first lets a lens switch bind the new selector without the old use cases
            // still attached.
            try {
                // 重新绑定用例之前需要解绑
                cameraProvider.unbindAll()
                // 绑定用例并获取Camera对象
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalysis
                )
                // 获取CameraControl和CameraInfo
                mCameraControl = camera.cameraControl
                // From here on zoom and torch calls have a target; before this point they are
                // skipped through the null checks.
                mCameraInfo = camera.cameraInfo
                // 初始化手电筒控制
                initTorchControl()
            } catch (e: Exception) {
                // On failure the control and info fields keep their earlier values, which stay
                // null if binding never succeeded.
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * to turn the torch on/off
     */
    private fun toggleTorch() {
        try {
            // 前置摄像头时也不支持手电筒

            if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) {
                // Returns before flipping isTorchOn, so the flag stays unchanged when the front
                // lens is active.
                Toast.makeText(this, "前置摄像头不支持手电筒", Toast.LENGTH_SHORT).show()
                return
            }

            // Before the camera is bound there is no CameraInfo, so a tap does nothing.
            val info = mCameraInfo ?: return

            if (!info.hasFlashUnit()) {
                return
            }

            // Flipped before the control null check and before the request, so the listener below
            // reads the new value.
            isTorchOn = !isTorchOn
            val control = mCameraControl ?: return

            // enableTorch returns a future; its listener fires when the request completes, whether
            // it succeeds or fails.
            val future = control.enableTorch(isTorchOn)

            // 添加回调以确保状态同步
            future?.addListener({
                // Keeps the capture flash mode matched to the torch, so photos fire the flash only
                // while the torch is on.
                runOnUiThread {
                    updateFlashButtonUI()
                    // 当关闭手电筒时，确保闪光灯模式也同步
                    imageCapture?.setFlashMode(if (isTorchOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                }
            }, ContextCompat.getMainExecutor(this))

        } catch (e: Exception) {
            Log.e(TAG, "切换手电筒失败: ${e.message}")
            Toast.makeText(this, "手电筒功能不可用", Toast.LENGTH_SHORT).show()
        }
    }

    // 初始化手电筒控制
    private fun initTorchControl() {
        // Without a device flash feature the button stays disabled, and nothing else in this file
        // enables it again.
        if (hasFlashFeature().not()) {
            findViewById<ImageButton>(R.id.flash_switch_button).also {
                it.setImageResource(R.drawable.icon_flash_close)
                it.isEnabled = false
            }
            return
        }

        // This repeats what updateFlashButtonUI does for the front lens, so both branches leave
        // the button in the same state.
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            findViewById<ImageButton>(R.id.flash_switch_button).also {
                it.setImageResource(R.drawable.icon_flash_close)
                it.isEnabled = false
            }
        } else {
            updateFlashButtonUI()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, when the bound use cases are already tied to the ending
        // lifecycle.
        turnOffTorch()
        cameraExecutor.shutdown()
    }

    private fun turnOffTorch() {
        if (isTorchOn) {
            // Uses CameraManager directly rather than CameraControl, and needs a non-null cameraId
            // to act; isTorchOn is cleared only if that call does not throw.
            cameraId?.let { id ->
                try {
                    cameraManager?.setTorchMode(id, false)
                    isTorchOn = false
                } catch (e: Exception) {
                    Log.e(TAG, "关闭手电筒失败: ${e.message}")
                }
            }
        }
    }
}
