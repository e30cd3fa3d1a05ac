/*
 * Wraps a list of CylaRaStoreContainerBean as one list item model that a binder adapter can
 * render.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean

class ShopInsModel(var ins: List<CylaRaStoreContainerBean>) : BaseItemBinderModel
