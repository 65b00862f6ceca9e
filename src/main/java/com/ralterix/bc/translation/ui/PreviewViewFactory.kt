/*
 * Supplies a factory for creating camera preview views for the UI.
 */
package com.ralterix.bc.translation.ui

import android.content.Context
import androidx.camera.view.PreviewView

/**
 * CameraX 预览视图工厂
 */
val previewViewFactory: (Context) -> PreviewView = { ctx ->
    PreviewView(ctx).apply {
        // Fills the view and centers the frame, cropping edges when aspect ratios differ.
        scaleType = PreviewView.ScaleType.FILL_CENTER
    }
}
