/*
 * Screen parameters for the questionnaire: a type and an optional related id, parceled as an int
 * and then a string.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class QuestionnaireViewParams extends BaseViewParams {

    /**
     * 类型
     */
    private int type;

    /**
     * 关联业务id
     */
    private String relationId;

    /**
     * Leaves relationId null, which is written to the parcel and read back as null.
     */
    public QuestionnaireViewParams(int type) {
        this.type = type;
    }

    public QuestionnaireViewParams(int type, String relationId) {
        this.type = type;
        this.relationId = relationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's two fields, type first; the Parcel constructor reads the same two
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.relationId);
    }

    public QuestionnaireViewParams() {
    }

    protected QuestionnaireViewParams(Parcel in) {
        this.type = in.readInt();
        this.relationId = in.readString();
    }

    public String getRelationId() {
        return relationId;
    }

    public int getType() {
        return type;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<QuestionnaireViewParams> CREATOR = new Parcelable.Creator<QuestionnaireViewParams>() {
        @Override
        public QuestionnaireViewParams createFromParcel(Parcel source) {return new QuestionnaireViewParams(source);}

        @Override
        public QuestionnaireViewParams[] newArray(int size) {return new QuestionnaireViewParams[size];}
    };
}
