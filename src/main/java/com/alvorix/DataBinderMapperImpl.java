/*
 * Supplies the data-binding lookups for this module, and its own tables are empty except for BR id
 * 0. Both getDataBinder overloads return null after a tag check, so actual bindings come from the
 * two mappers returned by collectDependencies.
 */
package com.alvorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, and nothing is ever put here, so the "view
   * must have a tag" checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  /**
   * The nested holder means the map is built only when getLayoutId first touches it.
   */
  private static class LayoutIdHolder {

    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  }

  private static class BrIdHolder {
    /**
     * Maps BR ids to names; only id 0 is present, mapped to "_all".
     */
    final static SparseArray<String> brIds = new SparseArray<String>(1);
    static {
        brIds.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    if(tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // An unknown tag unboxes to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so convertBrIdToString(0) is "_all" and
    // convertBrIdToString(5) is null.
    String tmpVal = BrIdHolder.brIds.get(localId);
    return tmpVal;
  }
}
