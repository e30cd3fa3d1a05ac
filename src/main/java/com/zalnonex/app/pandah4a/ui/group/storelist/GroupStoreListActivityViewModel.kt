/*
 * An activity view model with no members of its own; it only passes the SavedStateHandle to
 * BaseActivityViewModel, typed by DefaultViewParams.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel

class GroupStoreListActivityViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<DefaultViewParams>(savedStateHandle)
