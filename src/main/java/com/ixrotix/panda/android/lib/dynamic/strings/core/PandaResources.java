/*
 * Resources subclass that routes string and text lookups through a PandaResourcesHelper built
 * around this same instance. Each override catches any exception from the helper, prints it, and
 * returns an empty string or an empty array, so these methods never pass a failure on to callers.
 * The super-prefixed methods, declared by the implemented interface, expose the framework's own
 * lookups and skip the overrides.
 */
package com.ixrotix.panda.android.lib.dynamic.strings.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ixrotix.panda.android.lib.dynamic.strings.core.helper.PandaResourcesHelper;

class PandaResources extends Resources implements IPandaResourcesInterface {

    PandaResourcesHelper resourcesHelper;

    public PandaResources(AssetManager assets, DisplayMetrics metrics,
                          Configuration config, Context context) {
        super(assets, metrics, config);
        // The helper receives this same object, so each instance has its own paired helper for its
        // whole lifetime.
        resourcesHelper = new PandaResourcesHelper(this);
    }

    /**
     * Takes the asset manager from context but the display metrics and configuration from rootRes,
     * which may be a different Resources object.
     */
    public PandaResources(Context context, Resources rootRes) {
        this(context.getAssets(), rootRes.getDisplayMetrics(),
                rootRes.getConfiguration(), context);
    }

    public PandaResources(Context context) {
        this(context, context.getResources());
    }

    @Override
    public String getString(int id) throws NotFoundException {
        try {
            return resourcesHelper.getString(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        try {
            return resourcesHelper.getString(id, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public CharSequence getText(int id) {
        try {
            return resourcesHelper.getText(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Any exception yields the empty string, not def.
     */
    @Override
    public CharSequence getText(int id, CharSequence def) {
        try {
            return resourcesHelper.getText(id, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        try {
            return resourcesHelper.getStringArray(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{};
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {

        try {
            return resourcesHelper.getTextArray(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty fallback is a String array, which is also a valid CharSequence array.
        return new String[]{};
    }

    @Override
    public String[] superGetStringArray(int id) {
        return super.getStringArray(id);
    }

    @Override
    public CharSequence superGetText(int id) {
        return super.getText(id);
    }
}
