/*
 * Callback that receives the address bean the user selected.
 */
package address

import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean

/**
 * 地址选择回调
 */
interface AddressSelectListener {
    fun onAddressSelected(bean: AddressBean)
}
