/*
 * Holds one evaluation note: an id, a list of image strings, a title, the shop id, and the
 * author's head image and nickname, all parceled without any parent data. The six values travel in
 * declaration order in both writeToParcel and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class StoreEvalNoteItemBean extends BaseParcelableBean {
    private int id;
    private List<String> noteImgList;
    private String noteTitle;
    private int shopId;
    private String userHeadImg;
    private String userNick;

    public StoreEvalNoteItemBean() {
        // empty constructor
    }

    protected StoreEvalNoteItemBean(Parcel in) {
        id = in.readInt();
        // createStringArrayList pairs with writeStringList; a null list comes back null and an
        // empty one as an empty ArrayList.
        noteImgList = in.createStringArrayList();
        noteTitle = in.readString();
        shopId = in.readInt();
        userHeadImg = in.readString();
        userNick = in.readString();
    }

    /**
     * StoreEvalNoteBean passes this creator to createTypedArrayList to rebuild each note in its
     * list.
     */
    public static final Parcelable.Creator<StoreEvalNoteItemBean> CREATOR = new Parcelable.Creator<StoreEvalNoteItemBean>() {
        @Override
        public StoreEvalNoteItemBean createFromParcel(Parcel in) {
            return new StoreEvalNoteItemBean(in);
        }

        @Override
        public StoreEvalNoteItemBean[] newArray(int size) {
            return new StoreEvalNoteItemBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show up in
     * this bean and in any later parcel.
     */
    public List<String> getNoteImgList() {
        return noteImgList;
    }

    public void setNoteImgList(List<String> noteImgList) {
        this.noteImgList = noteImgList;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * The order must stay id, images, title, shop id, head image, nickname, to match the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeStringList(noteImgList);
        dest.writeString(noteTitle);
        dest.writeInt(shopId);
        dest.writeString(userHeadImg);
        dest.writeString(userNick);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
