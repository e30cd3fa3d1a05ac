/*
 * Holds string page-tracking values on top of BaseH5ResponseModel and lets them travel as an
 * Android Parcel. writeToParcel and the protected Parcel constructor are a matched pair: super
 * handles the base fields first, then the subclass strings follow in one fixed order, and CREATOR
 * rebuilds an instance through that constructor. pageUrl and pageTitle are private with setters
 * but no getters, so they leave the object only through writeToParcel.
 */
package com.zalnonex.app.pandah4a.base.common.webview.tracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * 数据跟踪
 */
public class TrackResponseModel extends BaseH5ResponseModel {
    /**
     * The type value goes unchanged to BaseH5ResponseModel, and every string field here stays null
     * until a setter or the Parcel constructor fills it.
     */
    public TrackResponseModel(int type) {
        super(type);
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    private String pvId;

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    private String spm;
    private String pageTitle;

    private String sourcePage;
    private String pageUrl;
    /**
     * The tracker's session id and the sensors distinct id, for the page's own events.
     */
    private String sessionId;
    private String saDistinctId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSaDistinctId() {
        return saDistinctId;
    }

    public void setSaDistinctId(String saDistinctId) {
        this.saDistinctId = saDistinctId;
    }

    @Override
    public int describeContents() {
        // Zero, because the strings written by this class carry no file descriptors that would
        // need flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first. The Parcel constructor must read them first, then the seven strings
        // in this exact order: pvId, spm, pageTitle, pageUrl, sourcePage, sessionId, saDistinctId. This order differs from
        // the field declaration order, so reorder both methods together.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pvId);
        dest.writeString(this.spm);
        dest.writeString(this.pageTitle);
        dest.writeString(this.pageUrl);
        dest.writeString(this.sourcePage);
        dest.writeString(this.sessionId);
        dest.writeString(this.saDistinctId);
    }

    /**
     * Reads back exactly what writeToParcel wrote; Parcel.readString returns null wherever null
     * was written, so a field left unset before parcelling is still null afterwards.
     */
    protected TrackResponseModel(Parcel in) {
        super(in);
        this.pvId = in.readString();
        this.spm = in.readString();
        this.pageTitle = in.readString();
        this.pageUrl = in.readString();
        this.sourcePage = in.readString();
        this.sessionId = in.readString();
        this.saDistinctId = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling;
     * createFromParcel hands the Parcel to the protected constructor, and newArray sizes the typed
     * arrays used for Parcel array reads.
     */
    public static final Parcelable.Creator<TrackResponseModel> CREATOR = new Parcelable.Creator<TrackResponseModel>() {
        @Override
        public TrackResponseModel createFromParcel(Parcel source) {
            return new TrackResponseModel(source);
        }

        @Override
        public TrackResponseModel[] newArray(int size) {
            return new TrackResponseModel[size];
        }
    };
}
