package app.testing;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.app.App;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The app, with ARouter's route tables found as on a device. There ARouter's LogisticsCenter.init scans the dex files
 * for the classes of com.alibaba.android.arouter.routes once per app version and keeps their names in the
 * SharedPreferences "SP_AROUTER_CACHE" (key "ROUTER_MAP", beside "LAST_VERSION_NAME"/"LAST_VERSION_CODE"); later starts
 * of the same version read them from there. A JVM has no dex files, so this Application seeds that cache with the
 * route classes on the class path before App.onCreate runs ARouter.init. Tests: @Config(application = RoutedApp.class).
 */
public class RoutedApp extends App {

    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClassNames())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        forgetEarlierRouter();
        super.onCreate();
    }

    /**
     * A device starts each app run in a new process; the tests of a JVM share ARouter's static state, and ARouter.init
     * does nothing once an earlier test's app (with or without the tables) has run it. Drops that router, so that this
     * app's init reads the tables again and builds its interceptors anew.
     */
    private static void forgetEarlierRouter() {
        LogisticsCenter.suspend();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetStarted) {
            // no earlier app started the router
        }
    }

    /** The names of the classes in the route package, in every class directory and jar on the class path. */
    private Set<String> routeClassNames() {
        Set<String> names = new HashSet<>();
        String folder = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> places = getClass().getClassLoader().getResources(folder);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if ("file".equals(place.getProtocol())) {
                    String[] files = new File(place.toURI()).list();
                    for (String file : files == null ? new String[0] : files) {
                        if (file.endsWith(".class")) {
                            names.add(ROUTES_PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
                        }
                    }
                } else if ("jar".equals(place.getProtocol())) {
                    Enumeration<JarEntry> entries = ((JarURLConnection) place.openConnection()).getJarFile().entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(folder + "/") && entry.endsWith(".class")
                                && entry.indexOf('/', folder.length() + 1) < 0) {
                            names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
