/*
 * Carries a location fix as the BaseConstant result of a location request.
 */
package app.constants2

import android.location.Location

data class UpdatedLocation(
    val location: Location
) : BaseConstant()
