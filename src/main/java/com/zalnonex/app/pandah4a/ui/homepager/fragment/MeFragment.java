/*
 * Shows the user's account page and routes its many entries to other screens. User data is fetched
 * in initView, again on each later resume while the fragment is shown, and again whenever it is
 * unhidden; bindData then writes it into the views. onClick opens most screens directly. The
 * invite entry first fetches invite data, and the update entry queries the update service. The
 * logout entry asks for confirmation, then requestLogout clears the token, the StripPayUtils
 * record and every shop's cart before returning to the home page.
 */
package com.zalnonex.app.pandah4a.ui.homepager.fragment;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ShopcarUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.StripPayUtils;
import com.zalnonex.app.pandah4a.common.utils.update.DownloadDialogUtils;
import com.zalnonex.app.pandah4a.model.homepager.Lookup;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.InviteModel;
import com.zalnonex.app.pandah4a.model.mine.UserCenter;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.homepager.model.ShopCarData;
import com.zalnonex.app.pandah4a.ui.mine.activity.FindActivity;
import com.white.lib.utils.ToastUtil;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;

import java.util.List;

public class MeFragment extends BaseFragment {

    @Override
    public int getContentResId() {
        return R.layout.fragment_home_me;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_我的);
        requestData();
    }

    private void bindData(UserCenter data) {
        // A null parse result is replaced by an empty UserCenter, so every field below is still
        // written and shows its default value.
        if (data == null) {
            data = new UserCenter();
        }

        setVisibilityGone(R.id.hm_layout_item_share,data.getInviteShow());
        setVisibilityGone(R.id.titlebar_iv_msg_count, data.isHasMsg());
        // Appends the unit string to the points value, so 250 points become "250" followed by that
        // string.
        String integral = data.getIntegral() + getString(R.string.split_integral);

        setSdvImgSmall(R.id.hm_sdv_logo, data.getPhoto());
        setTvText(R.id.hm_tv_user_nickname, data.getUserName());
        setTvText(R.id.hm_tv_balance, data.getAccountBlanceStr());
        setTvText(R.id.hm_tv_integral, integral);
        data.getEvaDetailCount();
        setViewVisibilityGone(R.id.hm_tv_order,false);
        // Concatenating with "" turns the numeric count into text for the TextView.
        setTvText(R.id.hm_tv_order, data.getEvaDetailCount()+"");
        setTvText(R.id.hm_tv_version, data.getVersion());
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_message);
        setClickListener(R.id.titlebar_tv_return);


        setClickListener(R.id.hm_layout_user);
        setClickListener(R.id.hm_layout_balance);
        setClickListener(R.id.hm_layout_red);
        setClickListener(R.id.hm_layout_integral);

        setClickListener(R.id.hm_layout_item_order);
        setClickListener(R.id.hm_layout_item_address);
        setClickListener(R.id.hm_layout_item_collect);
        setClickListener(R.id.hm_layout_item_exchange_record);
        setClickListener(R.id.hm_layout_item_share);
        setClickListener(R.id.hm_layout_item_about);
        setClickListener(R.id.hm_layout_item_service_center);
        setClickListener(R.id.hm_layout_item_exchange_integral);
        setClickListener(R.id.hm_layout_item_red);
        setClickListener(R.id.hm_layout_item_pay);
        setClickListener(R.id.hm_layout_item_update);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_message:
                ActivityJumpUtils.actMessageCenter(getActivity());
                break;
            case R.id.titlebar_tv_return:
                logout();
                break;

            case R.id.hm_layout_user:
                ActivityJumpUtils.actUserInfo(getActivity());
                break;

            case R.id.hm_layout_item_order:
                ActivityJumpUtils.actOrderList(getActivity(), 101);
                break;

            case R.id.hm_layout_item_address:
                ActivityJumpUtils.actAddressList(getActivity());
                break;

            case R.id.hm_layout_item_pay:
                //支付
                ActivityJumpUtils.actPayPass(getActivity());
                break;
            case R.id.hm_layout_item_collect:
                ActivityJumpUtils.actCollectList(getActivity());
                break;

            case R.id.hm_layout_item_red:
                ActivityJumpUtils.actMeRedList(getActivity(), 0, null, null);

                break;

            case R.id.hm_layout_item_share:
                //好友邀约
                PagingParam pagingParam = new PagingParam();
                pagingParam.setCurrentPage(1);
                showLoadingDialog();
                App.getService().getUserService().getInvite(pagingParam, new DefaultServiceListener() {
                    @Override
                    public void onFinish() {
                        hideLoadingDialog();
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int code, JsonElement data, JsonElement pagingData) {
                        super.onSuccess(code, data, pagingData);
                        if (isDestroyed()) {
                            return;
                        }
                        InviteModel model = JsonUtils.fromJson(data, InviteModel.class);
                        // Passes the parsed invite to the next screen as a JSON string.
                        ActivityJumpUtils.actRedRemmand(getActivity(), model.toJson());
                        hideLoadingDialog();
                    }

                    @Override
                    public boolean onOther(int code, JsonElement data) {
                        // Non-success codes also hide the dialog, then get the default handling.
                        hideLoadingDialog();
                        return super.onOther(code, data);
                    }
                });

                break;
            case R.id.hm_layout_item_update:
                //检测更新
                requestUpdate();
                break;
            case R.id.hm_layout_item_about:
                ActivityJumpUtils.actAppAbout(getActivity());
                break;
            case R.id.hm_layout_item_service_center:
                ActivityJumpUtils.actServiceCenter(getActivity());
                break;

            case R.id.hm_layout_item_exchange_record:
                ActivityJumpUtils.actExchangeRecord(getActivity());
                break;


            case R.id.hm_layout_item_exchange_integral:
                // Opened with a plain Intent on the hosting activity rather than through
                // ActivityJumpUtils.
                Intent intent = new Intent(getActivity(), FindActivity.class);
                getActivity().startActivity(intent);
                break;

        }
    }

    @Override
    public void onUnFirstResume() {
        super.onUnFirstResume();
        if (!isHidden()) {
            requestData();

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible after being hidden fetches again, so the page shows current data each
        // time it reappears.
        if (!hidden) {
            requestData();
        }
    }

    /**
     * Logout runs only after the right button of the two-button dialog is pressed.
     */
    private void logout() {
        NormalDialogFactory.getNormalDialogTwoBtn()
                .setContentText(R.string.是否退出登录)
                .setRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestLogout();
                    }
                }).show(getActivity().getSupportFragmentManager());
    }

    private void requestLogout() {
        showLoadingDialog();
        // Taken before the async call, so the cleanup in onSuccess can still reach the stores if
        // the fragment is detached by then.
        final Context appContext = getContext().getApplicationContext();

        App.getService().getLoginService().userLoginOut(new DefaultServiceListener() {

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                ToastUtil.show(R.string.退出成功);
                // The local cleanup runs before the isDestroyed check, so the token, payment
                // record and carts are cleared even when the fragment is gone; only the jump home
                // is skipped.
                App.setTokenInfo(null);
                StripPayUtils.getInstance(appContext).delete();
                List<ShopCarData> shoplist = ShopcarUtils.getInstance(appContext).getAllList();
                // Clears each shop's cart one at a time, keyed by its shopid.
                for (int i = 0; i < shoplist.size(); i++) {
                    ShopcarUtils.getInstance(appContext).clear(shoplist.get(i).getShopid());
                }
                if (isDestroyed()) {
                    return;
                }
                ActivityJumpUtils.actHomePager(getActivity());
            }
        });
    }

    /**
     * 检测更新
     */
    private void requestUpdate() {
        App.getService().getHayaService().forceUpdate(new DefaultServiceListener() {

            @Override
            public boolean onOther(int code, JsonElement data) {
                return super.onOther(code, data);
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                if (isDestroyed()) {
                    return;
                }
                Lookup lookup = JsonUtils.fromJson(data, Lookup.class);
                // An empty upgrade version, or one equal to the running versionName, shows the
                // up-to-date toast. In either case updateVersion still receives the lookup.
                if (TextUtils.isEmpty(lookup.getUpgradeVersionNumber())
                        || lookup.getUpgradeVersionNumber().equals(AppContext.versionName())) {
                    ToastUtil.show(R.string.update_version);
                }
                DownloadDialogUtils.updateVersion((AppCompatActivity) getActivity(), lookup);
            }
        });
    }

    private void requestData() {
        App.getService().getUserService().userCenter(new DefaultServiceListener() {
            @Override
            public int loginBackType() {
                return 1;
            }

            @Override
            public void onSuccess(int code, JsonElement data) {

                super.onSuccess(code, data);
                if (isDestroyed()) {
                    return;
                }

                UserCenter bean = JsonUtils.fromJson(data, UserCenter.class);
                bindData(bean);
            }

            @Override
            public boolean onOther(int code, JsonElement data) {
                // DATA_EMPTY still binds whatever was parsed, and bindData turns a null result
                // into an empty UserCenter. UN_LOGIN gets the default handling. Every other code
                // returns true without the default handling.
                switch (code) {
                    case ServiceResultCode.DATA_EMPTY:
                        if (isDestroyed()) {
                            return true;
                        }
                        UserCenter bean = JsonUtils.fromJson(data, UserCenter.class);
                        bindData(bean);
                        return true;
                    case ServiceResultCode.UN_LOGIN:
                        return super.onOther(code, data);
                    default:
                }
                return true;
            }
        });
    }
}
