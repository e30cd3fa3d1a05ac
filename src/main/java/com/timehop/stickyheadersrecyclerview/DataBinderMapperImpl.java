/*
 * Answers data binding lookups for a module that registers no layouts of its own. Layout-tag
 * lookups resolve to 0, binder requests return null, and the base adapters mapper is reported as
 * the one dependency to consult. Binding ids map to names through a one-entry table.
 */
package com.timehop.stickyheadersrecyclerview;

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
   * With no entries, get returns its default of 0 for any layout id, so the tag checks below never
   * throw.
   */
  private static final SparseIntArray tagRequiredBindings = new SparseIntArray(0);

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int id) {
    return BrIdNames.brIdMap.get(id);
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(tagRequiredBindings.get(layoutId)>0&&view.getTag()==null)throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutIdObj = LayoutIds.layoutIdMap.get(tag);
    // Unboxes the found id, or falls back to 0, the same value returned for a null tag.
    return layoutIdObj == null ? 0 : layoutIdObj;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns before view[0] is read.
    if(view == null || view.length == 0) return null;
    if(tagRequiredBindings.get(layoutId)>0&&view[0].getTag()==null)throw new RuntimeException("view must have a tag");
    return null;
  }

  private static class LayoutIds {
    final static HashMap<String , Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  private static class BrIdNames {
    final static SparseArray<String> brIdMap = new SparseArray<String>(1);

    static {
      brIdMap.put(0, "_all");
    }
  }
}
