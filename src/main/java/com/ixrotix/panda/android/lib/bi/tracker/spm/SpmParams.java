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
}
