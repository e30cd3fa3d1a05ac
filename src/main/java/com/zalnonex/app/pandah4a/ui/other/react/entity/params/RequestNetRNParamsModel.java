package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Params of the React Native "network/request" call: the url (made absolute by the handler), the
 * HTTP method ("GET" or another), an optional body and optional headers.
 */
public class RequestNetRNParamsModel extends BaseProtocolParamsModel {
    private String url;
    private String method;
    private Object body;
    private Map<String, String> headers;

    public RequestNetRNParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return this.url;
    }

    public String getMethod() {
        return this.method;
    }

    public Object getBody() {
        return this.body;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is url, method, body, headers; the constructor reads them back in the same order.
        dest.writeString(this.url);
        dest.writeString(this.method);
        dest.writeValue(this.body);
        dest.writeMap(this.headers);
    }

    protected RequestNetRNParamsModel(Parcel in) {
        this.url = in.readString();
        this.method = in.readString();
        this.body = in.readValue(Object.class.getClassLoader());
        this.headers = new HashMap<>();
        in.readMap(this.headers, String.class.getClassLoader());
    }

    public static final Parcelable.Creator<RequestNetRNParamsModel> CREATOR = new Parcelable.Creator<RequestNetRNParamsModel>() {
        @Override
        public RequestNetRNParamsModel createFromParcel(Parcel source) {
            return new RequestNetRNParamsModel(source);
        }

        @Override
        public RequestNetRNParamsModel[] newArray(int size) {
            return new RequestNetRNParamsModel[size];
        }
    };
}
