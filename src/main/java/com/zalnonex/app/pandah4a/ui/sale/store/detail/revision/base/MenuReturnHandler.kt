/*
 * Passes each ShopMenuInfoDataBean it is invoked with to the given fragment's processMenuReturn.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean

internal class MenuReturnHandler(
    receiver: BaseStoreDetailFragment,
) : Function1<ShopMenuInfoDataBean, Unit> by receiver::processMenuReturn
