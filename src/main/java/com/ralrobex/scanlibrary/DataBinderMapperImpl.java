/*
 * Turns a layout resource id plus an inflated root view into that layout's generated binding.
 * layoutIdMap gives each of the nine layouts a case number from 1 to 9. getDataBinder looks up the
 * case and checks that the root's tag equals the expected layout/<name>_0 string before it builds
 * the binding. getLayoutId goes the other way, from a tag to a layout id, through LayoutTagMap. No
 * dependent mappers are collected, and the multi-view form never builds a binding.
 */
package com.ralrobex.scanlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ralrobex.scanlibrary.databinding.ActivityPicStyleLayoutBindingImpl;
import com.ralrobex.scanlibrary.databinding.ActivityPicshowLayoutBindingImpl;
import com.ralrobex.scanlibrary.databinding.ActivityScanImgDetailsBindingImpl;
import com.ralrobex.scanlibrary.databinding.ActivityScanSdsourcesBindingImpl;
import com.ralrobex.scanlibrary.databinding.ActivityVideoDetailsBindingImpl;
import com.ralrobex.scanlibrary.databinding.DiscernItemLayoutBindingImpl;
import com.ralrobex.scanlibrary.databinding.DisposeDialogLayoutBindingImpl;
import com.ralrobex.scanlibrary.databinding.FragmentScanImageSourceBindingImpl;
import com.ralrobex.scanlibrary.databinding.ItemScanImgSelectLayoutBindingImpl;

/**
 * Maps this module's data-binding layouts to their binding classes, in the form of the other
 * modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout id to case number; SparseIntArray.get returns 0 for an unknown id, and
     * getDataBinder reads that as not registered here.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    /**
     * Nested so that Java initialises the tag table only when LayoutTagMap is first used, which is
     * the first getLayoutId call.
     */
    private static abstract class LayoutTagMap {
        /**
         * Each key is the tag expected on the root view of the matching layout.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap(9);

        static {
            tagToLayoutId.put("layout/activity_pic_style_layout_0", Integer.valueOf(R.layout.activity_pic_style_layout));
            tagToLayoutId.put("layout/activity_picshow_layout_0", Integer.valueOf(R.layout.activity_picshow_layout));
            tagToLayoutId.put("layout/activity_scan_img_details_0", Integer.valueOf(R.layout.activity_scan_img_details));
            tagToLayoutId.put("layout/activity_scan_sdsources_0", Integer.valueOf(R.layout.activity_scan_sdsources));
            tagToLayoutId.put("layout/activity_video_details_0", Integer.valueOf(R.layout.activity_video_details));
            tagToLayoutId.put("layout/discern_item_layout_0", Integer.valueOf(R.layout.discern_item_layout));
            tagToLayoutId.put("layout/dispose_dialog_layout_0", Integer.valueOf(R.layout.dispose_dialog_layout));
            tagToLayoutId.put("layout/fragment_scan_image_source_0", Integer.valueOf(R.layout.fragment_scan_image_source));
            tagToLayoutId.put("layout/item_scan_img_select_layout_0", Integer.valueOf(R.layout.item_scan_img_select_layout));
        }
    }

    static {
        // Case numbers must match the switch in getDataBinder; for example activity_video_details
        // maps to 5, and case 5 builds ActivityVideoDetailsBindingImpl.
        layoutIdMap.put(R.layout.activity_pic_style_layout, 1);
        layoutIdMap.put(R.layout.activity_picshow_layout, 2);
        layoutIdMap.put(R.layout.activity_scan_img_details, 3);
        layoutIdMap.put(R.layout.activity_scan_sdsources, 4);
        layoutIdMap.put(R.layout.activity_video_details, 5);
        layoutIdMap.put(R.layout.discern_item_layout, 6);
        layoutIdMap.put(R.layout.dispose_dialog_layout, 7);
        layoutIdMap.put(R.layout.fragment_scan_image_source, 8);
        layoutIdMap.put(R.layout.item_scan_img_select_layout, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int index = layoutIdMap.get(layoutId);
        // Index 0 means the layout is not in layoutIdMap, so null says this mapper has no binding
        // for it.
        if (index <= 0) {
            return null;
        }
        // The tag confirms which layout the root came from; for a registered layout, a missing tag
        // is an error rather than a null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own tag; a registered layout whose root carries a different
        // tag throws IllegalArgumentException that names the received tag.
        switch (index) {
            case 1:
                if ("layout/activity_pic_style_layout_0".equals(tag)) {
                    return new ActivityPicStyleLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pic_style_layout is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_picshow_layout_0".equals(tag)) {
                    return new ActivityPicshowLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picshow_layout is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_scan_img_details_0".equals(tag)) {
                    return new ActivityScanImgDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_img_details is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_scan_sdsources_0".equals(tag)) {
                    return new ActivityScanSdsourcesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_sdsources is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_video_details_0".equals(tag)) {
                    return new ActivityVideoDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
            case 6:
                if ("layout/discern_item_layout_0".equals(tag)) {
                    return new DiscernItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for discern_item_layout is invalid. Received: " + tag);
            case 7:
                if ("layout/dispose_dialog_layout_0".equals(tag)) {
                    return new DisposeDialogLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dispose_dialog_layout is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_scan_image_source_0".equals(tag)) {
                    return new FragmentScanImageSourceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_image_source is invalid. Received: " + tag);
            case 9:
                if ("layout/item_scan_img_select_layout_0".equals(tag)) {
                    return new ItemScanImgSelectLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_scan_img_select_layout is invalid. Received: " + tag);
            // Not reached for registered ids, since layoutIdMap holds only the values 1 to 9.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With views present, an unregistered layout or a tagged first view returns null, and an
        // untagged first view of a registered layout throws; a null or empty array returns null.
        if (views != null && views.length != 0) {
            if (layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists no other binder mappers for this module.
        return new ArrayList(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // These layouts declare no variables, so the only BR id is _all.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same not-found value used by layoutIdMap.
        if (tag == null) {
            return 0;
        }
        Integer num = (Integer) LayoutTagMap.tagToLayoutId.get(tag);
        return num != null ? num.intValue() : 0;
    }
}
