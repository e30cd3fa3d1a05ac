/*
 * Parcelable holder for three int values used by a language-switch dialog: content, confirm and
 * cancel. writeToParcel, readFromParcel and the Parcel constructor must all use the same field
 * order, content then cancel then confirm, which differs from the order the fields are declared
 * in.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.language.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("all")
@AllArgsConstructor
@Getter
@Setter
public class SwitchLanguageDialogTipModel extends BaseParcelableModel implements Parcelable {

    /**
     * Lombok generates getters, setters and an all-args constructor that takes these ints in
     * declaration order: content, confirm, cancel.
     */
    private int dialogContent;

    private int dialogConfirm;

    private int dialogCancel;

    @Deprecated
    public SwitchLanguageDialogTipModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is content, cancel, confirm, and any change must be mirrored in both
        // read paths or the values swap on restore.
        dest.writeInt(this.dialogContent);
        dest.writeInt(this.dialogCancel);
        dest.writeInt(this.dialogConfirm);
    }

    public void readFromParcel(Parcel source) {
        this.dialogContent = source.readInt();
        this.dialogCancel = source.readInt();
        this.dialogConfirm = source.readInt();
    }

    protected SwitchLanguageDialogTipModel(Parcel in) {
        this.dialogContent = in.readInt();
        this.dialogCancel = in.readInt();
        this.dialogConfirm = in.readInt();
    }

    public static final Parcelable.Creator<SwitchLanguageDialogTipModel> CREATOR = new Parcelable.Creator<SwitchLanguageDialogTipModel>() {
        @Override
        public SwitchLanguageDialogTipModel createFromParcel(Parcel source) {
            return new SwitchLanguageDialogTipModel(source);
        }

        @Override
        public SwitchLanguageDialogTipModel[] newArray(int size) {
            return new SwitchLanguageDialogTipModel[size];
        }
    };
}
