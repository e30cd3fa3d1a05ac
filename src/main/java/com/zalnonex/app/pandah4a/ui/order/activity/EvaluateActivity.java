/*
 * Lets a user rate one order: it loads the order's evaluation data by order number, shows the
 * store and courier details, and collects star ratings, review text, an optional delivery time and
 * up to five photos before submitting them. Data flows from requestData into bindData, which
 * stores the loaded Eval in mData, while the response callback sets deliveryType; the
 * delivery-time labels, the courier rating and remark, and the follow, wheel and photo actions all
 * read that shared state. Photos arrive through TakePhoneUtil's activity result in addPicView,
 * which keeps mPicUris in step with the thumbnails. commit uploads those photos through luban
 * before requestCommit sends a single EvalParam.
 */
package com.zalnonex.app.pandah4a.ui.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.ListUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.common.utils.luban.listener.DefOnUploadPicListener;
import com.zalnonex.app.pandah4a.model.order.Eval;
import com.zalnonex.app.pandah4a.model.order.param.EvalParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.WheelDialog;
import com.zalnonex.app.pandah4a.ui.dialog.factory.FunctionDialogFactory;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.dialog.factory.WheelDialogFactory;
import com.zalnonex.app.pandah4a.ui.store.model.CollectResult;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.white.lib.utils.TakePhoneUtil;
import com.white.lib.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价界面
 */
public class EvaluateActivity extends BaseActivity {
    /**
     * Order number from the intent extra "orderSn"; it is sent both when loading the evaluation
     * data and when submitting it.
     */
    private String mOrderSn;
    /**
     * Evaluation data from the last successful load; it stays null until then, and while it is
     * null the follow, photo and delivery-time actions do nothing.
     */
    private Eval mData;
    /**
     * Picked photo URIs in the order they were added; created on the first add and shrunk by
     * removePicView, so its size is the number of upload callbacks commit waits for.
     */
    private List<Uri> mPicUris;
    /**
     * Upload results gathered during one commit, one entry per callback; cleared at the start of
     * each commit.
     */
    private List<String> mPicUrls;

    /**
     * Item chosen in the wheel dialog, null until OK is pressed; while null, the label shows a
     * prompt and the submitted time falls back to the R.string.尽快送达 text.
     */
    private PickerScrollView.ItemModel mDeliveryTime;
    private EditText mEtDesc;
    private EditText mEtDelivery;
    /**
     * Delivery mode copied from the loaded Eval; 1 selects the courier label, rating and remark,
     * while 0 and 2 select the store delivery-time row. It is 0 until the response arrives.
     */
    private int deliveryType;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // A null bundle leaves mOrderSn null, and that null is what gets sent to the service.
        if (null != bundle) {
            mOrderSn = bundle.getString("orderSn");
        }
    }

    @Override
    public void findView() {
        mEtDesc = getView(R.id.eval_et_desc);
        mEtDelivery = getView(R.id.eval_et_courier);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.eval_layout_delivery_time);
        setClickListener(R.id.eval_layout_courier_delivery_time);
        setClickListener(R.id.order_create_btn_commit);
        setClickListener(R.id.eval_iv_add_pic);
        setClickListener(R.id.eval_btn_follow);
        // Each editor has its own watcher, so the two remaining-count labels update independently.
        mEtDesc.addTextChangedListener(textWatcher);
        mEtDelivery.addTextChangedListener(textWatcher_delivery);
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_评价商家);
        setViewVisibility(R.id.eval_btn_follow, false);
        // setDeliveryTime below reads deliveryType, which is only set in the response callback;
        // while it is still 0, the prompt goes to the store delivery-time label.
        requestData();
        setDeliveryTime(mDeliveryTime);
        // 200 is the same limit the watchers subtract from, so both counters start at the full
        // allowance.
        setDescRemain(200);
        setDeliveryRemain(200);
    }

    private void requestData() {
        String sn = mOrderSn;
        showLoadingDialog();
        App.getService().getStoreService().evaluate(sn, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);

                // The screen can be closed before the response arrives; returning here keeps the
                // callback from touching views that are gone.
                if (isDestroyed()) {
                    return;
                }
                Eval data = JsonUtils.fromJson(result, Eval.class);
                // A response that does not parse leaves mData null and the screen unbound, so the
                // data-dependent clicks stay inert.
                if (data == null) {
                    return;
                }

                // deliveryType is set before binding so that later setDeliveryTime and
                // requestCommit calls use the loaded mode.
                deliveryType = data.getDeliveryType();
                bindData(data);
            }
        });
    }

    private void bindData(Eval data) {
        if (data == null) {
            return;
        }

        mData = data;

        //更新数据
        SpannableStringBuilder span = TextViewUtils.getSpannable(StringUtils.stringFormat(R.string.eval_msg_can_integral, data.getIntegral()), "" + data.getIntegral(), getResources().getColor(R.color.color_main_blue));
        // The span passes the integral value as the part of the formatted message to color in the
        // main blue.
        setSdvSmall(R.id.eval_sdv_logo, data.getStorePic());
        setTvText(R.id.eval_tv_store_name, data.getShopName());
        setTvText(R.id.eval_tv_integral, span);
        // initCollectBtn also makes the follow button visible; initView kept it hidden until data
        // arrived.
        initCollectBtn(data.isCollect());

        // Mode 1 hides the store delivery-time row and shows the courier block; modes 0 and 2 hide
        // the courier block; any other value changes neither view.
        switch (data.getDeliveryType()) {
            case 1:
                setViewVisibility(R.id.eval_layout_delivery_time, false);
                setViewVisibility(R.id.ll_delivery_msg, true);//显示配送员信息
                break;

            case 2:
                setViewVisibility(R.id.ll_delivery_msg, false);
                break;

            case 0:
                setViewVisibility(R.id.ll_delivery_msg, false);
                break;
        }

        setSdvSmall(R.id.eval_delivery_logo, data.getDeliveryPic());
        setTvText(R.id.tv_delivery_name, data.getDeliveryName());
        // FilterDataUtils.filterEmpty is given the R.string.暂无 text as its fallback for the
        // courier code shown after "ID:".
        setTvText(R.id.tv_delivery_code, "ID:" + FilterDataUtils.filterEmpty(data.getDeliveryCode(), getString(R.string.暂无)));

    }


    /**
     * Chooses the label by deliveryType: mode 1 writes the courier-time label, and 0 or 2 write
     * the store one. A null item shows the select prompt, and other modes write nothing.
     */
    private void setDeliveryTime(PickerScrollView.ItemModel item) {
        TextView tvDeliveryTime = getView(R.id.eval_tv_delivery_time);
        TextView tvDeliveryTime2 = getView(R.id.eval_tv_courier_delivery_time);
        switch (deliveryType) {
            case 1:
                if (item == null) {
                    tvDeliveryTime2.setText(R.string.eval_msg_select_send_time);
                } else {
                    tvDeliveryTime2.setText(item.getName());
                }
                break;

            case 2:
            case 0:
                if (item == null) {
                    tvDeliveryTime.setText(R.string.eval_msg_select_send_time);
                } else {
                    tvDeliveryTime.setText(item.getName());
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eval_btn_follow:
                // The shop id comes from mData, so a click before the data loads is ignored.
                if (mData != null) {
                    follow(mData.getShopId());
                }
                break;

            case R.id.titlebar_iv_return:
                finish();
                break;

            case R.id.eval_layout_delivery_time:
            // Both rows open the same wheel; setDeliveryTime then decides which label shows the
            // choice.
            case R.id.eval_layout_courier_delivery_time:
                showWheelDialog();
                break;

            case R.id.order_create_btn_commit:
                commit();
                break;

            case R.id.eval_iv_add_pic:
                if (mData != null) {
                    FunctionDialogFactory.showTakePhoneDialog(this);
                }
                break;
        }
    }

    /**
     * The text and the selected state both follow the status, so a selector background can style
     * the followed state.
     */
    private void initCollectBtn(boolean isFollowed) {
        Button followBtn = getView(R.id.eval_btn_follow);
        followBtn.setText(isFollowed ? R.string.已关注 : R.string.关注);
        followBtn.setSelected(isFollowed);
        setViewVisibility(followBtn, true);
    }

    private void showWheelDialog() {
        if (mData != null) {
            // The options come from the loaded delivery-time list; cancel keeps any earlier
            // choice.
            WheelDialogFactory.getTimeWheelDialog(mData.getDeliveryTimeList())
                    .setOnDialogClickListener(new WheelDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk(PickerScrollView.ItemModel item) {
                            mDeliveryTime = item;
                            setDeliveryTime(mDeliveryTime);
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * The text goes out as is, possibly empty. If no photo was ever added, it submits at once;
     * otherwise each photo is uploaded first, and every callback, success or failure, appends one
     * entry to mPicUrls. Once the entries reach the photo count, they are joined with commas and
     * submitted. For two photos, the first callback waits and the second submits. The loading
     * dialog shown here is hidden in requestCommit's onFinish.
     */
    private void commit() {
        String content = mEtDesc.getText().toString();
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        //显示进度条
        showLoadingDialog();

        //判断是否选择图片
        if (mPicUrls != null) {
            // Clearing keeps results from an earlier commit from counting toward this one's total.
            mPicUrls.clear();
        }

        // mPicUris is null only when no photo was ever added; a list emptied by deletes still goes
        // through luban.
        if (null == mPicUris) {
            requestCommit("", content);
        } else {
            String finalContent = content;
            luban(mPicUris, new DefOnUploadPicListener() {
                @Override
                public void onLoadPicFinish(String picPath) {
                    super.onLoadPicFinish(picPath);
                    if (mPicUrls == null) {
                        mPicUrls = new ArrayList<>();
                    }
                    mPicUrls.add(picPath);
                    // The photo count is read again at each callback, so it reflects the list as
                    // it stands then.
                    int count = mPicUris == null ? 0 : mPicUris.size();
                    if (count <= mPicUrls.size()) {
                        String result = ListUtils.toStringUnEmpty(mPicUrls, ",");
                        requestCommit(result, finalContent);
                    }
                }

                @Override
                public void onLoadPicUnSuccessFinish() {
                    super.onLoadPicUnSuccessFinish();
                    if (mPicUrls == null) {
                        mPicUrls = new ArrayList<>();
                    }
                    // A failed upload still adds an empty entry, so the count is reached and the
                    // review is submitted anyway.
                    mPicUrls.add("");
                    int count = mPicUris == null ? 0 : mPicUris.size();
                    if (count <= mPicUrls.size()) {
                        String result = ListUtils.toStringUnEmpty(mPicUrls, ",");
                        requestCommit(result, finalContent);
                    }
                }
            });

        }
    }

    /**
     * 调用接口
     */
    private void requestCommit(String picPath, String content) {
        // Reads the four star bars and the chosen time, builds one EvalParam, and posts it; the
        // picPath argument is the comma-joined upload result, or "" when no photos were added.
        StarBar saStar = getView(R.id.eval_star_sa);
        StarBar dfStar = getView(R.id.eval_star_df);
        StarBar ceStar = getView(R.id.eval_star_ce);
        StarBar courierStar = getView(R.id.eval_star_delivery);

        // The casts drop any fraction, so a progress of 3.5 is sent as 3.
        int sa = (int) saStar.getCurProgress();
        int df = (int) dfStar.getCurProgress();
        int ce = (int) ceStar.getCurProgress();
        int delivery = (int) courierStar.getCurProgress();

        String deliveryTime = mDeliveryTime == null ? getString(R.string.尽快送达) : mDeliveryTime.getName();

        EvalParam param = new EvalParam();
        param.setManner(ce);
        param.setTaste(df);
        param.setComposite(sa);
        // The courier rating and remark are set only for mode 1; other modes leave those fields
        // unset in EvalParam.
        if (deliveryType == 1) {
            param.setDeliveryComposite(delivery);
            String remark = mEtDelivery.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }

            param.setDeliveryRemark(remark);
        }

        param.setOrderSn(mOrderSn);
        param.setDeliveryTime(deliveryTime);
        param.setRemark(content);
        // The already joined picPath is wrapped as a single element and passed through
        // ListUtils.toString; with no photos, that element is "".
        List<String> images = new ArrayList<>();
        images.add(picPath);
        param.setEvaImgList(ListUtils.toString(images, ","));

        App.getService().getStoreService().toEvaluate(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (isDestroyed()) {
                    return;
                }
                // The thank-you dialog's only button closes the screen, ending the flow after a
                // successful submit.
                NormalDialogFactory.getNormalDialogOneBtn().setContentText(R.string.感谢您的评价)
                        .setRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Sends the store id to toCollect and sets the button and toast from the collect state in the
     * reply, not from the previous state; no loading dialog is shown.
     */
    private void follow(long storeId) {
        App.getService().getUserService().toCollect(storeId, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement result) {
                super.onSuccess(code, result);
                if (isDestroyed()) {
                    return;
                }

                CollectResult data = JsonUtils.fromJson(result, CollectResult.class);
                // A reply that does not parse counts as not followed, so the button resets and the
                // unfollow toast appears.
                boolean collected = data == null ? false : data.isCollect();

                initCollectBtn(collected);
                if (collected) {
                    ToastUtil.show(R.string.关注成功);
                } else {
                    ToastUtil.show(R.string.取消关注成功);
                }
            }
        });
    }

    /**
     * Inflates a thumbnail with a delete icon, tags it with the URI, adds it to eval_layout_pic
     * and records the URI in mPicUris; the delete handler undoes both steps and rechecks the add
     * button.
     */
    private void addPicView(Uri uri) {
        final ViewGroup parent = getView(R.id.eval_layout_pic);
        final View v = inflater(R.layout.item_sdv_eval, parent);
        SimpleDraweeView sdv = v.findViewById(R.id.item_sdv);
        v.findViewById(R.id.item_iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removePicView(parent, v, uri);
                setAddPicVisibility();
                LogUtils.logFormat(this, "onClick", parent.getChildCount() + "");
            }
        });
        v.setTag(uri);
        FrescoUtils.sdvSmall(sdv, uri);
        AutoUtils.autoSize(v);
        parent.addView(v);

        // The check runs after the child is added, so adding the fifth thumbnail hides the add
        // button.
        setAddPicVisibility();

        if (mPicUris == null) {
            mPicUris = new ArrayList<>();
        }
        mPicUris.add(uri);

        LogUtils.logFormat(this, "onClick", parent.getChildCount() + "");
    }

    /**
     * 删除图片
     */
    private void removePicView(ViewGroup parent, View v, Uri uri) {
        if (null == parent || null == v) {
            return;
        }
        parent.removeView(v);

        if (mPicUris != null) {
            // List.remove removes only the first equal entry, so a URI picked twice keeps one copy
            // after one delete.
            mPicUris.remove(uri);
        }
    }

    private void setAddPicVisibility() {
        ViewGroup vgParent = getView(R.id.eval_layout_pic);
        if (vgParent != null) {
            // hide the add button once 5 pictures are shown
            boolean visibility = vgParent.getChildCount() >= 5;
            getView(R.id.eval_iv_add_pic).setVisibility(visibility ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result so TakePhoneUtil can continue the capture it started from
        // the photo dialog.
        TakePhoneUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each URI that TakePhoneUtil returns becomes a thumbnail and an entry in mPicUris.
        TakePhoneUtil.onActivityResult(this, requestCode, resultCode, data, new TakePhoneUtil.CallBack() {
            @Override
            public void back(Uri uri) {
                addPicView(uri);
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The remaining count is 200 minus the current length; for example, 35 characters show
            // 165.
            int remain = 200 - s.length();
            setDescRemain(remain);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextWatcher textWatcher_delivery = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same count for the courier remark, written to its own label.
            int remain = 200 - s.length();
            setDeliveryRemain(remain);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void setDescRemain(int remain) {
        ((TextView) getView(R.id.eval_tv_desc_remain)).setText(StringUtils.stringFormat(R.string.eval_msg_can_input_count, remain + ""));
    }

    private void setDeliveryRemain(int remain) {
        ((TextView) getView(R.id.eval_tv_courier_remain)).setText(StringUtils.stringFormat(R.string.eval_msg_can_input_count, remain + ""));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        textWatcher = null;
    }
}
