/*
 * Maps the ten data-binding layouts of this module to their binding classes for the androidx
 * DataBinderMapper lookup. layoutIdMap turns an R.layout id into an index from 1 to 10.
 * getDataBinder checks that the root view's tag is the matching "layout/<name>_0" string before it
 * constructs the binding. LayoutTagMap holds the reverse lookup from tag to layout id for
 * getLayoutId. InnerBrLookup holds the only binding-resource name, and collectDependencies adds
 * the mappers of the base adapters and the com.ralrobex.setting module.
 */
package com.ralrobex.pic_toolslibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ActivityAboutToolBindingImpl;
import app.binding2.PicToolsMainBindingImpl;
import app.binding2.PicToolsSettingBindingImpl;
import app.binding2.PictureCompressBindingImpl;
import app.binding2.PictureLowpolyBindingImpl;
import app.binding2.ActivityPicturePixelBinding;
import app.binding2.ActivityPictureSketchBinding;
import app.binding2.ActivityPictureTextBinding;
import app.binding2.LayoutWaterMarkCopyBinding;
import app.binding2.TitleBarToolBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not handled here.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    /**
     * Nested holder class: its HashMap is filled when the class is first used, which here happens
     * only inside getLayoutId.
     */
    private static abstract class LayoutTagMap {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap(10);

        static {
            tagToLayoutId.put("layout/activity_about_tool_0", Integer.valueOf(R.layout.activity_about_tool));
            tagToLayoutId.put("layout/activity_pic_tools_main_0", Integer.valueOf(R.layout.activity_pic_tools_main));
            tagToLayoutId.put("layout/activity_pic_tools_setting_0", Integer.valueOf(R.layout.activity_pic_tools_setting));
            tagToLayoutId.put("layout/activity_picture_compress_0", Integer.valueOf(R.layout.activity_picture_compress));
            tagToLayoutId.put("layout/activity_picture_lowpoly_0", Integer.valueOf(R.layout.activity_picture_lowpoly));
            tagToLayoutId.put("layout/activity_picture_pixel_0", Integer.valueOf(R.layout.activity_picture_pixel));
            tagToLayoutId.put("layout/activity_picture_sketch_0", Integer.valueOf(R.layout.activity_picture_sketch));
            tagToLayoutId.put("layout/activity_picture_text_0", Integer.valueOf(R.layout.activity_picture_text));
            tagToLayoutId.put("layout/layout_water_mark_copy_0", Integer.valueOf(R.layout.layout_water_mark_copy));
            tagToLayoutId.put("layout/title_bar_tool_0", Integer.valueOf(R.layout.title_bar_tool));
        }
    }

    static {
        layoutIdMap.put(R.layout.activity_about_tool, 1);
        layoutIdMap.put(R.layout.activity_pic_tools_main, 2);
        layoutIdMap.put(R.layout.activity_pic_tools_setting, 3);
        layoutIdMap.put(R.layout.activity_picture_compress, 4);
        layoutIdMap.put(R.layout.activity_picture_lowpoly, 5);
        layoutIdMap.put(R.layout.activity_picture_pixel, 6);
        layoutIdMap.put(R.layout.activity_picture_sketch, 7);
        layoutIdMap.put(R.layout.activity_picture_text, 8);
        layoutIdMap.put(R.layout.layout_water_mark_copy, 9);
        layoutIdMap.put(R.layout.title_bar_tool, 10);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int index = layoutIdMap.get(layoutId);
        // Example: a layout id from another module is absent, get returns 0, and null comes back
        // before the tag is read.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root view has no tag is treated as an error rather than as a null
        // result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // The tag must equal this exact string. equals is false for a non-String tag, so
                // that case also ends in the IllegalArgumentException. A tag of
                // "layout/activity_about_tool_1" would throw here too.
                if ("layout/activity_about_tool_0".equals(tag)) {
                    return new ActivityAboutToolBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_tool is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_pic_tools_main_0".equals(tag)) {
                    return new PicToolsMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pic_tools_main is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_pic_tools_setting_0".equals(tag)) {
                    return new PicToolsSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pic_tools_setting is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_picture_compress_0".equals(tag)) {
                    return new PictureCompressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_picture_lowpoly_0".equals(tag)) {
                    return new PictureLowpolyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_lowpoly is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_picture_pixel_0".equals(tag)) {
                    return new ActivityPicturePixelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_pixel is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_picture_sketch_0".equals(tag)) {
                    return new ActivityPictureSketchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_sketch is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_picture_text_0".equals(tag)) {
                    return new ActivityPictureTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_text is invalid. Received: " + tag);
            case 9:
                if ("layout/layout_water_mark_copy_0".equals(tag)) {
                    return new LayoutWaterMarkCopyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_water_mark_copy is invalid. Received: " + tag);
            case 10:
                if ("layout/title_bar_tool_0".equals(tag)) {
                    return new TitleBarToolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for title_bar_tool is invalid. Received: " + tag);
            // Reached only for indexes outside 1 to 10, which layoutIdMap never holds.
            default:
                return null;
        }
    }

    /**
     * Multi-root variant that never builds a binding. It returns null for a null or empty array,
     * an unknown layout or a tagged first view, and throws only for a known layout whose first
     * view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            if (layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for absent keys, so only id 0 maps to a name, "_all".
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding the two dependency mappers.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralrobex.setting.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null or unknown tag and otherwise the R.layout id; for example,
        // "layout/title_bar_tool_0" gives R.layout.title_bar_tool.
        int i = 0;
        if (tag == null) {
            return 0;
        }
        Integer num = (Integer) LayoutTagMap.tagToLayoutId.get(tag);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }
}
