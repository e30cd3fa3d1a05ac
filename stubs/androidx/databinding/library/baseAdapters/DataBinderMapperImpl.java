// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper that the data-binding
// compiler generates for the databinding-adapters library (that AAR is not served here). The library has no
// layouts of its own, so it maps no layout and knows only the "_all" BR id, as the generated one does.
package androidx.databinding.library.baseAdapters;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> brIdMap = new SparseArray<String>(1);

  static {
    brIdMap.put(0, "_all");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public String convertBrIdToString(int id) {
    return brIdMap.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
