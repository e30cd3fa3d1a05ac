/*
 * Holds the map fragment's view params through the saved state handle and adds no behaviour of its
 * own.
 */
package com.zalnonex.app.pandah4a.ui.other.pick

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.pick.entity.CalsaTecMapViewParams

class CalsaTecMapViewModel (handle: SavedStateHandle?) : BaseActivityViewModel<CalsaTecMapViewParams>(handle)
