/*
 * Fragment view model for the group search result container, typed by
 * GroupSearchResultContainerViewParams and adding nothing to its base.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.entity.GroupSearchResultContainerViewParams

class GroupSearchResultContainerViewModel : BaseFragmentViewModel<GroupSearchResultContainerViewParams>()
