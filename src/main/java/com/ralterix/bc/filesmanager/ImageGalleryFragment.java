/*
 * A fragment that lists the .jpg files in the app's external Pictures/MyImages folder as a
 * one-column RecyclerView, sorted by ImageItem date. The single items list is handed to
 * ImageAdapter once. Each reload or re-sort changes that list in place and then calls updateItems.
 * onViewCreated must create the adapter before loadImages runs, because sortItems requires the
 * adapter. Tapping an item opens PicLookDetailActivity for a result; a RESULT_OK return reloads
 * the folder. Both the sort icon and the menu action flip sortOrder, but only the icon also swaps
 * its image.
 */
package com.ralterix.bc.filesmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.setting.utils.file.ImageItem;
import com.gyf.immersionbar.ImmersionBar;
import com.tools.box.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import le.ImageAdapter;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ImageGalleryFragment extends Fragment {
    private RecyclerView recyclerView;
    private ImageAdapter adapter;
    private ImageView sortIcon;
    private LinearLayout emptyLayout;
    /**
     * The same list object backs the adapter, so it is cleared and refilled in place and never
     * replaced.
     */
    private List items = (List) (new ArrayList());
    private SortOrder sortOrder = SortOrder.NEWEST_FIRST;
    /**
     * onActivityResult compares against this code to recognise a return from the detail screen.
     */
    private int requestCode = 100;

    // Re-reads the picture folder; shows the empty view when it holds no files.
    private final void loadImages() {
        File folder = new File(this.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        if (folder.exists() && folder.isDirectory()) {
            // If listFiles returns null, this check throws instead of falling through to the
            // empty-state branch.
            File[] files = folder.listFiles();
            Intrinsics.checkNotNullExpressionValue(files, "listFiles(...)");
            if (files.length != 0) {
                View emptyView = this.emptyLayout;
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }

                // Clearing first keeps a reload from duplicating entries.
                this.items.clear();
                File[] imageFiles = folder.listFiles();
                if (imageFiles != null) {
                    for (File file : imageFiles) {
                        // Only regular files whose names end in lower-case ".jpg" are kept,
                        // because the match is case-sensitive. For example, "a.JPG", "b.png" and
                        // subfolders are skipped.
                        if (file.isFile()) {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (StringsKt.endsWith(name, ".jpg", false)) {
                                Log.d("ppppp", "有本地图片" + file.getName());
                                List itemList = this.items;
                                ImageItem.Companion companion = ImageItem.Companion;
                                Intrinsics.checkNotNull(file);
                                itemList.add(companion.fromFile(file));
                            }
                        }
                    }
                }

                // The folder can hold entries even when none of them match, so the empty view (0
                // shows it, 8 hides it) is decided again from the filtered list.
                if (this.emptyLayout != null) {
                    this.emptyLayout.setVisibility(this.items.isEmpty() ? 0 : 8);
                }

                // sortItems also pushes the list to the adapter, so this call refreshes the
                // screen.
                this.sortItems();
                return;
            }
        }

        // Reached when the folder is missing or empty. The list is cleared and pushed so that
        // stale rows disappear.
        View emptyView = this.emptyLayout;
        if (emptyView != null) {
            emptyView.setVisibility(0);
        }
        this.items.clear();
        this.sortItems();

    }

    private static final void onSortClick(ImageGalleryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The icon is chosen from the order being left, so OLDEST_FIRST ends up showing sort_one
        // and NEWEST_FIRST shows ic_sort.
        if (fragment.sortOrder == SortOrder.NEWEST_FIRST) {
            ImageView icon = fragment.sortIcon;
            if (icon != null) {
                icon.setImageResource(R.mipmap.sort_one);
            }
        } else {
            ImageView icon = fragment.sortIcon;
            if (icon != null) {
                icon.setImageResource(R.drawable.ic_sort);
            }
        }

        switch (fragment.sortOrder) {
            case NEWEST_FIRST:
                fragment.sortOrder = SortOrder.OLDEST_FIRST;
                break;
            case OLDEST_FIRST:
                fragment.sortOrder = SortOrder.NEWEST_FIRST;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        fragment.sortItems();
    }

    /**
     * The comparator reads sortOrder when each comparison runs, so the order set just before this
     * call applies. NEWEST_FIRST compares the second item's date against the first's, which puts
     * later dates first. Items with equal dates keep their relative order.
     */
    private final void sortItems() {
        List itemList = this.items;
        final class SortComparator extends Lambda implements kotlin.jvm.functions.Function2 {
            SortComparator() {
                super(2);
            }

            public final Integer compare(ImageItem item1, ImageItem item2) {
                switch (ImageGalleryFragment.this.sortOrder) {
                    case NEWEST_FIRST:
                        return item2.getDate().compareTo(item1.getDate());
                    case OLDEST_FIRST:
                        return item1.getDate().compareTo(item2.getDate());
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                return compare((ImageItem) o1, (ImageItem) o2);
            }
        }
        final kotlin.jvm.functions.Function2 comparator = new SortComparator();
        CollectionsKt.sortWith(itemList, (Comparator) (new Comparator() {
            public final int compare(Object a, Object b) {
                return invokeComparator(comparator, a, b);
            }
        }));
        // The adapter is set in onViewCreated; calling this earlier throws an
        // uninitialized-property exception.
        ImageAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        currentAdapter.updateItems((List<ImageItem>) (List) this.items);
    }

    /**
     * Adapts the Kotlin two-argument function to a Comparator by unboxing its Integer result.
     */
    private static final int invokeComparator(kotlin.jvm.functions.Function2 comparator, Object a, Object b) {
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        return ((Number) comparator.invoke(a, b)).intValue();
    }

    public final void openDetail(ImageItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intent intent = new Intent(this.requireActivity(), PicLookDetailActivity.class);
        // PicLookDetailActivity reads this path back from the "imgPath" extra.
        intent.putExtra("imgPath", item.getPath());
        this.startActivityForResult(intent, this.requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, which the detail screen sets only through its back button; the reload
        // then drops any deleted file.
        if (requestCode == this.requestCode && resultCode == -1) {
            this.loadImages();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment never receives onCreateOptionsMenu or menu item clicks.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_image_gallery, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_image_gallery, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // Flips the order in the same way the sort icon does, but leaves the icon image unchanged.
        if (item.getItemId() == R.id.action_sort) {
            switch (this.sortOrder) {
                case NEWEST_FIRST:
                    this.sortOrder = SortOrder.OLDEST_FIRST;
                    break;
                case OLDEST_FIRST:
                    this.sortOrder = SortOrder.NEWEST_FIRST;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            this.sortItems();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View tabBarLayout = view.findViewById(R.id.tabBarLayout);
        if (tabBarLayout != null) {
            ViewGroup.LayoutParams layoutParams = tabBarLayout.getLayoutParams();
            if (layoutParams != null) {
                // The tab bar acts as a spacer the height of the status bar.
                layoutParams.height = ImmersionBar.getStatusBarHeight(this);
                tabBarLayout.setLayoutParams(layoutParams);
            }

        }
        // The sort icon and empty layout are allowed to be missing; the code null-checks them
        // everywhere. The RecyclerView must be present.
        this.sortIcon = (ImageView) view.findViewById(R.id.sortIv);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.empty_ll);
        View foundView = view.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) foundView;
        this.recyclerView = recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }

        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new GridLayoutManager(this.getContext(), 1)));
        final class ItemClickListener extends Lambda implements Function1 {
            public final void onImageClick(ImageItem imageItem) {
                Intrinsics.checkNotNullParameter(imageItem, "imageItem");
                // Forwards an adapter click to openDetail, which starts the detail screen for a
                // result.
                openDetail(imageItem);
            }

            @Override
            public Object invoke(Object p0) {
                onImageClick((ImageItem) p0);
                return Unit.INSTANCE;
            }

            ItemClickListener() {
                super(1);
            }
        }
        this.adapter = new ImageAdapter(this.items, (Function1) (new ItemClickListener()));
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            list = null;
        }

        ImageAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        list.setAdapter((RecyclerView.Adapter) currentAdapter);
        // Runs only after the adapter is attached, because loadImages ends in sortItems, which
        // needs the adapter.
        this.loadImages();
        View sortView = this.sortIcon;
        if (sortView != null) {
            sortView.setOnClickListener(clickedView -> onSortClick(this, clickedView));
        }

    }

    public static enum SortOrder {
        NEWEST_FIRST(),
        OLDEST_FIRST();

        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
