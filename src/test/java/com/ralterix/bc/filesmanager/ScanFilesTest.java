/*
 * Robolectric tests for the saved-scans list on the files tab of the main screen. openFilesTab
 * writes two small JPEG scans with different modification times and clears the cached tabs. It
 * then starts ScanMenuActivity on tab index 1 and keeps the gallery fragment and its RecyclerView
 * in fields, which nameAt and open read afterwards. The first test checks the sort toggle and the
 * path handed to the detail screen. The second drives the detail screen's save, delete and back
 * actions and passes its result back to the menu so the list reloads. layout must be called after
 * each change, because rows only get view holders once the list is measured and laid out.
 */
package com.ralterix.bc.filesmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ralterix.bc.accounts.ui.ScanMenuActivity;
import com.ralterix.bc.translation.ui.ComposeNodes;
import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanFilesTest {
    /**
     * The Robolectric application, used both for the storage folders and to build intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a 20×20 solid-colour JPEG at quality 90 into Pictures/MyImages under the app's
     * external files folder. mkdirs returning false when the folder already exists is harmless.
     */
    private File scan(String name, long modified) throws Exception {
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        dir.mkdirs();
        File file = new File(dir, name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The time is set after the stream has closed, so the caller's value decides the sort
        // order rather than the order the files were written in.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Throws NullPointerException if the position has no bound view holder, so the list must be
     * laid out first.
     */
    private static String nameAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.nameTextView)).getText().toString();
    }

    /**
     * Measures with zero, that is unspecified, specs and then lays out a 480×1600 box, so every
     * row is bound and findViewHolderForAdapterPosition can return it.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    /**
     * Filled in by openFilesTab; open, nameAt and both tests depend on them being set.
     */
    private ScanMenuActivity menu;
    private ImageGalleryFragment gallery;
    private RecyclerView list;
    private File newer;

    /** Two saved scans and the files tab of the main screen, as the saved page opens it. */
    private void openFilesTab() throws Exception {
        // The second scan has the later time, so with the default newest-first order it sits at
        // position 0.
        scan("文档扫描+_old.jpg", 1_000_000_000_000L);
        newer = scan("文档扫描+_new.jpg", 1_700_000_000_000L);
        // Providers and fresh tab fragments have to exist before the activity starts, because the
        // tabs are otherwise reused from static fields.
        ComposeNodes.INSTANCE.startProviders();
        ComposeNodes.INSTANCE.resetTabs();
        menu = Robolectric.buildActivity(ScanMenuActivity.class,
                new Intent(app, ScanMenuActivity.class).putExtra("TAB_INDEX", 1)).setup().get();
        // Keeps the last ImageGalleryFragment found; if there is none, gallery stays null and
        // requireView throws.
        for (androidx.fragment.app.Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageGalleryFragment) {
                gallery = (ImageGalleryFragment) f;
            }
        }
        list = gallery.requireView().findViewById(R.id.recyclerView);
        layout(list);
    }

    /** Taps the scan at the position and returns the request to open it. */
    private Intent open(int position) {
        // The click must start an activity for result; otherwise getNextStartedActivityForResult
        // returns null and reading .intent throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(menu).getNextStartedActivityForResult().intent;
    }

    @Test
    public void scansListNewestOrOldestFirstAndAnItemOpensItsScan() throws Exception {
        openFilesTab();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("文档扫描+_new.jpg", nameAt(list, 0));

        // sortIv flips the order to oldest first, so the newer scan moves to position 1, and
        // opening it must still carry its absolute path as imgPath.
        gallery.requireView().findViewById(R.id.sortIv).performClick();
        layout(list);
        assertEquals("文档扫描+_old.jpg", nameAt(list, 0));
        Intent open = open(1);
        assertEquals(PicLookDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("imgPath"));
    }

    @Test
    public void aScanIsViewedSavedAgainAndDeletedAndLeavesTheList() throws Exception {
        openFilesTab();
        // open the newer scan, save it again, delete it and come back
        Intent open = open(0);
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("imgPath"));
        // The detail screen is built from the captured intent, so it receives the same imgPath.
        PicLookDetailActivity detail = Robolectric.buildActivity(PicLookDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.saveLocal_ll).performClick();
        File copyDir = new File(Environment.getExternalStorageDirectory(), "jicheng/文档扫描");
        // The copy is written off the main thread, so this polls up to 50 × 100 ms = 5 s for an
        // entry in the folder, then idles the main looper to run anything it posted.
        for (int i = 0; i < 50 && (copyDir.list() == null || copyDir.list().length == 0); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, copyDir.list().length);

        // Delete removes the file from disk; back then finishes with RESULT_OK, and receiveResult
        // hands that result to the menu as the system would, which reloads the list down to the
        // older scan.
        detail.findViewById(R.id.delete_ll).performClick();
        assertFalse(newer.exists());
        detail.findViewById(R.id.lookBackIv).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(menu).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("文档扫描+_old.jpg", nameAt(list, 0));

        // deleting the last scan leaves the list empty under 暂无文件
        Intent last = open(0);
        PicLookDetailActivity lastDetail = Robolectric.buildActivity(PicLookDetailActivity.class, last).setup().get();
        // Deleting the only remaining scan leaves the adapter at 0 items and makes empty_ll
        // visible.
        lastDetail.findViewById(R.id.delete_ll).performClick();
        lastDetail.findViewById(R.id.lookBackIv).performClick();
        shadowOf(menu).receiveResult(last, shadowOf(lastDetail).getResultCode(), shadowOf(lastDetail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, gallery.requireView().findViewById(R.id.empty_ll).getVisibility());
    }
}
