/*
 * Reacts to the outcome of the storage-permission check for PdfToImageActivity: on success it
 * opens the system document picker limited to PDFs, whose result returns to that activity's
 * onActivityResult, and on denial it shows a short toast.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

class PdfPickListener implements PremissHelper.PremissChecker.PremissListener {

    final PdfToImageActivity activity;

    PdfPickListener(PdfToImageActivity pdfToImageActivity) {
        this.activity = pdfToImageActivity;
    }

    @Override // com.ralrobex.pic_toolslibrary.utils.PremissHelper.PremissChecker.PremissListener
    public void onSuccess() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 2 must match the check in PdfToImageActivity.onActivityResult, or the
        // chosen PDF is ignored there.
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), 2);
    }

    @Override // com.ralrobex.pic_toolslibrary.utils.PremissHelper.PremissChecker.PremissListener
    public void onDenied() {
        Toast.makeText(this.activity, this.activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
    }
}
