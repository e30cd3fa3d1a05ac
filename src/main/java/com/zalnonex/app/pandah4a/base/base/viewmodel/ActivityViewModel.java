/*
 * Provides a ready-made Activity ViewModel bound to the plain BaseViewParams type, so a screen
 * that needs no custom logic can still receive its parameters; it only forwards the
 * SavedStateHandle to the base class.
 */
package com.zalnonex.app.pandah4a.base.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;

/**
 * 功能：通用Activity ViewModel，不具体创建XXXActivityViewModel的子类情况下，实现数据传递的处理
 */
public class ActivityViewModel extends BaseActivityViewModel<BaseViewParams> {

    /**
     * 构造函数
     *
     * @param savedStateHandle savedStateHandle
     */
    public ActivityViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
