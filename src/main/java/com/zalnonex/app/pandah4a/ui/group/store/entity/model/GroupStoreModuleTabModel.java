/*
 * Parcelable pair of module id and module name, built either from both values, empty with fields
 * left null, or from a Parcel. writeToParcel and both read paths use the same field order, and
 * CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class GroupStoreModuleTabModel extends BaseParcelableModel {

    private String moduleId;

    private String moduleName;

    public GroupStoreModuleTabModel(String moduleId, String moduleName) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
    }

    public GroupStoreModuleTabModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Refills an existing instance in the same order the protected Parcel constructor reads.
     */
    public void readFromParcel(Parcel source) {
        moduleId = source.readString();
        moduleName = source.readString();
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id before name: both read paths depend on this order, so a new field must be added at
        // the same position in all three.
        dest.writeString(this.moduleId);
        dest.writeString(this.moduleName);
    }

    /**
     * newArray only allocates an array of nulls of the asked size.
     */
    public static final Parcelable.Creator<GroupStoreModuleTabModel> CREATOR = new Parcelable.Creator<GroupStoreModuleTabModel>() {
        @Override
        public GroupStoreModuleTabModel createFromParcel(Parcel source) {
            return new GroupStoreModuleTabModel(source);
        }

        @Override
        public GroupStoreModuleTabModel[] newArray(int size) {
            return new GroupStoreModuleTabModel[size];
        }
    };

    protected GroupStoreModuleTabModel(Parcel in) {
        this.moduleId = in.readString();
        this.moduleName = in.readString();
    }
}
