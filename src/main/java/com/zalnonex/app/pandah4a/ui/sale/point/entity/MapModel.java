/*
 * Holds a list of fixed points; the getter replaces a null list with a new empty one and keeps it,
 * so additions to the returned list stay in this model.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址地图Model
 */
@Deprecated
public class MapModel extends BaseModel {
    private List<FixPoint> fixPointVoList;

    public List<FixPoint> getFixPointVoList() {
        if (fixPointVoList == null) {
            fixPointVoList = new ArrayList<>();
        }
        return fixPointVoList;
    }

    public void setFixPointVoList(List<FixPoint> fixPointVoList) {
        this.fixPointVoList = fixPointVoList;
    }
}
