/*
 * Checks whether goods being added to the fresh cart are age-restricted and, when needed, asks the
 * user to confirm before the chain continues. It first resolves a BaseGoodsBean from the chain's
 * goods, which may be the bean itself or a tracking model wrapping one. Alcohol, tobacco or a
 * listed category type marks goods as age-limited. Confirming in the two-button dialog records the
 * SKU id in AgeLimitGoodsCacheManager and then resumes the chain.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor

import android.view.View
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.manager.AgeLimitGoodsCacheManager
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.zalnonex.app.pandah4a.ui.sale.store.helper.GoodInterceptorChainHelper
import com.zalnonex.app.pandah4a.widget.goods.interceptor.Interceptor
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain
import com.ixrotix.panda.android.lib.tool.ToolException
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FreshAgeLimitInterceptor : Interceptor {

    companion object {

        /**
         * 视为年龄限制商品的商品类型
         */
        val ageLimitGoodsType: ArrayList<Int> by lazy {
            // Category goods types 3, 2 and 4 count as age-limited even when the alcohol and
            // tobacco flags are 0.
            arrayListOf(3, 2, 4)
        }
    }

    /**
     * Built on the first prompt and reused for every later prompt from this interceptor.
     */
    private var dialogTip: AlertDialogWithTwoButton? = null

    override fun process(chain: InterceptorChain) {
        // An action type of -1 bypasses the age check and passes straight to the next step.
        if (chain.actionTye == -1) {
            chain.process(chain)
            return
        }
        // Meal deal goods always skip the age check.
        if (chain.goodsNumber.goods is TorroZaBean) {
            chain.process(chain)
            return
        }
        val goods = getBaseGoodsBeanByChain(chain)
        // When no bean can be resolved, the failure is logged and process is never called, so the
        // chain stops here.
        if (goods == null) {
            ToolException.printStackTrace(GoodInterceptorChainHelper::class.java, "FreshAgeLimitInterceptor 未匹配到商品实例", null)
            return
        }

        // For example, isAlcohol 0, isTobacco 0 and categoryGoodsType 2 still give true, because
        // the list contains 2.
        val isAgeLimit =
            (goods.isAlcohol == 1 || goods.isTobacco == 1 || ageLimitGoodsType.contains(
                goods.categoryGoodsType
            ))
        // The dialog is shown only when the goods are age-limited and isCartGoodsNotRemind()
        // returns true; any other case continues the chain at once.
        if (!isAgeLimit || !AgeLimitGoodsCacheManager.getInstance().isCartGoodsNotRemind()) {
            chain.process(chain)
            return
        }

        showTobaccoDialogTip(chain)
    }

    private fun showTobaccoDialogTip(chain: InterceptorChain) {
        // The dialog and its confirm handler are created only once, so the handler keeps the chain
        // passed on the first call.
        if (dialogTip == null) {
            val context = chain.view.getActivityCtx()
            dialogTip = AlertDialogWithTwoButton(context, R.style.Theme_Base_Dialog)
            dialogTip
                ?.setContent(
                    context.getString(
                        com.zalnonex.app.pandah4a.R.string.tobacco_goods_dialog_tip,
                        UserConfig
                            .getInstance().getAgeLimit()
                    )
                )
                ?.setLeftButtonText(context.getString(com.zalnonex.app.pandah4a.R.string.no))
                ?.setRightButtonText(context.getString(com.zalnonex.app.pandah4a.R.string.yes))
                ?.registerRightClick { view: View ->
                    val baseGoodsBean = getBaseGoodsBeanByChain(chain)
                    // A null bean skips recording the SKU, but the chain still continues below.
                    if (baseGoodsBean != null) {
                        val cartGoodsCacheManager = AgeLimitGoodsCacheManager.getInstance()
                        cartGoodsCacheManager.addCartGoods(baseGoodsBean.goodsSkuId)
                    }
                    // Only the right button resumes the chain; no handler is registered here for
                    // the left button.
                    chain.process(chain)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
        }
        dialogTip?.show()
    }

    private fun getBaseGoodsBeanByChain(chain: InterceptorChain): BaseGoodsBean? {
        // Tracking models are unwrapped by casting goodsBean; any other goods type gives null.
        return when (val goods = chain.goodsNumber.goods) {
            is BaseGoodsBean -> goods
            is CategoryGoodsTrackModel -> goods.goodsBean as BaseGoodsBean?
            is GoodsTrackerModel -> goods.goodsBean as BaseGoodsBean?
            else -> null
        }
    }


}
