/*
 * Base for prompt dialogs: subclasses fill the content area through initContentView, and this
 * class adds a positive button to the ConstraintLayout root. A negative button and a thin divider
 * are also added when a negative label is set. Button clicks and back or outside cancellation all
 * go through cancelDialog. It returns a response code and an optional Intent only when the dialog
 * was opened with showForResult, and otherwise just dismisses. Labels, colors, highlighting and
 * cancelability all come from the view params.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import resources.R;

import app.activityresult.ActivityResultHandler;

public abstract class BasePromptDialogFragment<TParams extends BasePromptDialogViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseMvvmDialogFragment<TParams, TViewModel> {

    /**
     * 取消
     */
    public static final int RESPONSE_NEGATIVE = 2053;
    /**
     * 确定
     */
    public static final int RESPONSE_POSITIVE = 2052;
    /**
     * 点击外部 或者 KeyBack
     */
    public static final int OUTSIDE_POSITIVE = 103;

    /**
     * Set only by showForResult, and decides whether cancelDialog reports a result or just closes.
     */
    private boolean hasCallBack;

    /**
     * 设置内容显示内容
     */
    public abstract void initContentView();

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_dialog_prompt;
    }

    @CallSuper
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        initContentView();
        initBottomBtnView();
        // When isUnCancelable is true, back and outside touches no longer cancel the dialog, so
        // onCancel and OUTSIDE_POSITIVE do not fire.
        this.setCancelable(!getViewParams().isUnCancelable());
    }

    @CallSuper
    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.btn_dialog_prompt_negative, R.id.btn_dialog_prompt_positive);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back key or outside touch reports OUTSIDE_POSITIVE, but with the same data as the
        // negative button.
        this.cancelDialog(OUTSIDE_POSITIVE, getNegativeIntent());
    }

    @CallSuper
    @Override
    public void onViewClick(View view) {
        TrackInstrument.trackViewOnClick(getClass(), view);
        // Returning here ensures one click sends only one response.
        if (view.getId() == R.id.btn_dialog_prompt_negative) {
            this.cancelDialog(RESPONSE_NEGATIVE, getNegativeIntent());
            return;
        }
        if (view.getId() == R.id.btn_dialog_prompt_positive) {
            this.cancelDialog(RESPONSE_POSITIVE, getPositiveIntent());
        }
    }

    @NonNull
    private String getPositiveValue() {
        String value = getViewParams().getPositiveBtnText();
        // A nonzero resource id wins over the plain text. If both leave the label empty, it falls
        // back to R.string.sure, so text null with resource 0 still shows that string.
        if (getViewParams().getPositiveBtnTextRes() != 0) {
            value = getString(getViewParams().getPositiveBtnTextRes());
        }

        if (StringUtilsKt.isEmptyOrNull(value)) {
            value = getString(R.string.sure);
        }
        return value;
    }

    @Nullable
    private String getNegativeValue() {
        String value;
        // The resource id again wins over the text. The result can be null, but this is only used
        // when hasNegativeBtn is true.
        if (getViewParams().getNegativeBtnTextRes() != 0) {
            value = getString(getViewParams().getNegativeBtnTextRes());
        } else {
            value = getViewParams().getNegativeBtnText();
        }
        return value;
    }

    private boolean hasNegativeBtn() {
        // A negative button exists if either a resource id is set or the text is non-empty.
        return getViewParams().getNegativeBtnTextRes() != 0 || StringUtilsKt.isNotEmpty(getViewParams().getNegativeBtnText());
    }

    private void initBottomBtnView() {
        // The positive button is always added. The negative button and divider are added only as a
        // pair.
        getContainerView().addView(this.createPositiveBtnView(), this.createPositiveBtnLayoutParams());

        if (hasNegativeBtn()) {
            getContainerView().addView(this.createNegativeBtnView(), this.createNegativeBtnLayoutParams());
            getContainerView().addView(this.createBtnLineView(), this.createBtnLineLayoutParams());
        }
    }

    private View createPositiveBtnView() {
        TextView btnPositive = new TextView(getActivityCtx());
        btnPositive.setTextSize(16);
        btnPositive.setGravity(Gravity.CENTER);
        btnPositive.setId(R.id.btn_dialog_prompt_positive);
        // A color resource of 0 means "not set" and falls back to R.color.theme_font.
        btnPositive.setTextColor(ContextCompat.getColor(getActivityCtx(), getViewParams().getPositiveBtnColorRes() == 0
                ? R.color.theme_font : getViewParams().getPositiveBtnColorRes()));
        btnPositive.setText(getPositiveValue());
        // A medium typeface is used when two buttons are shown, or when isHighLightBtn equals 1.
        if (hasNegativeBtn() || getViewParams().getIsHighLightBtn() == 1) {
            btnPositive.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
        // Resolves the theme's selectableItemBackground for press feedback. recycle must come
        // after getDrawable, since the TypedArray is invalid afterwards.
        TypedArray a = getActivityCtx().getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        btnPositive.setBackground(a.getDrawable(0));
        a.recycle();
        return btnPositive;
    }

    private View createNegativeBtnView() {
        TextView btnNegative = new TextView(getActivityCtx());
        btnNegative.setTextSize(16);
        btnNegative.setGravity(Gravity.CENTER);
        btnNegative.setId(R.id.btn_dialog_prompt_negative);
        btnNegative.setTextColor(ContextCompat.getColor(getActivityCtx(), getViewParams().getNegativeBtnColorRes() == 0
                ? R.color.c_2d2e30 : getViewParams().getNegativeBtnColorRes()));
        btnNegative.setText(getNegativeValue());
        TypedArray a = getActivityCtx().getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        btnNegative.setBackground(a.getDrawable(0));
        a.recycle();
        return btnNegative;
    }

    private View createBtnLineView() {
        View view = new View(getActivityCtx());
        view.setBackgroundResource(R.color.c_e6ece7);
        return view;
    }

    private ConstraintLayout.LayoutParams createPositiveBtnLayoutParams() {
        // Width 0 with start and end constraints stretches the button between them, 48dp tall,
        // just below the line view.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, DimenUtilsKt.dpToPx(48));
        layoutParams.topToBottom = R.id.tv_dialog_prompt_line;
        layoutParams.endToEnd = R.id.cl_dialog_prompt_container;
        // With a negative button, the positive one chains after it and the spread chain splits the
        // width evenly. The 0.5dp margin leaves a gap for the divider. Without one, the button
        // spans the whole container.
        if (hasNegativeBtn()) {
            layoutParams.startToEnd = R.id.btn_dialog_prompt_negative;
            layoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD;
            layoutParams.leftMargin = DimenUtilsKt.dpToPx(0.5f);
        } else {
            layoutParams.startToStart = R.id.cl_dialog_prompt_container;
        }
        return layoutParams;
    }

    private ConstraintLayout.LayoutParams createNegativeBtnLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, DimenUtilsKt.dpToPx(48));
        layoutParams.topToBottom = R.id.tv_dialog_prompt_line;
        // Pinned between the container start and the positive button's start, forming the other
        // half of the chain.
        layoutParams.endToStart = R.id.btn_dialog_prompt_positive;
        layoutParams.startToStart = R.id.cl_dialog_prompt_container;
        return layoutParams;
    }

    private ConstraintLayout.LayoutParams createBtnLineLayoutParams() {
        // The divider is 0.5dp wide, 48dp tall and end-aligned to the positive button's start, so
        // it fills the 0.5dp gap left by that button's margin.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DimenUtilsKt.dpToPx(0.5f), DimenUtilsKt.dpToPx(48));
        layoutParams.topToBottom = R.id.tv_dialog_prompt_line;
        layoutParams.endToStart = R.id.btn_dialog_prompt_positive;
        return layoutParams;
    }

    /**
     * 取消弹窗 并设置返回值
     */
    protected void cancelDialog(int responseCode, @Nullable Intent data) {
        // Without a callback, the response code and data are dropped and the dialog is simply
        // dismissed.
        if (hasCallBack) {
            this.dismissForResult(responseCode, data);
            return;
        }
        this.dismiss();
    }

    /**
     * 设置点击 确认按钮返回的内容
     */
    public Intent getPositiveIntent() {
        // Returns null by default; subclasses override this to attach data to the positive
        // response.
        return null;
    }

    /**
     * 设置点击 取消按钮返回的内容
     */
    public Intent getNegativeIntent() {
        return null;
    }

    @Override
    public void showForResult(@NonNull FragmentManager fm, int requestCode, @Nullable ActivityResultHandler callback) {
        super.showForResult(fm, requestCode, callback);
        // Set after showing, so any later button click or cancel reports through dismissForResult.
        this.hasCallBack = true;
    }

    private ConstraintLayout getContainerView() {
        // The root of fragment_dialog_prompt must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return (ConstraintLayout) fragmentView;
    }

    protected ConstraintLayout getContentContainer() {
        // Subclasses place their content inside this inner container.
        return (ConstraintLayout) getViews().getView(R.id.cl_dialog_prompt_content);
    }

    @Override
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams layoutParams) {
        layoutParams.gravity = Gravity.CENTER;
        // The dialog is centered and 100dp narrower than the screen; for example, a 1080px screen
        // at density 3 gives 1080 - 300 = 780px.
        layoutParams.width = ScreenUtils.getScreenWidth(getActivityCtx()) - DimenUtilsKt.dpToPx(100);
    }
}
