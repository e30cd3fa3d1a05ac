/*
 * Shows the balance top-up screen. It fetches the user's balance info, lists the top-up options in
 * a two-column grid, keeps one option selected and passes that option on to the payment list.
 * bindData calls loadBalance. The success callback stores balanceModel, picks a selected option
 * from rechargeId through findSelectedTopUpIndex, and hands both to the adapter. selectedTopUp is
 * shared state: the lookup and adapter taps write it, and the pay button reads it. Balance info is
 * reloaded when some screens return, and a password prompt may follow each successful load.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.api.ApiClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.base.util.json.GsonUtils;
import com.zalnonex.app.pandah4a.data.remote.http.callback.ResponseCallback;
import com.zalnonex.app.pandah4a.ui.dialog.TowButtonDailog;
import com.zalnonex.app.pandah4a.ui.other.webview.change.WebChangeLinkHelper;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.BalanceRechargeViewModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.actvity.recharge.entity.BalanceRechargeViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.adapter.RechargeListAdapter;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalanceModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.TopUpsModel;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.list.entity.BalancePayListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.pay.setting.entity.CyleRoViewParams;
import com.zalnonex.app.pandah4a.ui.pay.balance.verify.entity.BalanceVerifyPhoneViewParams;
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

/**
 * 余额充值
 */
@Route(path = "/app/ui/pay/balance/actvity/BalanceRechargeActivity")
public class BalanceRechargeActivity extends BaseActivity<BalanceRechargeViewParams, BalanceRechargeViewModel> {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rv_balance_recharge)
    RecyclerView rvBalanceRecharge;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(R.id.ll_activity_desc)
    LinearLayout llActivityDesc;
    @BindView(R.id.tv_recharge_description)
    TextView tvRechargeDescription;
    @BindView(R.id.tv_recharge_pay)
    TextView tvRechargePay;
    private RechargeListAdapter rechargeAdapter;
    /**
     * Null until the first successful load. After that it is never null again, because parse
     * failures fall back to an empty model. The settings and description clicks check it before
     * use.
     */
    private BalanceModel balanceModel = null;
    /**
     * Top-up id the caller requested through the view params. It is used only to preselect a
     * matching option.
     */
    private long rechargeId;
    /**
     * Option the pay button will submit. findSelectedTopUpIndex resets it on each load, and a tap
     * on another option in the list replaces it.
     */
    private TopUpsModel selectedTopUp;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_balance_recharge;
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The light status bar mode is applied only on API 23 and later, while the white status
        // bar colour is set on every version.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarHelper.setLightMode(getWindow(), true);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorWhite));
    }

    @Override
    public int getViewCode() {
        return 20122;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The first adapter position fills both columns and every other item takes one. With five
        // items the rows are [0], [1, 2], [3, 4].
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }
                return 1;
            }

        });
        // The decoration is given the same two columns as the layout manager, and both dimension
        // arguments are 12 dp converted to pixels for the screen density.
        rvBalanceRecharge.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(this, 12.0F), DimenUtils.dp2px(this, 12.0F)));
        rvBalanceRecharge.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeListAdapter(this);
        rvBalanceRecharge.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnRechargeActionListener(new RechargeListAdapter.OnRechargeActionListener() {
            @Override
            public void onTopDetailsClick() {
                getNavi().navigate("/app/ui/pay/balance/trading/list/BalanceTradingListActivity");
            }

            @Override
            public void onRechargeSelected(TopUpsModel topUp) {
                // Builds the label as the localized prefix, the currency symbol and the amount, in
                // the same format that findSelectedTopUpIndex uses, so both paths show identical
                // text.
                String text = getString(R.string.recharge_pay) + balanceModel.getCurrencySymbol() + topUp.getAmount();
                tvRechargePay.setText(text);
                selectedTopUp = topUp;
            }
        });
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        rechargeId = getViewParams().getRechargeId();
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // One click handler, onViewClick, serves all four views and tells them apart by id.
        ViewUtils.setClickListener(this, tvRechargePay, ivReturn, ivSetting, tvRechargeDescription);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        loadBalance();
    }

    @Override
    protected Class<BalanceRechargeViewModel> getViewModelClass() {
        return BalanceRechargeViewModel.class;
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_recharge_pay) {
            navigateToPayList();
        } else if (id == R.id.iv_return) {
            // Closing goes through the navigator with a result code rather than a plain finish, so
            // the caller receives that code.
            getNavi().finishWithCode(2034);
        } else if (id == R.id.iv_setting) {
            // Ignored until balance info has loaded, because the settings screen is told whether a
            // password is already set.
            if (null != balanceModel) {
                getNavi().navigateWithParams("/app/ui/pay/balance/actvity/BalanceCyleRoActvitiy", new CyleRoViewParams(balanceModel.isPassIsSet()));
            }
        } else if (id == R.id.tv_recharge_description) {
            showRechargeDescription();
        }
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
        // Returning from a screen with any of these three result codes reloads the balance. The
        // reload refreshes the list, the selection and the password prompt check.
        if (resultModel.isResultCode(2047)
                || resultModel.isResultCode(2040)
                || resultModel.isResultCode(2004)) {
            loadBalance();
        }
    }

    /**
     * Selects the top-up matching the requested id, falling back to the first one.
     * Returns the selected index, or -1 when there is no top-up.
     */
    private int findSelectedTopUpIndex(BalanceModel balanceModel) {
        int selectedIndex = -1;
        // Cleared first so that a choice from an earlier load does not survive when the new list
        // lacks that id.
        selectedTopUp = null;
        // Scans for the first option whose id equals rechargeId and skips null entries. For
        // example, rechargeId 7 with ids [3, 7, 9] stops at index 1.
        for (int i = 0; i < CollectionUtils.size(balanceModel.getTopUps()); i++) {
            TopUpsModel currentTopUp = balanceModel.getTopUps().get(i);
            if (currentTopUp != null && currentTopUp.getId() == rechargeId) {
                selectedIndex = i;
                selectedTopUp = currentTopUp;
                break;
            }
        }
        // Fallback when no id matches. With ids [3, 9] and rechargeId 7, the first option at index
        // 0 is chosen. An empty list leaves -1 and no selection.
        if (selectedIndex == -1 && CollectionUtils.isNotEmpty(balanceModel.getTopUps())) {
            selectedIndex = 0;
            selectedTopUp = balanceModel.getTopUps().get(selectedIndex);
        }
        // The label is changed only when an option is selected, so with no options it keeps
        // whatever text it had.
        if (selectedTopUp != null) {
            String text = getString(R.string.recharge_pay) + balanceModel.getCurrencySymbol() + selectedTopUp.getAmount();
            tvRechargePay.setText(text);
        }

        // loadBalance passes this index to the adapter together with the model.
        return selectedIndex;
    }

    private void showRechargeDescription() {
        // Does nothing until balance info has loaded once, even though the link itself does not
        // read the model.
        if (null == balanceModel) {
            return;
        }
        // The link is the configured H5 base URL with a string resource appended to it.
        String linkUrl = BaseApplication.getInstance().getAppConfig().getH5Url() + getResources().getString(R.string.recharge_desc_title);
        WebChangeLinkHelper.openLink(this, linkUrl);
    }

    private void navigateToPayList() {
        // With no selection, which happens when the loaded list was empty or nothing has loaded
        // yet, a toast asks the user to pick an amount instead of navigating.
        if (selectedTopUp == null) {
            getMsgBox().showToast(getString(R.string.select_recharge_amount_hint));
            return;
        }
        // Stays 0 when balance info has never loaded.
        int rechargeConfigId = 0;
        if (null != balanceModel) {
            rechargeConfigId = balanceModel.getRechargeConfigId();
        }
        BalancePayListViewParams viewParams = new BalancePayListViewParams();
        // The selected option's id is sent as the scheme id, together with its description and the
        // config id above.
        viewParams.setSchemeId(selectedTopUp.getId());
        viewParams.setRechargeConfigId(rechargeConfigId);
        viewParams.setDescription(selectedTopUp.getDescription());
        getNavi().navigateWithParams("/app/ui/pay/balance/actvity/BalancePayListActivity", viewParams);
    }

    private void loadBalance() {
        // Both callbacks below hide the loading indicator again.
        getMsgBox().showLoading();
        ApiClient.getInstance().getPayApi().getBalanceInfo(new ResponseCallback() {

            @Override
            public void onSuccess(int code, JsonElement resultData) {
                BalanceRechargeActivity.this.getMsgBox().hideLoading();
                try {
                    // A null result or any parse exception falls back to an empty BalanceModel, so
                    // the code below never meets a null model.
                    balanceModel = GsonUtils.fromJson(resultData, BalanceModel.class);
                    if (balanceModel == null) {
                        balanceModel = new BalanceModel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    balanceModel = new BalanceModel();
                }
                tvActivityDesc.setText(balanceModel.getRechargeInfo());
                // The visibility of the activity description row follows whether the recharge info
                // text is non-empty.
                ViewUtils.setVisibility(StringUtils.isNotEmpty(balanceModel.getRechargeInfo()) ? 0 : 8, llActivityDesc);
                // findSelectedTopUpIndex runs before the adapter update and also sets
                // selectedTopUp and the pay label, so the button text and the selected item agree.
                rechargeAdapter.updateBalance(balanceModel, BalanceRechargeActivity.this.findSelectedTopUpIndex(balanceModel));
                // Runs after every successful load, including reloads started from
                // handleActivityResult.
                showSetPasswordDialog(balanceModel);
            }

            @Override
            public void onFailure() {
                // On failure balanceModel keeps its previous value. On a first load that value is
                // still null, so the settings and description clicks do nothing.
                BalanceRechargeActivity.this.getMsgBox().hideLoading();
            }

        });
    }

    /**
     * Holds the most recent prompt so that its button callbacks can dismiss it.
     */
    private TowButtonDailog passwordDialog;

    /**
     * Asks the user to set a payment password when there is a balance but no password yet.
     */
    private void showSetPasswordDialog(BalanceModel balanceModel) {
        // Prompts only when the balance is positive and no password is set. A balance of 0 never
        // prompts, whatever the password state.
        if (balanceModel.getBalance() > 0 && !balanceModel.isPassIsSet()) {
            passwordDialog = new TowButtonDailog(this, R.style.dialog_theme);
            passwordDialog.setTitleTv(getString(R.string.title_tips));
            String setPasswordText = getString(R.string.set_password_content);
            passwordDialog.setContentTv(setPasswordText);
            passwordDialog.setRightButtonTv(getString(R.string.cancel));
            // The left button confirms and the right one cancels.
            passwordDialog.setLeftButtonTv(getString(R.string.str_sure));
            passwordDialog.setOnClickListener(new TowButtonDailog.DualButtonCallback() {
                @Override
                public void onRightClick() {
                    passwordDialog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    // Confirming opens phone verification with parameter 1, then closes the
                    // prompt.
                    getNavi().navigateWithParams("/app/ui/pay/balance/verify/BalanceVerifyPhoneActivity",
                            new BalanceVerifyPhoneViewParams(1));
                    passwordDialog.dismiss();
                }
            });
            passwordDialog.show();
        }
    }

}
