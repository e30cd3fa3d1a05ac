package app.advert;

import static org.junit.Assert.assertEquals;

import app.cache.KeyValueCache;
import app.flags.LanguageManager;
import app.testing.RoutedApp;
import app.util3.ExternalStorageUtil;

import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdItemBean;

import java.io.File;
import java.time.LocalDate;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch ad kept from the server, as the next start picks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class GuideAdTest {

    @Test
    public void anAdLimitedToTodayShowsWhereWeeksStartOnMonday() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            // The server numbers the days Monday 1 to Sunday 7.
            int today = LocalDate.now().getDayOfWeek().getValue();
            String imgUrl = "https://img.example.com/ad/launch.png";
            KeyValueCache.getInstance().put("key_guide_advertise_config", "{\"launchAdList\":[{\"laId\":1,\"enable\":1,"
                    + "\"imgUrl\":\"" + imgUrl + "\",\"startDate\":\"2000-01-01 00:00\",\"endDate\":\"2999-12-31 23:59\","
                    + "\"limitType\":1,\"dayLimit\":\"" + today + "\",\"languageCode\":\""
                    + LanguageManager.getInstance().getAppLanguageCode() + "\"}]}");
            File image = new File(ExternalStorageUtil.getExternalDir("image"), GuideAd.helper.getImageFileName(imgUrl));
            image.getParentFile().mkdirs();
            image.createNewFile();

            GuideAdItemBean ad = GuideAd.helper.getCurrentAd();
            assertEquals(imgUrl, ad == null ? null : ad.getImgUrl());
        } finally {
            Locale.setDefault(before);
        }
    }
}
