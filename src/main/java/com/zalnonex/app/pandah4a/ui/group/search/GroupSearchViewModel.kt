/*
 * View model for the group search screen; it only hands the saved state handle to its base class.
 */
package com.zalnonex.app.pandah4a.ui.group.search

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.group.search.entity.GroupSearchViewParams

class GroupSearchViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<GroupSearchViewParams>(handle) {
}
