/*
 * Static factories that each return a new Bundle with key_location_source set to "native" or
 * "Google".
 */
package location;

import android.os.Bundle;

public interface LocationSources {

    static Bundle createNativeLocationBundle(){
        Bundle bundle=new Bundle();
        bundle.putString("key_location_source","native");
        return bundle;
    }

    static Bundle createGoogleLocationBundle(){
        Bundle bundle=new Bundle();
        bundle.putString("key_location_source","Google");
        return bundle;
    }
}
