/*
 * Abstract base for prompt dialog settings: negative and positive button text, each as a String or
 * a resource id, button colour resource ids, a highlight value and whether the dialog can be
 * dismissed. Every setter returns this typed as the base class. A chain such as
 * setContent(..).setPositiveBtnText(..) on a subclass compiles, but
 * setPositiveBtnText(..).setContent(..) does not without a cast. The Parcel constructor must read
 * the eight fields in exactly the order writeToParcel writes them. Adding or moving a field on one
 * side only would shift every later value.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.base.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public abstract class BasePromptDialogViewParams extends BaseViewParams {

    /**
     * 消极按钮文字
     */
    private String negativeBtnText;
    /**
     * Resource id alternative to negativeBtnText. It stays 0 unless set, and 0 is never a valid
     * Android resource id. This class does not decide which of the two is used.
     */
    private int negativeBtnTextRes;

    /**
     * 积极按钮文字
     */
    private String positiveBtnText;
    /**
     * Resource id alternative to positiveBtnText. It is 0 when unset, just like
     * negativeBtnTextRes.
     */
    private int positiveBtnTextRes;

    /**
     * 消极按钮字体颜色
     */
    private int negativeBtnColorRes;

    /**
     * 积极按钮字体颜色
     */
    private int positiveBtnColorRes;

    /**
     * 是否高亮按钮
     */
    private int isHighLightBtn;

    /**
     * 是否不可关闭（默认点击灰色区域或者返回键可关闭对话框）
     */
    private boolean unCancelable;

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    /**
     * Returns this so calls can be chained, but typed as the base class, so subclass setters must
     * come earlier in the chain.
     */
    public BasePromptDialogViewParams setNegativeBtnText(String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
        return this;
    }

    public int getNegativeBtnTextRes() {
        return negativeBtnTextRes;
    }

    public BasePromptDialogViewParams setNegativeBtnTextRes(int negativeBtnTextRes) {
        this.negativeBtnTextRes = negativeBtnTextRes;
        return this;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public BasePromptDialogViewParams setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
        return this;
    }

    public int getPositiveBtnTextRes() {
        return positiveBtnTextRes;
    }

    public BasePromptDialogViewParams setPositiveBtnTextRes(int positiveBtnTextRes) {
        this.positiveBtnTextRes = positiveBtnTextRes;
        return this;
    }

    public int getNegativeBtnColorRes() {
        return negativeBtnColorRes;
    }

    public BasePromptDialogViewParams setNegativeBtnColorRes(int negativeBtnColorRes) {
        this.negativeBtnColorRes = negativeBtnColorRes;
        return this;
    }

    public int getPositiveBtnColorRes() {
        return positiveBtnColorRes;
    }

    public BasePromptDialogViewParams setPositiveBtnColorRes(int positiveBtnColorRes) {
        this.positiveBtnColorRes = positiveBtnColorRes;
        return this;
    }

    /**
     * An int rather than a boolean, so any value set here is kept as is. It is 0 when never set.
     */
    public int getIsHighLightBtn() {
        return isHighLightBtn;
    }

    public BasePromptDialogViewParams setIsHighLightBtn(int isHighLightBtn) {
        this.isHighLightBtn = isHighLightBtn;
        return this;
    }

    public boolean isUnCancelable() {
        return unCancelable;
    }

    public BasePromptDialogViewParams setUnCancelable(boolean unCancelable) {
        this.unCancelable = unCancelable;
        return this;
    }

    /**
     * Fields keep Java defaults: null texts, 0 for every id and the highlight value, and false for
     * unCancelable, so the dialog can be dismissed.
     */
    public BasePromptDialogViewParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.negativeBtnText);
        dest.writeInt(this.negativeBtnTextRes);
        dest.writeString(this.positiveBtnText);
        dest.writeInt(this.positiveBtnTextRes);
        dest.writeInt(this.negativeBtnColorRes);
        dest.writeInt(this.positiveBtnColorRes);
        dest.writeInt(this.isHighLightBtn);
        // The boolean is written as one byte, 1 or 0. On reading, any non-zero byte becomes true.
        dest.writeByte(this.unCancelable ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the eight fields in write order. A subclass must call this before reading its own
     * fields, as PromptDialogViewParams does.
     */
    protected BasePromptDialogViewParams(Parcel in) {
        this.negativeBtnText = in.readString();
        this.negativeBtnTextRes = in.readInt();
        this.positiveBtnText = in.readString();
        this.positiveBtnTextRes = in.readInt();
        this.negativeBtnColorRes = in.readInt();
        this.positiveBtnColorRes = in.readInt();
        this.isHighLightBtn = in.readInt();
        this.unCancelable = in.readByte() != 0;
    }


}
