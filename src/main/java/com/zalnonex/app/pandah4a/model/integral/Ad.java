package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * One banner ad of the integral (points) index: its image and the link it opens.
 */
public class Ad extends BaseModel {

    private String adDetailImg;
    private String adHref;

    public String getAdDetailImg() {
        return adDetailImg;
    }

    public String getAdHref() {
        return adHref;
    }
}
