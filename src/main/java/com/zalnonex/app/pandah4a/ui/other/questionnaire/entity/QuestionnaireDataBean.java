/*
 * Carries one questionnaire between screens as a Parcelable: an id, a type, several display texts
 * and the list of answer options. writeToParcel and the Parcel constructor handle fields in one
 * order: id, type, five strings, then the option list. A new field must go at the same position in
 * both. The option list goes through writeList and readArrayList, so each element is stored with
 * its class name and rebuilt through QuestionnaireOptionBean's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.questionnaire.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class QuestionnaireDataBean extends BaseDataBean {

    /**
     * 类型
     */
    public static final int TYPE_VIP_CANCEL = 1;

    /**
     * 类型
     */
    public static final int TYPE_ORDER_CANCEL = 2;

    private long questionnaireId;

    private int type;

    private String name;

    private String title;

    private String subTitle;

    private String buttonContent;

    private String unselectedToast;

    private List<QuestionnaireOptionBean> optionsList;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor field for field, or every later value is read
     * from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.questionnaireId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.buttonContent);
        dest.writeString(this.unselectedToast);
        // A null list is written as a marker and read back as null, so null survives the round
        // trip.
        dest.writeList(this.optionsList);
    }

    /**
     * Leaves numbers at 0 and references null until the setters run.
     */
    public QuestionnaireDataBean() {
    }

    protected QuestionnaireDataBean(Parcel in) {
        this.questionnaireId = in.readLong();
        this.type = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.buttonContent = in.readString();
        this.unselectedToast = in.readString();
        // The class loader lets the reader find QuestionnaireOptionBean by name; the result is an
        // untyped ArrayList assigned to the generic field.
        this.optionsList = in.readArrayList(this.getClass().getClassLoader());
    }

    /**
     * Parcelable lookup needs this static field; it builds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<QuestionnaireDataBean> CREATOR = new Parcelable.Creator<QuestionnaireDataBean>() {
        @Override
        public QuestionnaireDataBean createFromParcel(Parcel source) {return new QuestionnaireDataBean(source);}

        @Override
        public QuestionnaireDataBean[] newArray(int size) {return new QuestionnaireDataBean[size];}
    };

    public String getButtonContent() {
        return buttonContent;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<QuestionnaireOptionBean> getOptionsList() {
        return optionsList;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnselectedToast() {
        return unselectedToast;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionsList(List<QuestionnaireOptionBean> optionsList) {
        this.optionsList = optionsList;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnselectedToast(String unselectedToast) {
        this.unselectedToast = unselectedToast;
    }
}
