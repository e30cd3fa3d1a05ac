/*
 * Defines the card-list contract that a payment screen drives: it attaches a view and lifecycle
 * owner, observes the loading, cardList and deleteResult LiveData, and calls reload, removeCardAt
 * or onActivityResultInner. The provider fills these LiveData values as cards load or are deleted.
 */
package pay.card.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.DeleteCardResultModel

interface CardListProvider<T : BasePayTypeModel> {
    fun setView(iBaseView: BaseView<*>)

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner)

    fun reload()

    /**
     * Returns whether the stored card was removed; callers publish the delete result themselves.
     */
    fun <M : BasePayTypeModel> deleteCard(model: M): Boolean

    fun loadCards(): List<T>

    val loading: MutableLiveData<Boolean>
    val cardList: MutableLiveData<List<T>>
    val payType: Int
    fun isMultiSelect(): Boolean

    fun removeCardAt(position: Int)

    val deleteResult: MutableLiveData<DeleteCardResultModel>

    fun onActivityResultInner(resultModel: ActivityResultModel)
}
