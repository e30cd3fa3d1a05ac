/*
 * Declares a fragment view model typed by ContactDeliveryOrStoreViewParams, adding nothing beyond
 * what BaseFragmentViewModel provides.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.ContactDeliveryOrStoreViewParams

class ContactDeliveryOrStoreViewModel : BaseFragmentViewModel<ContactDeliveryOrStoreViewParams>()
