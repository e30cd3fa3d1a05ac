/*
 * Binds CyleRoViewParams to BaseActivityViewModel and adds no behaviour of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.entity.CyleRoViewParams;

/**
 * 余额密码设置
 */
public class CyleRoViewModel extends BaseActivityViewModel<CyleRoViewParams> {

    /**
     * Passes the SavedStateHandle unchanged to the BaseActivityViewModel constructor.
     */
    public CyleRoViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
