package com.zalnonex.app.pandah4a.widget.location;

/**
 * Receives the device's location once from LocationHelper: the LocationCallback of the pages that
 * name it OnLocationListener.
 */
public abstract class OnLocationListener extends LocationCallback {
}
