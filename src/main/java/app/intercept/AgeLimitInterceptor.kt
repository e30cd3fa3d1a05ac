/*
 * Checks goods against age limits before an operation continues down the GoodsOperator chain. A
 * chain at index -1 and a TorroZaBean payload pass straight through. For other payloads the goods
 * bean is taken out of the payload. Goods flagged as alcohol or tobacco, or whose
 * categoryGoodsType is in allowedCategoryIds, pass only once CouponExposureRecorder reports an
 * exposure; otherwise a yes/no dialog is shown. Choosing yes records the SKU and continues the
 * chain.
 */
package app.intercept

import android.view.View
import operator.GoodsOperator
import operator.GoodsOperatorInterceptor
import app.renbebex.ProductSaleInterceptorFactory
import app.qualalix.AppPreferences
import app.exposure.CouponExposureRecorder
import lazyinit.LazyFactory
import app.resources3.StringIds
import app.resources3.AppStyleResources
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AgeLimitInterceptor : GoodsOperatorInterceptor {

    companion object {
        /**
         * Goods whose categoryGoodsType is in this list need confirmation even when neither the
         * alcohol nor the tobacco flag is set.
         */
        val allowedCategoryIds: ArrayList<Int> by LazyFactory.create { createAllowedCategoryIds() }

        private fun createAllowedCategoryIds(): ArrayList<Int> {
            return arrayListOf(3, 2, 4)
        }
    }

    private var dialog: AlertDialogWithTwoButton? = null

    override fun intercept(chain: GoodsOperator) {
        if (chain.index == -1) {
            chain.proceed(chain)
            return
        }

        val entity = chain.request.payload

        // 套餐商品跳过年龄校验
        if (entity is TorroZaBean) {
            chain.proceed(chain)
            return
        }

        when (val goodsModel = extractGoodsBean(chain)) {
            // A payload of any other type is reported, and the chain stops here without proceed
            // being called.
            null -> {
                ToastUtils.e(
                    ProductSaleInterceptorFactory::class.java,
                    "FreshAgeLimitInterceptor 未匹配到商品实例",
                    null
                )
                return
            }

            else -> {
                // True means the goods are restricted. For example, isTobacco = 1, or
                // categoryGoodsType = 2 with both flags 0, leads to the dialog unless an exposure
                // is already recorded.
                val allowEarlyExit = (goodsModel.isAlcohol == 1 || goodsModel.isTobacco == 1)
                        || allowedCategoryIds.contains(goodsModel.categoryGoodsType)

                // 非年龄限制商品或无需确认时继续，否则弹窗确认
                if (!allowEarlyExit || CouponExposureRecorder.getInstance().hasExposed()) {
                    chain.proceed(chain)
                } else {
                    showDialog(chain)
                }
            }
        }
    }

    private fun extractGoodsBean(chain: GoodsOperator): BaseGoodsBean? {
        return when (val payload = chain.request.payload) {
            is BaseGoodsBean -> payload
            is CategoryGoodsTrackModel -> payload.goodsBean
            is GoodsTrackerModel -> payload.goodsBean
            else -> null
        }
    }

    private fun showDialog(chain: GoodsOperator) {
        // The dialog is built when first needed and kept in the field, so later calls show the
        // same instance.
        dialog ?: newInstance(chain)
        dialog?.show()
    }

    private fun newInstance(chain: GoodsOperator): AlertDialogWithTwoButton {
        val context = chain.host.activityCtx
        val newDialog = AlertDialogWithTwoButton(context, AppStyleResources.Theme_Base_Dialog)
        dialog = newDialog
        newDialog
            .setContent(context.getString(StringIds.tobacco_goods_dialog_tip, AppPreferences.getInstance().tabIndex))
            ?.setLeftButtonText(context.getString(StringIds.no))
            ?.setRightButtonText(context.getString(StringIds.yes))
            ?.registerRightClick { v: View? ->
                val goodsModel = extractGoodsBean(chain)
                // The SKU is recorded before proceed, which feeds the CouponExposureRecorder check
                // in intercept.
                goodsModel?.let {
                    CouponExposureRecorder.getInstance().addExposed(it.goodsSkuId)
                }
                chain.proceed(chain)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        return newDialog
    }
}
