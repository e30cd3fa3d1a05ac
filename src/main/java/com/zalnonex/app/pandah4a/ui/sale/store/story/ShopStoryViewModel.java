/*
 * ViewModel for the shop story screen, typed to ShopStoryViewParams. It adds no logic and only
 * passes the SavedStateHandle to its base class.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.story;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.story.entity.ShopStoryViewParams;

public class ShopStoryViewModel extends BaseActivityViewModel<ShopStoryViewParams> {

    public ShopStoryViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

}
