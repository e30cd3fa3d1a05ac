/*
 * Holds one questionnaire answer option as a Parcelable. Its fields are written as id, type,
 * content, contentType and otherContent, and the Parcel constructor reads them back in that same
 * order. When parceled inside QuestionnaireDataBean's option list, each option is rebuilt through
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class QuestionnaireOptionBean extends BaseParcelableBean {
    /**
     * Two named content types; nothing in this class checks contentType against them, so any int
     * is stored as given.
     */
    public static final int CONTENT_TYPE_NORMAL = 1;

    public static final int CONTENT_TYPE_CUSTOMIZE = 2;

    /**
     * id
     */
    private long id;

    /**
     * 类型
     */
    private int type;

    /**
     * 内容
     */
    private String content;

    /**
     * 选项内容类型
     */
    private int contentType;

    /**
     * 其他内容
     */
    private String otherContent;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must stay identical to the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeInt(this.contentType);
        dest.writeString(this.otherContent);
    }

    public QuestionnaireOptionBean() {
    }

    protected QuestionnaireOptionBean(Parcel in) {
        this.id = in.readLong();
        this.type = in.readInt();
        this.content = in.readString();
        this.contentType = in.readInt();
        this.otherContent = in.readString();
    }

    /**
     * Looked up by name when QuestionnaireDataBean's option list is read back, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<QuestionnaireOptionBean> CREATOR = new Parcelable.Creator<QuestionnaireOptionBean>() {
        @Override
        public QuestionnaireOptionBean createFromParcel(Parcel source) {return new QuestionnaireOptionBean(source);}

        @Override
        public QuestionnaireOptionBean[] newArray(int size) {return new QuestionnaireOptionBean[size];}
    };

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public long getId() {
        return id;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
