/*
 * Holds an error's code, message and optional debug text, and is Serializable.
 */
package vallavia.models

import java.io.Serializable

data class ErrorMessage(
        var code: String ,
        var message: String,
        var debug: String?
) : Serializable
