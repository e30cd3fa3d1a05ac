/*
 * Shows the current user's saved payment cards from the local database and lets the user pick one,
 * delete one or add a new one. initView sets up the shared WorldPay instance and then calls
 * requestData. requestData reads the rows for the user id parsed from App.getUserName and passes
 * them to initRvAdapter, which builds the adapter on its first call and only refreshes it on later
 * calls. A card added in the save-card screen comes back through onActivityResult, is inserted,
 * and the list is reloaded. Picking a card ends this screen with result 20001, carrying the card
 * and its CVC.
 */
package com.zalnonex.app.pandah4a.ui.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.CommonUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.ModelUtls;
import com.zalnonex.app.pandah4a.model.pay.SharePacket;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.pay.adapter.old.PayCardListRvAdapter;
import com.white.lib.utils.ToastUtil;
import com.worldpay.Card;
import com.worldpay.ResponseCard;
import com.worldpay.ResponseError;
import com.worldpay.WorldPay;
import com.worldpay.WorldPayError;

import java.util.List;

public class PayCardListActivity extends BaseActivity {

    int mSourceType;
    private String mOrderSn;
    private PayCardListRvAdapter mAdapter;
    private int isInvite;
    private SharePacket sharePacket;

    @Override
    public void findView() {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay_card_list;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // Both extras are read once here; a missing "source" gives 0, which makes the back button
        // simply close the screen.
        mSourceType = bundle.getInt("source");
        mOrderSn = bundle.getString("orderSn");
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_选择信用卡);
        setViewVisibility(R.id.titlebar_tv_right, false);
        setTvText(R.id.titlebar_tv_right, R.string.添加);

        // WorldPay is a shared instance, so its client key and reusable flag are set before the
        // list loads or any card is tokenized.
        String clientKey = AppContext.getWorldPayKey();
        WorldPay mWorldPay = WorldPay.getInstance();
        mWorldPay.setClientKey(clientKey);
        mWorldPay.setReusable(true);
        // 设置信用卡校验类型
        Card.setValidationType(100);
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 109 is handled; results for any other request code are passed to the
        // superclass and otherwise ignored.
        handleCardTokenizationResult(requestCode, resultCode, data);
    }

    private void handleCardTokenizationResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 109) {
            switch (resultCode) {
                // Result code 10000 carries a ResponseCard, which is stored with type 1 and an
                // empty string. requestData selects the same type 1, so the new card appears after
                // the reload. The list is reloaded whether the insert succeeded or failed, but not
                // when the extra is missing.
                case 10000:
                    ResponseCard responseCard = (ResponseCard) data.getSerializableExtra("com.worldpay.ResponseCard");
                    if (null != responseCard) {
                        long myId = NumberUtils.parseLong(App.getUserName());
                        boolean result = CommonUtils.getInstance(this).insert(myId, 1, responseCard, "");
                        if (result) {
                            ToastUtil.show(R.string.添加成功);
                        } else {
                            ToastUtil.show(R.string.添加失败);
                        }
                        requestData();
                    }
                    break;
                // Codes 10001 and 10002 only show an alert with the error message. Any other
                // result code, such as a cancel, does nothing.
                case 10001:
                    ResponseError responseError = (ResponseError) data.getSerializableExtra("com.worldpay.ResponseError");
                    if (null != responseError) {
                        showDialog("Response error", responseError.getMessage());
                    }
                    break;
                case 10002:
                    WorldPayError error = (WorldPayError) data.getSerializableExtra("com.worldpay.WorldPayError");
                    if (null != error) {
                        showDialog("WorldPay error", error.getMessage());
                    }
                    break;
            }
        }
    }

    private void initRvAdapter(List<ModelUtls.MyResponseCard> cards) {
        // Only the first call creates the adapter, attaches it to the RecyclerView with a vertical
        // layout manager and installs the listener; later calls hand the new list to notifyData
        // with true.
        if (null == mAdapter) {
            mAdapter = new PayCardListRvAdapter(cards);
            RecyclerView mRv = (RecyclerView) getView(R.id.recyclerView);
            mRv.setAdapter(mAdapter);
            mRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter.setOnItemClickListener(new PayCardListRvAdapter.OnItemClickListener() {
                @Override
                public void onClickDelete(final ModelUtls.MyResponseCard data, final Runnable onDone) {
                    ResponseCard card = data.getObj();
                    // The confirmation text adds the masked card number on a second line when the
                    // stored card object exists.
                    String msg = (null == card ? getString(R.string.是否删除该信用卡) : getString(R.string.是否删除该信用卡) + "\n" + card.getMaskedCardNumber());
                    NormalDialogFactory
                            .getNormalDialogTwoBtn()
                            .setContentText(msg)
                            .setRightBtnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is deleted only when the dialog's right button is
                                    // pressed. onDone lets the adapter update its own rows, since
                                    // requestData is not called here.
                                    CommonUtils.getInstance(getActivity()).delete(data.getMyId());
                                    if (null != onDone) {
                                        onDone.run();
                                    }
                                }
                            }).show(getSupportFragmentManager());
                }

                @Override
                public void onSelect(ModelUtls.MyResponseCard card) {
                    // The picked card and its CVC go back to the caller under "object" and "MyCVC"
                    // with result code 20001, and this screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("object", card);
                    intent.putExtra("MyCVC", card.getMyCvc());
                    setResult(20001, intent);
                    finish();
                }
            });
        } else {
            mAdapter.notifyData(cards, true);
        }
    }

    private void requestData() {
        // The user name is parsed into the numeric id that both insert and select use, so cards
        // are kept per user.
        long myId = NumberUtils.parseLong(App.getUserName());
        List<ModelUtls.MyResponseCard> list = ModelUtls.getList(CommonUtils.getInstance(this).select(myId, 1));
        initRvAdapter(list);
    }


    private void showDialog(String title, String msg) {
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage(msg)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 不做任何操作
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                // When the screen was opened with source 2, back opens the order details for
                // mOrderSn with mode 1 instead of finishing; otherwise the screen just closes.
                if (mSourceType == 2) {
                    ActivityJumpUtils.actOrderDetails(getActivity(), mOrderSn, 1);
                } else {
                    finish();
                }
                break;
            case R.id.titlebar_tv_right:
            // The title bar's right text and the add layout both open the save-card screen, whose
            // result returns through onActivityResult.
            case R.id.pay_layout_add:
                ActivityJumpUtils.actSaveCard(getActivity());
                break;
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_right);
        setClickListener(R.id.pay_layout_add);
    }
}
