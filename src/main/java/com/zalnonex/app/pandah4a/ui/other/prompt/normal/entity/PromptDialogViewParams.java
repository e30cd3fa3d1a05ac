/*
 * Concrete prompt dialog settings built on BasePromptDialogViewParams. It adds main content and a
 * description, each given as a String or a string resource id. It also adds an alignment for each,
 * which starts as Gravity.CENTER, and a flag for a close icon. Its own setters return
 * PromptDialogViewParams, so in a fluent chain they must come before any base setter. Both the
 * base and this class put values into a Parcel in a fixed order. writeToParcel lets the base write
 * first, then appends seven fields. The Parcel constructor calls super(in) first, then reads those
 * seven in the same order. CREATOR always rebuilds a PromptDialogViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams;

public class PromptDialogViewParams extends BasePromptDialogViewParams {

    /**
     * 主要内容
     */
    private String content;
    /**
     * String resource alternative to content. It stays 0 unless set.
     */
    private int contentStrRes;

    /**
     * 补充描述内容
     */
    private String description;
    /**
     * String resource alternative to description. It stays 0 unless set.
     */
    private int descriptionStrRes;

    /**
     * 内容文字对齐方式，默认居中 {@link Gravity}
     */
    private int contentGravity = Gravity.CENTER;

    /**
     * 补充描述对齐方式，默认居中 {@link Gravity}
     */
    private int descriptionGravity = Gravity.CENTER;

    /**
     * 是否显示右上角close按钮
     */
    private boolean showCloseIcon;

    /**
     * Both gravities start as Gravity.CENTER; every other field keeps its Java default.
     */
    public PromptDialogViewParams() {
    }

    /**
     * super(in) must run first because the base class's values sit ahead of this class's values in
     * the parcel.
     */
    protected PromptDialogViewParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.contentStrRes = in.readInt();
        this.description = in.readString();
        this.descriptionStrRes = in.readInt();
        // Field initializers run before this line, so the parcelled value replaces Gravity.CENTER.
        // A gravity set before parcelling is therefore kept.
        this.contentGravity = in.readInt();
        this.descriptionGravity = in.readInt();
        this.showCloseIcon = in.readByte() != 0;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the subclass type, so, for example, setContent(..).setDescription(..) chains without
     * a cast.
     */
    public PromptDialogViewParams setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PromptDialogViewParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getContentStrRes() {
        return contentStrRes;
    }

    public PromptDialogViewParams setContentStrRes(int contentStrRes) {
        this.contentStrRes = contentStrRes;
        return this;
    }

    public int getDescriptionStrRes() {
        return descriptionStrRes;
    }

    public PromptDialogViewParams setDescriptionStrRes(int descriptionStrRes) {
        this.descriptionStrRes = descriptionStrRes;
        return this;
    }

    public int getContentGravity() {
        return contentGravity;
    }

    /**
     * Takes Gravity constants, for example Gravity.START. Nothing here checks the value.
     */
    public PromptDialogViewParams setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public int getDescriptionGravity() {
        return descriptionGravity;
    }

    public PromptDialogViewParams setDescriptionGravity(int descriptionGravity) {
        this.descriptionGravity = descriptionGravity;
        return this;
    }

    public boolean isShowCloseIcon() {
        return showCloseIcon;
    }

    public PromptDialogViewParams setShowCloseIcon(boolean showCloseIcon) {
        this.showCloseIcon = showCloseIcon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeInt(this.contentStrRes);
        dest.writeString(this.description);
        dest.writeInt(this.descriptionStrRes);
        dest.writeInt(this.contentGravity);
        dest.writeInt(this.descriptionGravity);
        // Uses the same 1-or-0 byte encoding as the base class's unCancelable flag.
        dest.writeByte(this.showCloseIcon ? (byte) 1 : (byte) 0);
    }

    /**
     * Android framework entry point for unparcelling. It always builds the object through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<PromptDialogViewParams> CREATOR = new Parcelable.Creator<PromptDialogViewParams>() {
        @Override
        public PromptDialogViewParams createFromParcel(Parcel source) {
            return new PromptDialogViewParams(source);
        }

        @Override
        public PromptDialogViewParams[] newArray(int size) {
            return new PromptDialogViewParams[size];
        }
    };
}
