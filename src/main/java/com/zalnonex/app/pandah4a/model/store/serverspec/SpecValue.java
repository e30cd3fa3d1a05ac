/*
 * Holds one spec value of a SKU: the id of its spec group, its own id and its display name.
 * SpecList keeps a list of these, and the class only has getters and setters, with no checks on
 * the ids.
 */
package com.zalnonex.app.pandah4a.model.store.serverspec;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class SpecValue extends BaseModel {
    private long specGroupId;//规格分组ID
    private long specValueId;//规格值ID
    private String specValueName;//规格值名称

    public long getSpecGroupId() {
        return specGroupId;
    }

    public long getSpecValueId() {
        return specValueId;
    }

    public String getSpecValueName() {
        return specValueName;
    }

    public void setSpecGroupId(long specGroupId) {
        this.specGroupId = specGroupId;
    }

    public void setSpecValueId(long specValueId) {
        this.specValueId = specValueId;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }
}
