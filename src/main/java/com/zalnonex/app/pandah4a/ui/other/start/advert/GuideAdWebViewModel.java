/*
 * Adds no logic of its own: the base view model receives the SavedStateHandle and is typed to the
 * advert page's URL params.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdWebViewParams;

public class GuideAdWebViewModel extends BaseActivityViewModel<GuideAdWebViewParams> {

    public GuideAdWebViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
