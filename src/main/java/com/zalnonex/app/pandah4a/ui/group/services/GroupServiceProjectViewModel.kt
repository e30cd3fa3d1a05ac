/*
 * Adds nothing to BaseActivityViewModel; it only fixes the view-params type to
 * GroupServiceProjectViewParams and hands the SavedStateHandle to the base class.
 */
package com.zalnonex.app.pandah4a.ui.group.services

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.group.services.entity.GroupServiceProjectViewParams

class GroupServiceProjectViewModel(savedStateHandle: SavedStateHandle)
    : BaseActivityViewModel<GroupServiceProjectViewParams>(savedStateHandle) {
}
