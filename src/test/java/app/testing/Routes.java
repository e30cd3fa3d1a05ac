package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.base.common.arouter.navigator.ViewNavigator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Opens pages through ARouter by path, as the app's navigator does (ViewNavigator.buildTarget, the page's view params
 * under "key_view_params", the opener's request code), and follows the route to the screen it started. The route
 * interceptors run on ARouter's threads: the screen starts once they let the route through. Needs RoutedApp.
 */
public final class Routes {

    private Routes() {
    }

    /** Routes to path from the given screen and returns the intent of the screen that started (null if none did). */
    public static Intent route(Activity from, String path, Parcelable viewParams) throws InterruptedException {
        ViewNavigator.buildTarget(path).withParcelable("key_view_params", viewParams).navigation(from, 1);
        return nextStarted();
    }

    /** The intent of the next screen started (waits for the route to get through), or null when none starts. */
    public static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
        StandInServer.idleUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** Starts and resumes the screen the intent names, as the system does for a started intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Routes to path from a plain host screen and starts the screen it reaches. */
    public static <T extends Activity> T open(String path, Parcelable viewParams) throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        return start(route(host, path, viewParams));
    }
}
