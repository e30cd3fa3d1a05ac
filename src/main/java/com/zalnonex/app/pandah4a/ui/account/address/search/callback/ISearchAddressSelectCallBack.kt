/*
 * Receives the address the user picked from a search, which may be null.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.callback

import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean

interface ISearchAddressSelectCallBack {
    fun doCallBack(addressInfo: AddressBean?)
}
