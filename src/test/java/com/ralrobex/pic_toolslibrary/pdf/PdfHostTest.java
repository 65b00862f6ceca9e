/*
 * Robolectric tests cover the PDF host screen and the save-result screen. The first test checks
 * the two tab titles, that the convert button starts the image-to-PDF screen and that selecting
 * the second tab moves the pager. The second test starts the save-result screen with a generated
 * picture's name and path, checks the name field and preview, polls for the copy written under
 * external storage, and then finishes the screen.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfHostTest {

    @Test
    public void tabsHostBothConversionsAndOpenThem() {
        PdfToImgConversionActivity host = Robolectric.buildActivity(PdfToImgConversionActivity.class).setup().get();
        // Runs queued setup work before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("图片转pdf", tabs.getTabAt(0).getText().toString());
        assertEquals("Pdf转图片", tabs.getTabAt(1).getText().toString());
        ViewPager2 pager = host.findViewById(R.id.viewPager);
        host.findViewById(R.id.convertButton).performClick();
        assertEquals(ImageToPdfActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Selecting the second tab must move the pager to page 1 once the looper has run.
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void savedPageShowsTheNameAndSavesThePicture() throws Exception {
        // TYPE_INT_RGB has no alpha, so getRGB on the saved copy must read opaque 0xff2080c0
        // anywhere.
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 30; x++) {
                image.setRGB(x, y, 0x2080c0);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        ImageIO.write(image, "png", file);
        // The name field is filled from fileNameTemp, and the picture is read from savePath.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveEndActivity.class)
                .putExtra("fileNameTemp", "page.png").putExtra("savePath", file.getAbsolutePath());
        SaveEndActivity activity = Robolectric.buildActivity(SaveEndActivity.class, intent).setup().get();
        assertEquals("page.png", ((EditText) activity.findViewById(R.id.edit)).getText().toString());
        activity.findViewById(R.id.savedLocalTv).performClick();
        // The preview must hold a decoded bitmap after the save click.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.showIv)).getDrawable()).getBitmap());
        File dir = new File(Environment.getExternalStorageDirectory(), "jicheng/文档扫描");
        // At most 200 rounds of idle plus 50 ms. Exactly one non-empty file must appear, and it is
        // read after a further 100 ms.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            File[] saved = dir.listFiles();
            if (saved != null && saved.length == 1 && saved[0].length() > 0) {
                Thread.sleep(100);
                assertEquals(0xff2080c0, ImageIO.read(saved[0]).getRGB(5, 5));
                activity.findViewById(R.id.finishTv).performClick();
                // The finish button must end the activity.
                assertEquals(true, activity.isFinishing());
                return;
            }
            Thread.sleep(50);
        }
        fail("nothing saved");
    }
}
