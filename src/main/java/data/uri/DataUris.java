/*
 * Builds the six content URIs of the PandaDataContentProvider for one authority and hands them out
 * through getters. init must run before getInstance2, which otherwise throws
 * IllegalStateException. The first init call fixes the authority for every later caller.
 */
package data.uri;

import android.net.Uri;

public class DataUris {

    private final Uri eventsUri;
    private final Uri sessionIntervalUri;
    private final Uri loginIdUri;
    private final Uri subProcessFlushUri;
    private final Uri enableSdkUri;
    private final Uri disableSdkUri;

    public interface Marker2 {

    }


    private static DataUris instance;

    private DataUris(String authority) {
        eventsUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/events");
        sessionIntervalUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/session_interval_time");
        loginIdUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/events_login_id");
        subProcessFlushUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/sub_process_flush_data");
        enableSdkUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/enable_SDK");
        disableSdkUri = Uri.parse("content://" + authority + ".PandaDataContentProvider/disable_SDK");
    }

    public static DataUris getInstance2() {
        if (instance != null) {
            return instance;
        }

        throw new IllegalStateException("The static method getInstance(String packageName) should be called before calling getInstance()");
    }

    public static DataUris init(String appId) {
        // Later calls return the existing instance and ignore their appId, so a different id
        // passed afterwards has no effect.
        if (instance == null) {
            instance = new DataUris(appId);
        }

        return instance;
    }

    /**
     * This getter is package-private, like getSubProcessFlushUri, so only classes in data.uri can
     * read it.
     */
    Uri getEventsUri() {
        return eventsUri;
    }

    public Uri getSessionIntervalUri() {
        return sessionIntervalUri;
    }

    public Uri getLoginIdUri() {
        return loginIdUri;
    }

    Uri getSubProcessFlushUri() {
        return subProcessFlushUri;
    }

    public Uri getEnableSdkUri() {
        return enableSdkUri;
    }

    public Uri getDisableSdkUri() {
        return disableSdkUri;
    }

}
