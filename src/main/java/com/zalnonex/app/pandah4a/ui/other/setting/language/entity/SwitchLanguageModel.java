/*
 * Describes one selectable language entry: a string resource for its label, a selected flag, its
 * Locale and the tip dialog model attached to it. It is parcelled field by field. The nested
 * SwitchLanguageDialogTipModel is written as its own Parcelable, so it goes through that class's
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.language.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.Locale;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@SuppressWarnings("all")
@NoArgsConstructor
@Getter
@Setter
public class SwitchLanguageModel extends BaseParcelableModel implements Parcelable {

    @StringRes
    private int languageStringResId;

    private boolean isSelected;

    private Locale locale;

    private SwitchLanguageDialogTipModel dialogTipModel;

    /**
     * The three-argument constructor leaves isSelected false, so selection is set afterwards
     * through the Lombok setter.
     */
    public SwitchLanguageModel(int languageStringResId, Locale locale, SwitchLanguageDialogTipModel dialogTipModel) {
        this.languageStringResId = languageStringResId;
        this.locale = locale;
        this.dialogTipModel = dialogTipModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.languageStringResId);
        // The boolean is stored as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // Locale is Serializable, so it is written with writeSerializable and cast back on read.
        dest.writeSerializable(this.locale);
        dest.writeParcelable(this.dialogTipModel, flags);
    }

    public void readFromParcel(Parcel source) {
        this.languageStringResId = source.readInt();
        this.isSelected = source.readByte() != 0;
        this.locale = (Locale) source.readSerializable();
        // The tip model's class loader is passed so the Parcel can find its CREATOR when reading.
        this.dialogTipModel = source.readParcelable(SwitchLanguageDialogTipModel.class.getClassLoader());
    }

    protected SwitchLanguageModel(Parcel in) {
        this.languageStringResId = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.locale = (Locale) in.readSerializable();
        this.dialogTipModel = in.readParcelable(SwitchLanguageDialogTipModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SwitchLanguageModel> CREATOR = new Parcelable.Creator<SwitchLanguageModel>() {
        @Override
        public SwitchLanguageModel createFromParcel(Parcel source) {
            return new SwitchLanguageModel(source);
        }

        @Override
        public SwitchLanguageModel[] newArray(int size) {
            return new SwitchLanguageModel[size];
        }
    };
}
