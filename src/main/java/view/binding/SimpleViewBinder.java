package view.binding;

import android.view.View;

/**
 * 简单 ViewBinder
 */
public interface SimpleViewBinder<DT, V extends View> extends ViewBinder<DT, V> {
}
