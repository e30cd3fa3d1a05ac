/*
 * Declares a view model with no members of its own, so all of its behavior comes from
 * BaseFragmentViewModel typed with GroupRecommendProductDescViewParams.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupRecommendProductDescViewParams

class GroupRecommendProductDescViewModel : BaseFragmentViewModel<GroupRecommendProductDescViewParams>()
