/*
 * Bundles tip and popup texts with string-to-string maps that belong to three of them, tipTitle2,
 * tipContent and popupTitle, and makes the bundle Parcelable. writeToParcel writes the eight
 * fields in declaration order, with strings and maps interleaved, and the Parcel constructor reads
 * them back in the same order. Neither method calls into BaseParcelableBean, so no parent data
 * appears in this bean's part of the stream.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.HashMap;
import java.util.Map;

public class MemberCombinedTipsAndPopupBean extends BaseParcelableBean {

    /**
     * Parcel rebuilds instances through this CREATOR. newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<MemberCombinedTipsAndPopupBean> CREATOR = new Creator<MemberCombinedTipsAndPopupBean>() {
        @Override
        public MemberCombinedTipsAndPopupBean createFromParcel(Parcel source) {
            return new MemberCombinedTipsAndPopupBean(source);
        }

        @Override
        public MemberCombinedTipsAndPopupBean[] newArray(int size) {
            return new MemberCombinedTipsAndPopupBean[size];
        }
    };
    private String tipTitle1;
    private String tipTitle2;
    /**
     * Only tipTitle2, tipContent and popupTitle have maps. tipTitle1 and popupContent are bare
     * strings.
     */
    private Map<String, String> tipTitle2ReplaceMap;
    private String tipContent;
    private Map<String, String> tipContentReplaceMap;
    private String popupTitle;
    private Map<String, String> popupTitleReplaceMap;
    private String popupContent;

    public MemberCombinedTipsAndPopupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public Map<String, String> getPopupTitleReplaceMap() {
        return popupTitleReplaceMap;
    }

    public String getTipContent() {
        return tipContent;
    }

    public Map<String, String> getTipContentReplaceMap() {
        return tipContentReplaceMap;
    }

    public String getTipTitle1() {
        return tipTitle1;
    }

    public String getTipTitle2() {
        return tipTitle2;
    }

    public Map<String, String> getTipTitle2ReplaceMap() {
        return tipTitle2ReplaceMap;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public void setPopupTitleReplaceMap(Map<String, String> popupTitleReplaceMap) {
        this.popupTitleReplaceMap = popupTitleReplaceMap;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipContentReplaceMap(Map<String, String> tipContentReplaceMap) {
        this.tipContentReplaceMap = tipContentReplaceMap;
    }

    public void setTipTitle1(String tipTitle1) {
        this.tipTitle1 = tipTitle1;
    }

    public void setTipTitle2(String tipTitle2) {
        this.tipTitle2 = tipTitle2;
    }

    public void setTipTitle2ReplaceMap(Map<String, String> tipTitle2ReplaceMap) {
        this.tipTitle2ReplaceMap = tipTitle2ReplaceMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tipTitle1);
        dest.writeString(this.tipTitle2);
        // writeMap writes each key and value with Parcel's generic value encoding, so every entry
        // must be of a type that Parcel can write.
        dest.writeMap(this.tipTitle2ReplaceMap);
        dest.writeString(this.tipContent);
        dest.writeMap(this.tipContentReplaceMap);
        dest.writeString(this.popupTitle);
        dest.writeMap(this.popupTitleReplaceMap);
        dest.writeString(this.popupContent);
    }

    protected MemberCombinedTipsAndPopupBean(Parcel in) {
        this.tipTitle1 = in.readString();
        this.tipTitle2 = in.readString();
        // readMap adds entries to the map it is given, so a fresh HashMap is assigned first. After
        // unparcelling, these map fields are therefore never null, whatever they held before
        // writing. Object's class loader is passed because the entries are Strings, which need no
        // application class loader to read.
        this.tipTitle2ReplaceMap = new HashMap<>();
        in.readMap(this.tipTitle2ReplaceMap, Object.class.getClassLoader());
        this.tipContent = in.readString();
        this.tipContentReplaceMap = new HashMap<>();
        in.readMap(this.tipContentReplaceMap, Object.class.getClassLoader());
        this.popupTitle = in.readString();
        this.popupTitleReplaceMap = new HashMap<>();
        in.readMap(this.popupTitleReplaceMap, Object.class.getClassLoader());
        this.popupContent = in.readString();
    }
}
