/*
 * Makes the permission-explanation callback a no-op, leaving the rest to subclasses.
 */
package com.ixrotix.panda.android.lib.basemap.map.location

abstract class DefaultLocationPermissionCallback : IPermissionsListener {
    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}
}
