/*
 * Declares the container's view model, which adds nothing beyond its base class and only passes
 * the SavedStateHandle to it for the container's view params.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.container

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.group.checkout.container.entity.GroupCheckoutContainerViewParams

@StabilityInferred(parameters = 1)
class GroupCheckoutContainerViewModel constructor(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<GroupCheckoutContainerViewParams>(savedStateHandle)
