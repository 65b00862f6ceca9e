/*
 * Tests favourites. FeatureListActivity lists 25 tools and toggles each tapped one in or out of a
 * set of string ids saved under selected_ids in feature_prefs. FavoriteListActivity reads that set
 * back into a grid whose tiles start the screens of their tools. The first test clears the static
 * favourites of FavoriteRegistry to show that a new session adds new choices to the saved set
 * instead of replacing it. The second test saves all 25 ids directly and clicks every tile,
 * matching it to the expected activity and extras.
 */
package com.ralterix.bc.accounts.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.toolslibrary.activity.EatActivity;
import com.base.toolslibrary.activity.RelativesCallCalculatorActivity;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;
import com.ralrobex.scanlibrary.camera.XinFangDaCameraActivity;
import com.base.toolslibrary.activity.ConversionActivity;
import com.base.toolslibrary.activity.HuiLvConversionActivity;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;
import com.tools.box.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls to the position and idles. It then lays the list out at 1080x4000 so a holder is
     * bound for that adapter position, and fails the test if there is still none.
     */
    private static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void chosenFavouritesAreKeptAndBackReturnsToTheToolsTab() {
        FeatureListActivity list = Robolectric.buildActivity(FeatureListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Ids are one-based positions: tapping position 6 saves id 7, and tapping position 16
        // saves id 17.
        assertEquals(25, recycler.getAdapter().getItemCount());
        itemAt(recycler, 6).performClick();    // 图片转PDF
        // Tapping row 16 three times leaves it selected, and the set holds its id only once.
        itemAt(recycler, 16).performClick();   // 亲戚关系计算器
        itemAt(recycler, 16).performClick();   // off again
        itemAt(recycler, 16).performClick();   // and on
        Set<String> saved = list.getSharedPreferences("feature_prefs", Context.MODE_PRIVATE).getStringSet("selected_ids", null);
        assertEquals(new HashSet<>(Arrays.asList("7", "17")), saved);

        // The back button starts ScanMenuActivity with TAB_INDEX set to 2.
        list.findViewById(R.id.btnBack).performClick();
        Intent back = shadowOf(list).getNextStartedActivity();
        assertEquals(ScanMenuActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, back.getIntExtra("TAB_INDEX", -1));

        // After a restart the grid shows the two and each opens its screen.
        FavoriteListActivity grid = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        RecyclerView favourites = grid.findViewById(R.id.recyclerView);
        // Tile 0 is id 7 and tile 1 is id 17. The linearLayout inside each tile takes the click
        // that starts its screen.
        assertEquals(2, favourites.getAdapter().getItemCount());
        assertEquals("图片转PDF", ((TextView) itemAt(favourites, 0).findViewById(R.id.tvFeatureName)).getText().toString());
        itemAt(favourites, 0).findViewById(R.id.linearLayout).performClick();
        assertEquals(ImageToPdfActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        itemAt(favourites, 1).findViewById(R.id.linearLayout).performClick();
        assertEquals(RelativesCallCalculatorActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

        // A new session starts with an empty registry; choosing one more keeps the saved two.
        FavoriteRegistry.Companion.getFavorites().clear();
        FeatureListActivity again = Robolectric.buildActivity(FeatureListActivity.class).setup().get();
        // Tapping position 0 adds id 1, and the stored set then holds 1, 7 and 17, so ids saved
        // earlier survive the emptied registry.
        itemAt(again.findViewById(R.id.recyclerView), 0).performClick();
        saved = again.getSharedPreferences("feature_prefs", Context.MODE_PRIVATE).getStringSet("selected_ids", null);
        assertEquals(new HashSet<>(Arrays.asList("1", "7", "17")), saved);
    }

    @Test
    public void everyIdOpensItsTarget() {
        // Ids 1 to 25 in order. They are committed synchronously so that the grid built next reads
        // all of them.
        Set<String> all = new LinkedHashSet<>();
        for (int id = 1; id <= 25; id++) {
            all.add(String.valueOf(id));
        }
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("feature_prefs", Context.MODE_PRIVATE).edit().putStringSet("selected_ids", all).commit();
        // CAMERA is granted on the application before any tile is clicked, since several targets
        // are camera screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // targets[i] is the activity expected for id i+1. The null entry marks id 2, whose tile
        // starts nothing.
        Class<?>[] targets = {CaptureScanActivity.class, null, SpyglassToolsActivity.class, SpyglassToolsActivity.class,
                SpyglassToolsActivity.class, SpyglassToolsActivity.class, ImageToPdfActivity.class, PdfToImageActivity.class,
                AddPasswordToPdfActivity.class, PdfCompressActivity.class, PicturePixelActivity.class, PictureLowPolyActivity.class,
                PictureHideActivity.class, PictureGreyActivity.class, ToolsWaterMarkActivity.class, PicturePixelActivity.class,
                RelativesCallCalculatorActivity.class, HuiLvConversionActivity.class, EatActivity.class, ConversionActivity.class,
                XinFangDaCameraActivity.class, SpyglassToolsActivity.class, EatActivity.class, EatActivity.class, EatActivity.class};
        // modes is indexed by the same i, and only entries 2 to 5 are checked against
        // viewFromType, where -1 means absent. Entries 0 and 1 are not read.
        int[] modes = {0, 0, 5, 1, 2, 4};
        FavoriteListActivity grid = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        RecyclerView favourites = grid.findViewById(R.id.recyclerView);
        assertEquals(25, favourites.getAdapter().getItemCount());
        for (int i = 0; i < 25; i++) {
            itemAt(favourites, i).findViewById(R.id.linearLayout).performClick();
            // Idling after each click lets any posted start run. getNextStartedActivity also
            // removes the intent it returns, so each pass sees only its own start.
            idle();
            Intent started = shadowOf(grid).getNextStartedActivity();
            if (targets[i] == null) {
                assertEquals(null, started);   // 生成二维码 has no case
                continue;
            }
            assertNotNull("id " + (i + 1), started);
            assertEquals("id " + (i + 1), targets[i].getName(), started.getComponent().getClassName());
            if (i >= 2 && i <= 5) {
                assertEquals(modes[i], started.getIntExtra("viewFromType", -1));   // the recognition mode
            }
            if (targets[i] == EatActivity.class) {
                // Each web tool loads its page.
                EatActivity page = Robolectric.buildActivity(EatActivity.class, started).setup().get();
                // The WebView of the page must load exactly the URL passed under KEY.
                assertEquals(started.getStringExtra("KEY"), shadowOf((WebView) page.findViewById(com.base.toolslibrary.R.id.webview)).getLastLoadedUrl());
            }
        }
    }
}
