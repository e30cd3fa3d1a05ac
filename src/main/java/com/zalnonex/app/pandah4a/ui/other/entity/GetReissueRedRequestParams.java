package com.zalnonex.app.pandah4a.ui.other.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import java.util.List;

/**
 * Asks which reissued red packets to pop up: the reissue SNs, the store and the promoted red packet id (0 for none).
 */
public class GetReissueRedRequestParams extends BaseParcelableModel {

    private List<String> snList;
    private long storeId;
    private int promoteRedId;

    public GetReissueRedRequestParams() {
    }

    public GetReissueRedRequestParams(List<String> snList, long storeId, int promoteRedId) {
        this.snList = snList;
        this.storeId = storeId;
        this.promoteRedId = promoteRedId;
    }

    public List<String> getSnList() {
        return snList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getPromoteRedId() {
        return promoteRedId;
    }

    public void setPromoteRedId(int promoteRedId) {
        this.promoteRedId = promoteRedId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.snList);
        dest.writeLong(this.storeId);
        dest.writeInt(this.promoteRedId);
    }

    protected GetReissueRedRequestParams(Parcel in) {
        this.snList = in.createStringArrayList();
        this.storeId = in.readLong();
        this.promoteRedId = in.readInt();
    }

    public static final Parcelable.Creator<GetReissueRedRequestParams> CREATOR = new Parcelable.Creator<GetReissueRedRequestParams>() {
        @Override
        public GetReissueRedRequestParams createFromParcel(Parcel source) {
            return new GetReissueRedRequestParams(source);
        }

        @Override
        public GetReissueRedRequestParams[] newArray(int size) {
            return new GetReissueRedRequestParams[size];
        }
    };
}
