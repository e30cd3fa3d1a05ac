package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One banner ad of the home and special pages. As in Special, the accessor names differ from the
 * fields: AdPicUrl reads adImg and AdHyperLink reads adUrl (the ad fields of AdInfo).
 */
public class Ad extends BaseModel {

    private String adImg;
    private String adUrl;

    public String getAdPicUrl() {
        return adImg;
    }

    public String getAdHyperLink() {
        return adUrl;
    }
}
