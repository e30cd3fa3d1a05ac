/*
 * Pairs a TorroZaBean with the SpmParams that go with it, as a plain holder whose two fields are
 * set in the constructor and can be replaced through the setters.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model;

import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;

public class TorroZaTrackerModel {

    private TorroZaBean torroZaBean;

    private SpmParams spmParams;

    /**
     * Neither argument is checked, so a null passed here comes back from the matching getter.
     */
    public TorroZaTrackerModel(TorroZaBean torroZaBean, SpmParams spmParams) {
        this.torroZaBean = torroZaBean;
        this.spmParams = spmParams;
    }

    public TorroZaBean getTorroZaBean() {
        return torroZaBean;
    }

    public SpmParams getSpmParams() {
        return spmParams;
    }

    public void setTorroZaBean(TorroZaBean torroZaBean) {
        this.torroZaBean = torroZaBean;
    }

    public void setSpmParams(SpmParams spmParams) {
        this.spmParams = spmParams;
    }
}
