/*
 * Maps two adapter layouts to their generated binding classes. getDataBinder turns a layout
 * resource ID into an internal code through layoutIdByCode, checks the root view's tag against the
 * expected tag string and builds the matching binding. getLayoutId does the reverse lookup from
 * tag to resource through LayoutIds. collectDependencies adds the base-adapters mapper so that its
 * layouts resolve as well.
 */
package com.base.toolslibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AdapterAnimalBindingImpl;
import app.binding.AdapterPlantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource IDs and values are the codes 1 and 2; a missing key reads back as
     * 0.
     */
    private static final SparseIntArray layoutIdByCode = new SparseIntArray(2);

    static {
        layoutIdByCode.put(R.layout.adapter_animal, 1);
        layoutIdByCode.put(R.layout.adapter_plant, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutCode) {
        int layoutId = layoutIdByCode.get(layoutCode);
        // A layout missing from the table reads as 0, so it gets null here instead of an
        // exception.
        if (layoutId > 0) {
            Object obj = view.getTag();
            // An untagged view cannot be matched to a layout variant, so this fails at once.
            if (obj == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutId == 1) {
                // Only the _0 tag is accepted; any other tag for this layout throws
                // IllegalArgumentException naming the received value.
                if ("layout/adapter_animal_0".equals(obj)) {
                    return new AdapterAnimalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_animal is invalid. Received: " + obj);
            } else if (layoutId != 2) {
                return null;
            } else {
                if ("layout/adapter_plant_0".equals(obj)) {
                    return new  AdapterPlantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_plant is invalid. Received: " + obj);
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutCode) {
        // Only the first view's tag is checked, and when that check passes, null is returned.
        if (views != null && views.length != 0 && layoutIdByCode.get(layoutCode) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same result as a null tag.
        Integer tmpVal = (Integer) LayoutIds.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ID 0 is present, mapping to "_all"; any other ID returns null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The table sits in a nested class, so it is built the first time convertBrIdToString touches
     * it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static abstract class LayoutIds {
        static final HashMap layoutIdByTag = new HashMap(2);

        static {
            layoutIdByTag.put("layout/adapter_animal_0", R.layout.adapter_animal);
            layoutIdByTag.put("layout/adapter_plant_0", R.layout.adapter_plant);
        }
    }

}
