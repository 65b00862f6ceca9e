/*
 * Exercises the photo album, its picture and video detail screens, and the style filter under
 * Robolectric. The album test fills external storage with three generated pictures and one small
 * .mp4 file, opens the album from the telescope's album button, then in one sequence selects,
 * recovers, deletes, cancels, selects all, opens a picture detail and a video player. Each step
 * depends on the list state the previous one left, so the entry count falls from 4 to 3 to 2 as
 * files are deleted. The style test starts PicStyleActivity on a one-colour photo and checks the
 * recoloured pixel and the save toast.
 */
package com.ralrobex.scanlibrary.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.tools.stub.WebStub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /** A picture of noise (large enough for the scan, which skips files under 10 KB), or of one colour. */
    private static File picture(File file, Integer rgb) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        // Seeding with the file name's hash gives each file the same noise on every run while
        // different names get different pixels.
        Random random = new Random(file.getName().hashCode());
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                // nextInt(0xFFFFFF) returns 0 to 0xFFFFFE, used directly as an RGB colour.
                img.setRGB(x, y, rgb != null ? rgb : random.nextInt(0xFFFFFF));
            }
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 polls of 50 ms, about 20 seconds, with the main looper idled between them; the
        // final assertion fails the test on timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void layout(RecyclerView list) {
        // Forces measure and layout so view holders exist for findViewHolderForAdapterPosition; it
        // is called again after the list changes so holders match the new positions.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
    }

    @Test
    public void albumListsStorageRecoversTwoDeletesOneAndOpensADetail() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File first = picture(new File(root, "DCIM/Camera/IMG_1.png"), null);
        File second = picture(new File(root, "Pictures/IMG_2.png"), null);
        File third = picture(new File(root, "Download/IMG_3.png"), null);
        File video = new File(root, "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        // The video is only an eight-byte file named .mp4, yet the album counts it as the fourth
        // entry.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});

        SpyglassToolsActivity telescope = Robolectric.buildActivity(SpyglassToolsActivity.class).setup().get();
        telescope.findViewById(R.id.photo_view_button).performClick();
        Intent open = shadowOf(telescope).getNextStartedActivity();
        assertEquals(NewAlbumActivity.class.getName(), open.getComponent().getClassName());
        NewAlbumActivity album = Robolectric.buildActivity(NewAlbumActivity.class, open).setup().get();
        RecyclerView list = album.findViewById(R.id.image_source_list);
        // The list fills asynchronously, so the test waits until the adapter holds all four
        // entries before reading the (selected/total) counter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        TextView count = album.findViewById(R.id.select_num);
        assertEquals("(0/4)", count.getText().toString());
        layout(list);
        ImageSourceFragment fragment = (ImageSourceFragment) album.getSupportFragmentManager().findFragmentById(R.id.source_content_layout);

        // select two pictures and recover them to the gallery
        int[] pictures = new int[2];
        // Taps the selection views of the first two entries with path type 0, the pictures; the
        // video's entry has another type and is skipped.
        for (int i = 0, n = 0; n < 2; i++) {
            if (fragment.getImgLists().get(i).getPathType() == 0) {
                pictures[n++] = i;
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select_status_view).performClick();
            }
        }
        assertEquals("(2/4)", count.getText().toString());
        album.findViewById(R.id.source_recover_bt).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // unselect them, select one and delete it
        for (int i : pictures) {
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.select_status_view).performClick();
        }
        // The path is read before deleting because the entry leaves the list afterwards; four
        // entries minus this one leaves 3.
        String doomed = fragment.getImgLists().get(pictures[0]).getPath();
        list.findViewHolderForAdapterPosition(pictures[0]).itemView.findViewById(R.id.select_status_view).performClick();
        album.findViewById(R.id.source_delete_bt).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(doomed).exists());
        assertEquals(3, list.getAdapter().getItemCount());

        // 取消 clears what 删除 would use; 全选 selects what 恢复 saves, and 取消 clears it again
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_status_view).performClick();
        album.findViewById(R.id.select_cancel).performClick();
        assertEquals("(0/3)", count.getText().toString());
        album.findViewById(R.id.source_delete_bt).performClick();
        assertEquals("请至少选中一个文件", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.select_all).performClick();
        assertEquals("(3/3)", count.getText().toString());
        // Counting insert statements before and after shows that recovering the three selected
        // entries inserts exactly three rows through the content resolver.
        int saved = shadowOf(album.getContentResolver()).getInsertStatements().size();
        album.findViewById(R.id.source_recover_bt).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved + 3, shadowOf(album.getContentResolver()).getInsertStatements().size());
        album.findViewById(R.id.select_cancel).performClick();
        assertEquals("(0/3)", count.getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());

        // open a picture; deleting it there returns its position and the list drops it
        layout(list);
        // With three entries of which one is the video, one of the first two is a picture, and
        // this picks it.
        int position = fragment.getImgLists().get(0).getPathType() == 0 ? 0 : 1;
        String shown = fragment.getImgLists().get(position).getPath();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The detail is opened for a result, so its result can be fed back to the album with
        // receiveResult.
        Intent detail = shadowOf(album).getNextStartedActivityForResult().intent;
        ImgDetailsActivity details = Robolectric.buildActivity(ImgDetailsActivity.class, detail).setup().get();
        assertTrue(((TextView) details.findViewById(R.id.file_info)).getText().toString().contains(shown));
        details.findViewById(R.id.bottom_delete).performClick();
        assertFalse(new File(shown).exists());
        // Delivering the detail's result code and intent makes the album drop that position,
        // leaving 2 entries.
        shadowOf(album).receiveResult(detail, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertEquals(2, list.getAdapter().getItemCount());
        // Which generated pictures survived depends on list order, so the check accepts any of the
        // three.
        assertTrue(first.exists() || second.exists() || third.exists());

        // a video's 恢复 has the media scanner add it, and its screen stays (a second tap within a second is ignored)
        layout(list);
        // The sleep lets a second pass since the last item tap so this tap is not ignored;
        // clearing started activities makes getNextStartedActivity return the player's intent.
        Thread.sleep(1000);
        shadowOf(album).clearNextStartedActivities();
        // Of the two remaining entries, the one whose path type is not 0 is the video.
        list.findViewHolderForAdapterPosition(fragment.getImgLists().get(0).getPathType() == 0 ? 1 : 0).itemView.performClick();
        VideoDetailsActivity player = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        player.findViewById(R.id.right_recover).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getAbsolutePath()));
    }

    @Test
    public void pictureComesBackInTheChosenStyleAndIsSaved() throws Exception {
        WebStub.start();
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = picture(new File(camera.getCacheDir(), "photo.png"), 0x3C78C8);
        PicStyleActivity.Companion.intentPicStyleActivity(camera, photo.getPath());
        PicStyleActivity style = Robolectric.buildActivity(PicStyleActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        // The style screen waits for a token, answered by the web stub, before a style is applied.
        waitFor(() -> ReflectionHelpers.getField(style, "discernTokenBean") != null);

        style.findViewById(R.id.style_1).performClick();
        ImageView shown = style.findViewById(R.id.top_pic);
        // Waits until the styled bitmap is set and shown and its pixel at (40,40) no longer equals
        // the original opaque colour 0xFF3C78C8.
        waitFor(() -> ReflectionHelpers.getField(style, "stylePic") != null && shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(40, 40) != 0xFF3C78C8);
        Bitmap styled = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // cartoon: each channel falls to the middle of its quarter
        assertEquals(0xFF2060E0, styled.getPixel(40, 40));

        style.findViewById(R.id.save_location).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
