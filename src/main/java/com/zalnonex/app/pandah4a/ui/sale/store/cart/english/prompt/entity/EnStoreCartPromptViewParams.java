/*
 * Texts of the English store cart's prompt sheet: a title, an optional body, the positive button's
 * text and an optional negative button's text (the sheet hides the body and the negative button
 * when their text is empty).
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnStoreCartPromptViewParams extends BaseViewParams {

    private String title;

    private String content;

    private String positiveText;

    private String negativeText;

    public EnStoreCartPromptViewParams() {
    }

    protected EnStoreCartPromptViewParams(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.positiveText = in.readString();
        this.negativeText = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.positiveText);
        dest.writeString(this.negativeText);
    }

    public static final Parcelable.Creator<EnStoreCartPromptViewParams> CREATOR = new Parcelable.Creator<EnStoreCartPromptViewParams>() {
        @Override
        public EnStoreCartPromptViewParams createFromParcel(Parcel source) {
            return new EnStoreCartPromptViewParams(source);
        }

        @Override
        public EnStoreCartPromptViewParams[] newArray(int size) {
            return new EnStoreCartPromptViewParams[size];
        }
    };
}
