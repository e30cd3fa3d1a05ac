package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * The older pages' version check answer: the newest version's number, where to get it, what it
 * brings, and whether the installed one must be replaced (1) or may stay (0).
 */
public class Lookup extends BaseModel {

    private String upgradeVersionNumber;
    private String upgradeUrl;
    private String upgradeDesc;
    private int isForce;

    public String getUpgradeVersionNumber() {
        return upgradeVersionNumber;
    }

    public void setUpgradeVersionNumber(String upgradeVersionNumber) {
        this.upgradeVersionNumber = upgradeVersionNumber;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public boolean isForceUpdate() {
        return isForce == 1;
    }
}
