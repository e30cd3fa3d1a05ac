/*
 * Interrupts a goods operation with a confirm dialog when the subclass's resolveTipFlags marks the
 * goods. Order type -1 skips every check. The first flag takes precedence over the second. A
 * flagged item continues only when the dialog's right button is pressed, which calls proceed,
 * while an unflagged item proceeds at once.
 */
package app.sale.interceptor;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.config2.PropertiesConfig;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;

import app.resources3.AppStyleResources;

import operator.GoodsOperator;
import operator.GoodsOperatorInterceptor;

/**
 * 烟草类商品弹窗提示。
 */
public abstract class TobaccoDialogInterceptor implements GoodsOperatorInterceptor {

    /**
     * Built lazily on the first dialog and then reused by this interceptor.
     */
    private AlertDialogWithTwoButton tobaccoDialog;

    @Override
    public void handle(GoodsOperator operator) {
        if (operator.getOrderType() == -1) {
            operator.proceed(operator);
            return;
        }
        Pair<Boolean, Boolean> bLs = resolveTipFlags(operator.getGoodsParams().getGoods());
        if (bLs.first) {
            // With the first flag set, the global tobacco-alcohol switch chooses between the
            // other-tip text and the tobacco tip.
            showTobaccoDialog(operator, PropertiesConfig.isTobaccoAlcoholSwitch());
        } else if (bLs.second) {
            showTobaccoDialog(operator, false);
        } else {
            operator.proceed(operator);
        }
    }

    private void showTobaccoDialog(final GoodsOperator operator, boolean isOtherTip) {
        Context ctx = operator.getHost().getActivityCtx();
        // The tobacco tip is formatted with the tab index stored in AppPreferences.
        String tipMessage = isOtherTip ? ctx.getString(StringIds.tobacco_dialog_tip_other) : ctx.getString(StringIds.tobacco_goods_dialog_tip, AppPreferences.getInstance().getTabIndex());
        // The dialog is built once per interceptor. Its right-button handler is rebound to the
        // current operator, and the message text is refreshed on every call.
        if (tobaccoDialog == null) {
            tobaccoDialog = new AlertDialogWithTwoButton(ctx, AppStyleResources.Theme_Base_Dialog);
            tobaccoDialog.setLeftButtonText(ctx.getString(StringIds.no))
                    .setRightButtonText(ctx.getString(StringIds.yes));
        }
        // Only the right button is bound here: it resumes the chain for this operator, then
        // reports the click to SensorsData auto-tracking.
        tobaccoDialog.registerRightClick(v -> {
            operator.proceed(operator);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tobaccoDialog.setContent(tipMessage);
        tobaccoDialog.show();
    }

    public abstract Pair<Boolean, Boolean> resolveTipFlags(@NonNull Object goods);
}
