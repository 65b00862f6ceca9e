/*
 * Checks the page shown after a QR code is saved: it receives a temporary name and a file path,
 * fills the name field with that name, and on tapping save writes the picture under the typed name
 * in the external Pictures directory and reports that path.
 */
package com.ralrobex.smalltoolslibrary.ewm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrobex.smalltoolslibrary.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrCodeSaveEndActivityTest {

    @Test
    public void savedPageShowsThePictureAndSavesItUnderTheTypedName() throws Exception {
        File temp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr_temp.png");
        Bitmap qr = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A solid black 40×40 PNG in the cache serves as the picture; its width is checked again
        // on the saved copy.
        qr.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(temp)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeSaveEndActivity.class)
                .putExtra("fileNameTemp", "qr_temp").putExtra("savePath", temp.getAbsolutePath());
        QrCodeSaveEndActivity page = Robolectric.buildActivity(QrCodeSaveEndActivity.class, intent).setup().get();

        assertEquals("qr_temp", ((EditText) page.findViewById(R.id.edit)).getText().toString());
        ((EditText) page.findViewById(R.id.edit)).setText("我的二维码");
        page.findViewById(R.id.savedLocalTv).performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/我的二维码.png");
        assertTrue(saved.exists());
        // A width of 40 shows the saved file decodes to the source picture rather than being
        // empty.
        assertEquals(40, BitmapFactory.decodeFile(saved.getAbsolutePath()).getWidth());
        assertEquals("已保存到：" + saved.getAbsolutePath(), ((TextView) page.findViewById(R.id.saved_tv)).getText().toString());
    }
}
