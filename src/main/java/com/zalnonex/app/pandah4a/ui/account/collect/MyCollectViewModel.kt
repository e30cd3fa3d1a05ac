/*
 * Adds no behaviour of its own: it passes the SavedStateHandle to BaseActivityViewModel and fixes
 * the params type to DefaultViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.collect

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel

class MyCollectViewModel(savedStateHandle: SavedStateHandle) :
  BaseActivityViewModel<DefaultViewParams>(savedStateHandle)
