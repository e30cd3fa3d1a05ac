package router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import app.route.RoutePostcard;

/**
 * Sends a route card through ARouter: the card's path, group, uri, extras, flags, transition,
 * tag, provider, timeout and green channel are copied onto an ARouter postcard, which ARouter then
 * completes from its route table and starts (an activity, a fragment or a provider).
 */
public final class InjectionHelper {

    private static final InjectionHelper INSTANCE = new InjectionHelper();

    private InjectionHelper() {
    }

    public static InjectionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A requestCode below 0 starts without waiting for a result. The callback (may be null) hears
     * found/lost/arrival/interrupt as ARouter reports them. Returns what ARouter returns (the
     * fragment or provider, or null for an activity).
     */
    public Object navigate(Context context, RoutePostcard card, int requestCode, NavigationCallback callback) {
        Postcard postcard = new Postcard(card.getPath(), card.getGroup(), card.getUri(), card.getExtras())
                .withFlags(card.getFlags())
                .withTransition(card.getEnterAnim(), card.getExitAnim())
                .setTag(card.getTag())
                .setProvider(card.getProvider())
                .setTimeout(card.getTimeout());
        if (card.isGreenChannel()) {
            postcard.greenChannel();
        }
        return ARouter.getInstance().navigation(context, postcard, requestCode, callback);
    }
}
