/*
 * Shows a four-column grid of 25 tools with favorite toggles and keeps the favorites in two
 * places: the shared FavoriteRegistry list and the "selected_ids" string set in "feature_prefs".
 * onCreate calls loadFeatures, which rebuilds the items with their checked state taken from the
 * stored ids and merges the matching items into the registry. The adapter then reports each toggle
 * through FeatureToggleCallback to updateFavorite, which edits the registry and rewrites the
 * stored set from it. Because the set is regenerated entirely from the registry, the registry must
 * be filled before any toggle, or stored favorites would be lost on the first save.
 */
package com.ralterix.bc.accounts.ui.favorite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.ui.FeatureAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.tools.box.R;
import com.ralterix.bc.accounts.ui.ScanMenuActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.scan.model.FeatureItem;

public final class FeatureListActivity extends AppCompatActivity {

    /**
     * The field keeps one list object that is handed to the adapter; loadFeatures clears and
     * refills it rather than assigning a new list.
     */
    private final List features = new ArrayList();
    private FeatureAdapter adapter;

    // Builds the feature list, marking the ids saved as favorites.
    private final void loadFeatures() {
        // Mode 0 is MODE_PRIVATE. Ids are stored as decimal strings, so item 10 is checked when
        // the set holds "10".
        Set set = getSharedPreferences("feature_prefs", 0)
                .getStringSet("selected_ids", new LinkedHashSet());
        if (set == null) set = new LinkedHashSet();
        // Clearing first keeps a repeated call from doubling the 25 entries.
        this.features.clear();
        features.addAll(CollectionsKt.listOf(
                new FeatureItem(1, "二维码扫描", R.mipmap.s_qrcode, set.contains("1")),
                new FeatureItem(2, "生成二维码", R.mipmap.s_erweima, set.contains("2")),
                new FeatureItem(3, "文字识别", R.mipmap.s_wenzishibie, set.contains("3")),
                new FeatureItem(4, "花草识别", R.mipmap.s_zhihuinongye, set.contains("4")),
                new FeatureItem(5, "果蔬识别", R.mipmap.s_guoshu, set.contains("5")),
                new FeatureItem(6, "动物识别", R.mipmap.s_dongwu, set.contains("6")),
                new FeatureItem(7, "图片转PDF", R.mipmap.s_tupiantopdf, set.contains("7")),
                new FeatureItem(8, "PDF转图片", R.mipmap.s_pdf_img, set.contains("8")),
                new FeatureItem(9, "加密PDF", R.mipmap.s_pdf_jm, set.contains("9")),
                new FeatureItem(10, "压缩PDF", R.mipmap.s_pdf_ys, set.contains("10")),
                new FeatureItem(11, "像素图", R.mipmap.s_xst, set.contains("11")),
                new FeatureItem(12, "特效图", R.mipmap.s_txt, set.contains("12")),
                new FeatureItem(13, "隐藏图", R.mipmap.s_yincangtu, set.contains("13")),
                new FeatureItem(14, "黑白上色", R.mipmap.s_hbss, set.contains("14")),
                new FeatureItem(15, "添加水印", R.mipmap.s_tjsy, set.contains("15")),
                new FeatureItem(16, "马赛克", R.mipmap.s_msk, set.contains("16")),
                new FeatureItem(17, "亲戚关系计算器", R.mipmap.s_qqgx, set.contains("17")),
                new FeatureItem(18, "汇率换算", R.mipmap.s_hlhs, set.contains("18")),
                new FeatureItem(19, "日期计算器", R.mipmap.s_rqjs, set.contains("19")),
                new FeatureItem(20, "进制转换器", R.mipmap.s_jzzhq, set.contains("20")),
                new FeatureItem(21, "放大镜", R.mipmap.s_fdj, set.contains("21")),
                new FeatureItem(22, "望远镜", R.mipmap.s_wyj, set.contains("22")),
                new FeatureItem(23, "今天吃什么", R.mipmap.s_jtcsm, set.contains("23")),
                new FeatureItem(24, "json编辑器", R.mipmap.s_json, set.contains("24")),
                new FeatureItem(25, "随机数生成", R.mipmap.s_sjs, set.contains("25"))
        ));
        // Fill the registry with the saved favorites so a later save keeps them.
        Collection registryFavorites = (Collection) FavoriteRegistry.Companion.getFavorites();
        for (Object element : this.features) {
            FeatureItem item = (FeatureItem) element;
            // Only items whose id is stored are merged into the registry.
            if (set.contains(String.valueOf(item.getId()))) {
                Function1 matcher = new FeatureIdMatcher(item);
                // Each load creates new FeatureItem objects, so the check compares ids rather than
                // objects; revisiting the screen with id 3 already registered adds no second entry
                // for 3.
                if (!registryFavorites.stream().anyMatch(e -> testPredicate(matcher, e))) {
                    registryFavorites.add(item);
                }
            }
        }
    }

    /**
     * Goes to ScanMenuActivity with TAB_INDEX 2 and finishes this screen; openScanMenu sends the
     * same intent but leaves this activity on the back stack.
     */
    private static final void onBackClicked(FeatureListActivity activity, View view) {
        Intent intent = new Intent(activity, ScanMenuActivity.class);
        intent.putExtra("TAB_INDEX", 2);
        activity.startActivity(intent);
        activity.finish();
    }

    private final void openScanMenu() {
        Intent intent = new Intent(this, ScanMenuActivity.class);
        intent.putExtra("TAB_INDEX", 2);
        startActivity(intent);
    }

    private static final void onFavoriteClicked(FeatureListActivity activity, View view) {
        activity.openScanMenu();
    }

    // Saves the ids of the current favorites.
    private final void persistSelectedIds() {
        SharedPreferences.Editor editor = getSharedPreferences("feature_prefs", 0).edit();
        List favorites = FavoriteRegistry.Companion.getFavorites();
        // The initial capacity is the favorites' size.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        Iterator it = favorites.iterator();

        while (it.hasNext()) {
            collection.add(String.valueOf(((FeatureItem) it.next()).getId()));
        }

        // The set drops duplicate ids, so two registry entries with id 3 are stored as one "3".
        Set set = CollectionsKt.toSet(collection);
        // Replaces the whole stored set, so any id not in the registry at this moment disappears
        // from storage.
        editor.putStringSet("selected_ids", set);
        // apply writes to disk asynchronously, while the in-memory preferences update at once.
        editor.apply();
    }

    /**
     * Unwraps the boxed Boolean that a Function1 returns so that it can serve as a Predicate.
     */
    private static final boolean testPredicate(Function1 function, Object element) {
        return ((Boolean) function.invoke(element)).booleanValue();
    }

    /**
     * Runs on every toggle from the adapter: it updates the item's checked flag, adds the item to
     * or removes it from the registry, and then saves.
     */
    private final void updateFavorite(FeatureItem item, boolean isChecked) {
        Log.d("ScanMenuActivity>>", "更新收藏的值" + item.getId());
        item.setChecked(isChecked);
        Collection favorites;
        if (isChecked) {
            FavoriteRegistry.Companion registry = FavoriteRegistry.Companion;
            // Adding checks membership with List.contains, while removal below matches by id.
            if (!registry.getFavorites().contains(item)) {
                Log.d("ScanMenuActivity>>", "添加  选中收藏" + item.getId());
                ((Collection) registry.getFavorites()).add(item);
            }
        } else {
            Log.d("ScanMenuActivity>>", "删除  未选中收藏" + item.getId());
            favorites = (Collection) FavoriteRegistry.Companion.getFavorites();
            Function1 matcher = new FeatureIdMatcher(item);
            // Removes every entry with the item's id, including an older object registered by an
            // earlier loadFeatures.
            favorites.removeIf((Predicate) (new Predicate() {
                public final boolean test(Object element) {
                    return FeatureListActivity.testPredicate(matcher, element);
                }
            }));
        }

        // Saves after both branches, so storage follows every single toggle.
        this.persistSelectedIds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fullScreen(true).init();
        setContentView(R.layout.activity_feature_list);

        final FeatureListActivity activity = this;

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> onBackClicked(activity, v));

        // Runs before the adapter is created so the list is filled and the registry holds the
        // stored favorites before any toggle can save.
        loadFeatures();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // With 25 items in four columns the grid has seven rows, the last holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The callback routes each toggle back to updateFavorite on this activity.
        this.adapter = new FeatureAdapter(this.features, new FeatureToggleCallback());
        recyclerView.setAdapter(this.adapter);

        ImageView btnFavorite = findViewById(R.id.btnFavorite);
        btnFavorite.setOnClickListener(v -> onFavoriteClicked(activity, v));
    }

    // Matches favorites that have the same id as the target feature.
    static final class FeatureIdMatcher extends Lambda implements Function1 {
        final FeatureItem target;

        FeatureIdMatcher(FeatureItem featureItem) {
            super(1);
            this.target = featureItem;
        }

        public final Boolean matchesId(FeatureItem featureItem) {
            return featureItem.getId() == this.target.getId();
        }

        @Override
        public Object invoke(Object parameter) {
            // Casts the element, so a registry entry that is not a FeatureItem throws
            // ClassCastException.
            return this.matchesId((FeatureItem) parameter);
        }
    }

    /**
     * Not static, so it can call updateFavorite on the enclosing activity.
     */
    private final class FeatureToggleCallback extends Lambda implements Function2 {
        FeatureToggleCallback() {
            super(2);
        }

        public final void onFeatureChanged(FeatureItem featureItem, boolean isChecked) {
            FeatureListActivity.this.updateFavorite(featureItem, isChecked);
        }

        @Override
        public Object invoke(Object feature, Object isChecked) {
            // Unboxes the flag the adapter passes and returns Unit, as a Function2 invoked from
            // Kotlin expects.
            this.onFeatureChanged((FeatureItem) feature, ((Boolean) isChecked).booleanValue());
            return Unit.INSTANCE;
        }
    }
}
