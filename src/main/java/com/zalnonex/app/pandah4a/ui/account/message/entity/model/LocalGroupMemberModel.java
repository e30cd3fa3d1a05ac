/*
 * Pairs a group id with a user id and makes the pair parcelable. writeToParcel writes groupId and
 * then userId. The protected Parcel constructor, called through CREATOR, reads them back in that
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.account.message.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class LocalGroupMemberModel extends BaseParcelableModel {
    private String groupId;
    private String userId;

    public LocalGroupMemberModel() {
    }


    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is read in sequence, so the write order must match the read order. Swapping
        // these two writes without swapping the reads would put the user id into groupId, and the
        // group id into userId.
        dest.writeString(this.groupId);
        dest.writeString(this.userId);
    }

    protected LocalGroupMemberModel(Parcel in) {
        this.groupId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0, since no field here holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<LocalGroupMemberModel> CREATOR = new Parcelable.Creator<LocalGroupMemberModel>() {
        @Override
        public LocalGroupMemberModel createFromParcel(Parcel source) {
            return new LocalGroupMemberModel(source);
        }

        @Override
        public LocalGroupMemberModel[] newArray(int size) {
            return new LocalGroupMemberModel[size];
        }
    };
}
