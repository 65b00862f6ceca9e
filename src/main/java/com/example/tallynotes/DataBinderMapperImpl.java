/*
 * Maps layout resource ids and binding tags to generated data-binding classes for this module,
 * which registers one layout, activity_notes_main. A resource id is first translated to a local
 * index through layoutIds; then the root view's tag selects which binding to construct.
 * getLayoutId does the reverse lookup from a tag string to a resource id, and collectDependencies
 * returns the mappers of the libraries this module depends on, so they can be asked about layouts
 * that are not registered here.
 */
package com.example.tallynotes;

import binding.NotesMainBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYNOTESMAIN = 1;

  /**
   * Key is the R.layout resource id and value is the local index; only activity_notes_main is
   * present, mapped to 1.
   */
  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(com.example.tallynotes.R.layout.activity_notes_main, LAYOUT_ACTIVITYNOTESMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not registered here fails the
    // check below and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTESMAIN: {
          // The tag must equal this exact string; a tagged view whose tag differs, such as another
          // suffix, reaches the IllegalArgumentException instead of returning null.
          if ("layout/activity_notes_main_0".equals(tag)) {
            return new NotesMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; when it is null a RuntimeException is thrown, and
      // otherwise the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, which callers read as not found, just as a null tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The second entry is the mapper generated for the setting module, so layouts bound there are
    // resolved too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrobex.setting.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the catch-all entry, so convertBrIdToString(0) returns "_all" and any other id
      // returns null.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_notes_main_0", com.example.tallynotes.R.layout.activity_notes_main);
    }
  }
}
