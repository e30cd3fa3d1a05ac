/*
 * Stores content and button texts, listeners and a callback through chained setters, and applies
 * them to the layout in onCreateView. A button click runs its View listener, then the matching
 * ButtonClickCallback method, then dismisses. For the right button, the dismiss happens only while
 * dismissOnRightClick is true. The callback's onDismiss also fires on every dismissal of the
 * fragment's dialog. The location, address and city fields are stored and returned through getters
 * but never shown.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.model.common.HayaLocation;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 弹窗组件扩展-此弹窗包含两个按钮，左-右
 */
public class NormalDialogTwoBtn extends NormalDialog {
    private String contentText;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * Gates the dismiss after a right click; the left button always dismisses.
     */
    private boolean dismissOnRightClick = true;
    private ButtonClickCallback callback;
    /**
     * Payload fields that callers set and read back through the getters; onCreateView never reads
     * them.
     */
    private UserLocation userLocation;
    private DeliveryAddress deliveryAddress;
    private HayaLocation hayaLocation;
    private LocationCity.Item cityItem;
    private View.OnClickListener leftBtnClickListener;
    private View.OnClickListener rightBtnClickListener;
    /**
     * 单按钮弹窗：隐藏左键，只留右键
     */
    private boolean leftButtonHidden;

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public HayaLocation getHayaLocation() {
        return hayaLocation;
    }

    public LocationCity.Item getCityItem() {
        return cityItem;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    /**
     * 设置是否能Dismiss
     *
     * @param dismissible dismissible
     * @return this
     */
    public NormalDialogTwoBtn setDismissible(boolean dismissible) {
        // Sets the fragment's cancelable flag. In DialogFragment this covers both the back key and
        // outside touches.
        super.setDismissibleFlag(dismissible);
        return this;
    }

    public NormalDialogTwoBtn setContentRes(@StringRes int contentRes) {
        // The text is resolved now and stored in the same field setContent writes, so whichever of
        // the two runs last wins.
        this.contentText = getResString(contentRes);
        return this;
    }

    public NormalDialogTwoBtn setContent(String content) {
        this.contentText = content;
        return this;
    }

    /**
     * 同 {@link #setContent(String)}
     */
    public NormalDialogTwoBtn setContentText(String content) {
        return setContent(content);
    }

    /**
     * 取消（左）按钮文字，同 {@link #setLeftButtonRes(int)}
     */
    public NormalDialogTwoBtn setCancelTextRes(@StringRes int cancelTextRes) {
        return setLeftButtonRes(cancelTextRes);
    }

    /**
     * 同 {@link #setContentRes(int)}
     */
    public NormalDialogTwoBtn setContentText(@StringRes int contentRes) {
        return setContentRes(contentRes);
    }

    /**
     * 同 {@link #setLeftButtonRes(int)}
     */
    public NormalDialogTwoBtn setLeftBtnText(@StringRes int leftButtonRes) {
        return setLeftButtonRes(leftButtonRes);
    }

    /**
     * 同 {@link #setRightButtonRes(int)}
     */
    public NormalDialogTwoBtn setRightBtnText(@StringRes int rightButtonRes) {
        return setRightButtonRes(rightButtonRes);
    }

    /**
     * 左键点击，在 {@link ButtonClickCallback#onLeftClick()} 之前调用
     */
    public NormalDialogTwoBtn setLeftBtnClickListener(View.OnClickListener listener) {
        this.leftBtnClickListener = listener;
        return this;
    }

    /**
     * 右键点击，在 {@link ButtonClickCallback#onRightClick()} 之前调用
     */
    public NormalDialogTwoBtn setRightBtnClickListener(View.OnClickListener listener) {
        this.rightBtnClickListener = listener;
        return this;
    }

    /**
     * 只显示右键（单按钮弹窗）
     */
    public NormalDialogTwoBtn hideLeftButton() {
        this.leftButtonHidden = true;
        return this;
    }

    @Override
    public NormalDialogTwoBtn setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Narrows the return type so a setter chain keeps the subclass type. The cast holds
        // because the base method returns this.
        return (NormalDialogTwoBtn) super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * Unlike the display setters, these payload setters return void and cannot sit in a setter
     * chain.
     */
    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setHayaLocation(HayaLocation hayaLocation) {
        this.hayaLocation = hayaLocation;
    }

    public void setCityItem(LocationCity.Item cityItem) {
        this.cityItem = cityItem;
    }

    public NormalDialogTwoBtn setLeftButtonRes(@StringRes int leftButtonRes) {
        this.leftButtonText = getResString(leftButtonRes);
        return this;
    }

    public NormalDialogTwoBtn setRightButtonRes(@StringRes int rightButtonRes) {
        this.rightButtonText = getResString(rightButtonRes);
        return this;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching it, so the root layout params in the
        // XML are honored.
        View view = inflater.inflate(R.layout.dialog_normal_two_btn, container, false);

        TextView content = (TextView) getView(view, R.id.tv_dialog_two_btn_content);
        TextView leftButton = (TextView) getView(view, R.id.tv_dialog_two_btn_left_btn);
        TextView rightButton = (TextView) getView(view, R.id.tv_dialog_two_btn_right_btn);
        // Content is always set, so a null contentText clears any text from the layout. Button
        // texts are set only when non-empty, so otherwise the layout's own labels stay.
        setText(content, contentText);
        if (!TextUtils.isEmpty(leftButtonText)) {
            setText(leftButton, leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            setText(rightButton, rightButtonText);
        }
        // leftButton is used here without the null check the helpers apply, so the layout must
        // contain the left-button id.
        if (leftButtonHidden) {
            leftButton.setVisibility(View.GONE);
        }
        // Both buttons go to onClick below, which tells them apart by view id.
        setClickListener(leftButton, this);
        setClickListener(rightButton, this);
        return view;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Example: a right click with a listener and a callback set runs listener.onClick, then
        // callback.onRightClick, then dismiss. Later, onDismiss calls callback.onDismiss.
        switch (v.getId()) {
            case R.id.tv_dialog_two_btn_left_btn:
                if (leftBtnClickListener != null) {
                    leftBtnClickListener.onClick(v);
                }
                if (callback != null) {
                    callback.onLeftClick();
                }
                dismiss();
                break;
            case R.id.tv_dialog_two_btn_right_btn:
                if (rightBtnClickListener != null) {
                    rightBtnClickListener.onClick(v);
                }
                if (callback != null) {
                    callback.onRightClick();
                }
                if (dismissOnRightClick) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public NormalDialogTwoBtn setCallback(ButtonClickCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public interface ButtonClickCallback {
        /**
         * dialog: 左键回调
         */
        void onLeftClick();

        /**
         * dialog: 右键回调
         */
        void onRightClick();

        /**
         * dialog: 取消回调
         */
        void onDismiss();
    }

    /**
     * No-op callback, so callers can subclass it and override only the methods they need.
     */
    public static class EmptyButtonCallback implements ButtonClickCallback {

        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
        }

        @Override
        public void onDismiss() {
        }
    }
}
