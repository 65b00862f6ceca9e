/*
 * Starts a ZXing barcode scan from the fragment's activity, setting every scan option on one
 * IntentIntegrator before initiateScan launches the scan with CaptureScanActivity.
 */
package com.ralterix.bc.translation.ui

import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.google.zxing.integration.android.IntentIntegrator

private class TextTranslationFragmentScanQrCodeOnAgree(
    private val `$this_scanQrCode`: TextTranslationFragment
) : Function0<Unit> {
    override fun invoke() {
        val intentIntegrator = IntentIntegrator(`$this_scanQrCode`.requireActivity())
        // Limits decoding to QR codes, so other barcode formats are not read.
        intentIntegrator.setDesiredBarcodeFormats("QR_CODE")
        intentIntegrator.setPrompt("请对准二维码")
        intentIntegrator.setCameraId(0)
        intentIntegrator.setOrientationLocked(false)
        intentIntegrator.setBeepEnabled(true)
        intentIntegrator.setBarcodeImageEnabled(true)
        // All these setters must run before initiateScan, which builds the scan from the settings
        // made so far.
        intentIntegrator.setCaptureActivity(CaptureScanActivity::class.java)
        intentIntegrator.initiateScan()
    }
}
