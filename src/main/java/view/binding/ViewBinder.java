package view.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View绑定器
 */
public interface ViewBinder<DT, V extends View> {

    /**
     * 绑定 Data 对象到视图
     */
    void bind(@NonNull DT data, @NonNull V view);

    /**
     * 解绑View视图
     */
    void unbind(@NonNull DT data, @NonNull V view);
}
