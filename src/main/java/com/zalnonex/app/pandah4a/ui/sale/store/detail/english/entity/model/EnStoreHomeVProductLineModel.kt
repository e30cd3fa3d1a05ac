package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel

/**
 * 店铺首页竖版菜单之间的分割线
 */
class EnStoreHomeVProductLineModel : BaseItemBinderModel
