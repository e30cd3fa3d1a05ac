package com.zalnonex.app.pandah4a.ui.fresh.search.result.entity

import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams

/**
 * Body of the fresh goods search request (/search/search): the keyword searched, the sort the
 * result list is shown in (the sort tab's type) and the page to load.
 */
class SearchRequestParams(
    var keyword: String?,
    var sortType: Int,
    var page: PageRequestParams,
)
