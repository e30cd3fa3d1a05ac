/*
 * Carries one navigation request. The route path and group are stored through RouteMeta, and the
 * postcard adds an optional Uri, an extras Bundle, intent flags, transition animations, activity
 * options, a timeout, a tag, a provider and a green-channel marker. Setters return this so a
 * request can be built in one chain, and a navigate overload then hands the postcard to the
 * InjectionHelper singleton. That call gets a request code of -1 or the caller's own. The extras
 * Bundle is never null after construction, because the constructor creates one when none is given
 * and setExtras ignores null.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

import router.InjectionHelper;

/**
 * 路由映射的节点信息
 */

public final class RoutePostcard extends RouteMeta {

    // Base
    private Uri uri;
    private Bundle bundle;
    /**
     * -1 means no flags have been set yet; addFlags checks for it to replace rather than OR.
     */
    private int flags = -1; // Flags of route
    private Bundle activityOptions;
    // Animation
    private int enterAnim;
    /**
     * Both animations start at -1 in the constructor and only change through setTransition.
     */
    private int exitAnim;
    /**
     * Fixed at 300; no setter in this class changes it.
     */
    private int timeout = 300;
    private String group;
    private Object tag;

    // 服务提供者
    private IProvider provider;
    // 绿色通道
    private boolean greenChannel;

    /**
     * Leaves path, group, uri and extras empty, though a fresh Bundle is still created.
     */
    public RoutePostcard(){
        this(null, null);
    }

    public RoutePostcard(String path, String group){
        this(path, group, null, null);
    }

    /**
     * Every other constructor ends here, so each postcard gets -1 animations and a non-null
     * Bundle.
     */
    public RoutePostcard(String path, String group, Uri uri, Bundle bundle){
        enterAnim = -1;
        exitAnim = -1;
        setPath(path);
        setGroup(group);
        setUri(uri);
        this.bundle = (null == bundle ? new Bundle() : bundle);
    }

    public Uri getUri() {
        return uri;
    }

    public RoutePostcard setUri(Uri uri){
        this.uri = uri;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public RoutePostcard withTag(Object tag){
        this.tag = tag;
        return this;
    }

    public Bundle getExtras() {
        return bundle;
    }

    /**
     * Passing null keeps the current Bundle, so the extras never become null.
     */
    public RoutePostcard setExtras(Bundle bundle){
        if (null != bundle) {
            this.bundle = bundle;
        }
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public RoutePostcard setFlags(int flags){
        this.flags = flags;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public IProvider getProvider() {
        return provider;
    }

    public RoutePostcard setProvider(IProvider provider){
        this.provider = provider;
        return this;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    /**
     * One-way switch; nothing in this class sets greenChannel back to false.
     */
    public RoutePostcard setGreenChannel(){
        this.greenChannel = true;
        return this;
    }

    public Bundle getOptionsCompat() {
        return activityOptions;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public RoutePostcard setTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public String groupName() {
        return getGroup();
    }

    /**
     * Merges by OR into the current flags. From the initial -1 the given flags are taken as they
     * are. setFlags replaces the value outright.
     */
    public RoutePostcard addFlags(int flags) {
        // Example: from -1, addFlags(0x10) gives 0x10, and a later addFlags(0x04) gives 0x14.
        if (-1 == this.flags) {
            this.flags = flags;
        } else {
            this.flags |= flags;
        }
        return this;
    }

    @RequiresApi(16)
    public RoutePostcard setOptionsCompat(ActivityOptionsCompat compat) {
        // A null compat keeps any options set earlier; otherwise they are stored as the Bundle
        // from toBundle.
        if (null != compat) {
            this.activityOptions = compat.toBundle();
        }
        return this;
    }

    public RoutePostcard setParcelable(@Nullable String key, @Nullable Parcelable value) {
        // Each typed setter writes into the same extras Bundle, so reusing a key overwrites the
        // earlier value whatever its type.
        bundle.putParcelable(key, value);
        return this;
    }

    public RoutePostcard setString(@Nullable String key, @Nullable String value) {
        bundle.putString(key, value);
        return this;
    }

    public RoutePostcard setLong(@Nullable String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public RoutePostcard setInt(@Nullable String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public RoutePostcard setBoolean(@Nullable String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public RoutePostcard setByte(@Nullable String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    public RoutePostcard setShort(@Nullable String key, short value) {
        bundle.putShort(key, value);
        return this;
    }

    public RoutePostcard setFloat(@Nullable String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public RoutePostcard setDouble(@Nullable String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public Object navigate() {
        return navigate(null);
    }

    public Object navigate(Context context){
        return navigate(context, null);
    }

    public Object navigate(Context context, NavigationCallback callback) {
        // Non-Activity overloads always pass -1 as the request code and return whatever
        // InjectionHelper returns.
        return InjectionHelper.getInstance().navigate(context, this, -1, callback);
    }

    public void navigate(Activity mContext, int requestCode) {
        navigate(mContext, requestCode, null);
    }

    public void navigate(Activity mContext, int requestCode, NavigationCallback callback) {
        // Passes the caller's request code to InjectionHelper; any return value is discarded.
        InjectionHelper.getInstance().navigate(mContext, this, requestCode, callback);
    }

    @Override
    public String toString() {
        // The RouteMeta part of the text is appended after a newline through super.toString.
        return "Postcard{" +
                "uri=" + uri +
                ", tag=" + tag +
                ", mBundle=" + bundle +
                ", flags=" + flags +
                ", timeout=" + timeout +
                ", provider=" + provider +
                ", greenChannel=" + greenChannel +
                ", optionsCompat=" + activityOptions +
                ", enterAnim=" + enterAnim +
                ", exitAnim=" + exitAnim +
                "}\n" + super.toString();
    }
}
