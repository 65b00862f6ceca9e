/*
 * Turns the torch of the first camera that reports a flash on or off through the system camera
 * service. Both public calls go through setTorch, which looks up the camera again on every call.
 * When no camera has a flash, or the call fails, it writes to the log instead of throwing.
 */
package com.base.toolslibrary.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

/**
 * 手电筒工具类：通过 CameraManager 打开/关闭带闪光灯的摄像头的手电筒模式
 */
public class FlashlightUtils {

    private static final String TAG = "FlashlightUtils";

    public static void linghtOn() {
        setTorch(true);
    }

    public static void linghtOff() {
        setTorch(false);
    }

    private static void setTorch(boolean on) {
        CameraManager manager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = findFlashCamera(manager);
            if (cameraId == null) {
                Log.d(TAG, "没有带闪光灯的摄像头");
                return;
            }
            manager.setTorchMode(cameraId, on);
        } catch (CameraAccessException | IllegalArgumentException e) {
            Log.e(TAG, "设置手电筒失败", e);
        }
    }

    private static String findFlashCamera(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            // A missing FLASH_INFO_AVAILABLE value counts as no flash, because only Boolean.TRUE
            // matches.
            Boolean hasFlash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(hasFlash)) {
                return id;
            }
        }
        return null;
    }
}
