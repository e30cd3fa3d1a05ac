package inject;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's access to the router: the ARouter instance that builds postcards and injects the
 * autowired fields, and whether the router has been initialised yet.
 */
public final class InjectionHelper {

    private InjectionHelper() {
    }

    /**
     * Throws InitException while the router is not initialised (see isReady).
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static ARouter getRouter() {
        return ARouter.getInstance();
    }

    /**
     * True once the router has been initialised, so that getInstance can be called.
     */
    public static boolean isReady() {
        try {
            ARouter.getInstance();
            return true;
        } catch (InitException e) {
            return false;
        }
    }
}
