/*
 * Mutable parameter object for ToolSpm.createSpmItemValue, which joins its parts into one tag
 * string. It holds a required page name and four optional parts: module, tab, location and
 * rotation. The page name is fixed at construction. The other parts are set through chained
 * setters that return this, and they may be any object because they are later concatenated through
 * their string form.
 */
package com.ixrotix.panda.android.lib.bi.tracker.spm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class SpmParams {
    @Nullable
    private Object module;
    @Nullable
    private Object tab;
    @Nullable
    private Object location;
    @Nullable
    private Object rotation;
    @NonNull
    private final String pageName;
    private final Map<String, Object> extras = new LinkedHashMap<>();

    // The @NonNull annotation is not enforced here; createSpmItemValue checks for null or empty
    // and puts the placeholder in its place.
    public SpmParams(@NonNull String pageName) {
        this.pageName = pageName;
    }

    public SpmParams setModule(@Nullable Object module) {
        this.module = module;
        return this;
    }

    public SpmParams setTab(@Nullable Object tab) {
        this.tab = tab;
        return this;
    }

    public SpmParams setLocation(@Nullable Object location) {
        this.location = location;
        return this;
    }

    public SpmParams setRotation(@Nullable Object rotation) {
        this.rotation = rotation;
        return this;
    }

    @NonNull
    public String getPageName() {
        return pageName;
    }

    @Nullable
    public Object getModule() {
        return module;
    }

    @Nullable
    public Object getTab() {
        return tab;
    }

    @Nullable
    public Object getLocation() {
        return location;
    }

    @Nullable
    public Object getRotation() {
        return rotation;
    }

    // The callers name the same four parts under many names: each alias below sets the part it
    // stands for. Values that are no SPM part are kept by key in extras.

    public SpmParams setPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams withPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams position(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setIndex(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams withIndex(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams index(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setItemPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams itemPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setItemIndex(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams itemIndex(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setItemPos(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams withLocation(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setSpmPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setCellPosition(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setPageIndex(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setItem(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams setModuleLocation(@Nullable Object value) {
        this.location = value;
        return this;
    }

    public SpmParams withModule(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams module(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setModuleName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams moduleName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withModuleName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setModulePosition(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams modulePosition(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams moduleIndex(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setModuleIndex(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setModuleId(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams sectionIndex(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams sectionName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setSectionInfo(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams block(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setBlockId(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setViewName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setElementContent(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setElement(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setContent(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setTypeName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setAreaName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setArea(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setBusinessName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setGroupInfo(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setTitle(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withTitle(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setItemName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setButtonName(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setCardKey(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setValue(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setSpmValue(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withItemValue(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams category(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withCategory(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setFirstCategory(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setParentCategory(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setCurrentCategory(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setCategoryPos(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setThemeType(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setChannel(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withResource(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams withActivity(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams add(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams action(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams build(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setCellId(@Nullable Object value) {
        this.module = value;
        return this;
    }

    public SpmParams setTabPosition(@Nullable Object value) {
        this.tab = value;
        return this;
    }

    public SpmParams setSubPosition(@Nullable Object value) {
        this.tab = value;
        return this;
    }

    public SpmParams subPosition(@Nullable Object value) {
        this.tab = value;
        return this;
    }

    public SpmParams setSecondCategoryPosition(@Nullable Object value) {
        this.tab = value;
        return this;
    }

    public SpmParams setExtra(@Nullable Object value) {
        return put("extra", value);
    }

    public SpmParams withExtra(@Nullable Object value) {
        return put("extra", value);
    }

    public SpmParams extra(@Nullable Object value) {
        return put("extra", value);
    }

    public SpmParams setExtraInfo(@Nullable Object value) {
        return put("extra", value);
    }

    public SpmParams setSource(@Nullable Object value) {
        return put("source", value);
    }

    public SpmParams setSourceType(@Nullable Object value) {
        return put("sourceType", value);
    }

    public SpmParams setTopUserCdkeyId(@Nullable Object value) {
        return put("topUserCdkeyId", value);
    }

    public SpmParams setClickProductId(@Nullable Object value) {
        return put("clickProductId", value);
    }

    public SpmParams setDeliveryType(@Nullable Object value) {
        return put("deliveryType", value);
    }

    public SpmParams setSaType(@Nullable Object value) {
        return put("saType", value);
    }

    public SpmParams put(@NonNull String key, @Nullable Object value) {
        extras.put(key, value);
        return this;
    }

    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Nullable
    public Object getExtra() {
        return extras.get("extra");
    }

    @Nullable
    public Object getSource() {
        return extras.get("source");
    }

    // Property-style parts (spmC, spmD, spmType, spmParam, category) for Kotlin callers that assign them.
    public void setSpmC(@Nullable Object value) {
        this.module = value;
    }

    @Nullable
    public Object getSpmC() {
        return module;
    }

    public void setSpmD(@Nullable Object value) {
        this.location = value;
    }

    @Nullable
    public Object getSpmD() {
        return location;
    }

    public void setCategory(@Nullable Object value) {
        this.module = value;
    }

    @Nullable
    public Object getCategory() {
        return module;
    }

    public void setSpmType(@Nullable Object value) {
        extras.put("spmType", value);
    }

    @Nullable
    public Object getSpmType() {
        return extras.get("spmType");
    }

    public void setSpmParam(@Nullable Object value) {
        extras.put("spmParam", value);
    }

    @Nullable
    public Object getSpmParam() {
        return extras.get("spmParam");
    }

    @NonNull
    public String getSpm() {
        return pageName;
    }

    @NonNull
    public String getPageSpm() {
        return pageName;
    }

    @Nullable
    public Object getModuleName() {
        return module;
    }

    @Nullable
    public Object getPosition() {
        return location;
    }
}
