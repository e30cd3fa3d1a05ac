package probe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProbeTest {
    @Test
    public void probe() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(app_resources3_ResourceIds(), app.getResources().getIdentifier("c_333333", "color", app.getPackageName()));
    }

    private static int app_resources3_ResourceIds() {
        try {
            return app.resources3.ResourceIds.class.getField("c_333333").getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
