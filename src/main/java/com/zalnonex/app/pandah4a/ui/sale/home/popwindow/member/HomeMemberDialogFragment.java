/*
 * Shows a centered popup on the home screen that cannot be cancelled and advertises membership
 * from the HomeAdMemberBean carried in HomeMemberViewParams; it is reached through the routing
 * path on the class. initView first fills the texts from the bean, then registers exposure
 * tracking with trackParams. The close button tracks click location 1 and closes the dialog. For a
 * logged-in user, the look button opens the OpenVipActivity route, tracks location 0 and closes;
 * otherwise it sends the user to login and the dialog stays up. Exposure and click events share
 * one module name string, which must match in both places.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors;
import com.zalnonex.app.pandah4a.ui.other.business.CurrencyUtils;
import app.advert.AppStartupHelper;
import exposure.ExposureTracker;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.entity.HomeAdMemberBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.entity.HomeMemberViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Map;

import kotlin.Unit;

import login.LoginHelper;

@Route(path = "/app/ui/sale/home/popwindow/member/HomeMemberDialogFragment")
public class HomeMemberDialogFragment extends BaseHomePopDialogFragment<HomeMemberViewParams, HomeMemberViewModel> {
    @Override
    protected Class<HomeMemberViewModel> getViewModelClass() {
        return HomeMemberViewModel.class;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_home_member;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Only these two ids are routed to onViewClick, so a new button must be registered here as
        // well as handled there.
        getViews().setClickListeners(R.id.iv_home_member_dialog_close, R.id.tv_home_member_dialog_look);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // With cancel turned off, the back key and outside taps do not dismiss the dialog, which
        // leaves closing to the two buttons.
        setCancelable(false);
        bindViews();
        // Texts are bound before exposure tracking is registered, and trackParams supplies the
        // event fields.
        ExposureTracker.trackExposure(fragmentView, HomeMemberDialogFragment::trackParams);
    }

    /**
     * Fills the exposure event map with the fixed module name and location 0, then hands the map
     * to AppStartupHelper; it returns Unit.INSTANCE because it is passed as a Kotlin function.
     */
    private static Unit trackParams(Map<String, Object> map) {
        map.put("module_name", "会员弹窗");
        map.put("location",0);
        AppStartupHelper.putLocationIntoParams(map);
        return Unit.INSTANCE;
    }

    @Override
    public void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_home_member_dialog_close) {
            // Location 1 marks the close button in click events, against 0 for the look button.
            trackClick(1);
            closeDialog();
        } else if (vId == R.id.tv_home_member_dialog_look) {
            onLookClick();
        }
    }

    private void onLookClick() {
        // Only when this check passes does the look button open OpenVipActivity, track and call
        // closeDialog. Otherwise only the login page opens, with nothing tracked.
        if (LoginManager.getInstance().isLogin()) {
            getNavi().openPageWithParams("/app/ui/account/member/OpenVipActivity", new OpenVipViewParams());
            trackClick(0);
            closeDialog();
        } else {
            LoginHelper.navigateToLogin(this);
        }
    }

    private void trackClick(int location) {
        // Does nothing when the activity is not an IBaseView, including when the fragment is detached
        // and getActivity() is null.
        if (getActivity() instanceof IBaseView) {
            // The user target is taken from the view params, and the last argument is passed as
            // null.
            BusinessSensors.sendHomeAdClickEvent((IBaseView<?>) getActivity(), location, "会员弹窗", this.getViewParams().getUserTarget(), null);
        }
    }

    private void bindViews() {
        // All the texts come from the bean in the view params, so the params must carry one before
        // initView runs.
        HomeAdMemberBean adMemberBean = getViewParams().getAdMemberBean();
        getViews().setText(R.id.tv_home_member_dialog_tip_1, adMemberBean.getPopupsMainTitle());
        getViews().setText(R.id.tv_home_member_dialog_tip_2, adMemberBean.getPopupsSubTitle());
        // The saving is an int, formatted together with the bean's currency by CurrencyUtils.
        getViews().setText(R.id.tv_home_member_dialog_value, CurrencyUtils.formatMoney(adMemberBean.getCurrency(), adMemberBean.getThriftAmount()));
        // The discount tip is shown only for a positive price whose title also has content.
        // Otherwise the view keeps its layout state.
        if (adMemberBean.getMemberDiscountPrice() > 0 && StringUtilsKt.hasContent(adMemberBean.getMemberDiscountTitle())) {
            getViews().setVisible(true, R.id.tv_home_member_dialog_discount_tip);
            getViews().setText(R.id.tv_home_member_dialog_discount_tip, adMemberBean.getMemberDiscountTitle());
        }
    }

    @Override
    protected boolean isSupportExposure() {
        return true;
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams windowLp) {
        windowLp.gravity = Gravity.CENTER;
        // Leaves 80dp of total margin: if 80dp is 240px on a 1080px-wide screen, the dialog is
        // 840px wide, and centering leaves 120px on each side.
        windowLp.width = ScreenUtils.getScreenWidth(this.getActivityCtx()) - DimenUtilsKt.dpToPx(80f);
    }
}
