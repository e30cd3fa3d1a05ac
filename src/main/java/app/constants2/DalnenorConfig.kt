/*
 * Holds process-wide settings (debug flag, API key, base URL, Google Pay environment, language,
 * theme) and fetches the remote config list. fetchConfig loads the list on the IO dispatcher and
 * reads a "payload" string from it. The payload's first six characters act as a salt and the rest
 * as ciphertext. The text is AES-decrypted with a password built from fixed pieces plus that salt,
 * then parsed into a ConfigList. A load failure is logged and returned as a SystemError.
 */
package app.constants2

import app.crypto.AesCrypto
import app.crypto.Base64DecodeFunction
import app.crypto.parseToConfigList
import jp.alverex.androidapp.dalnenor.DalnenorError
import jp.alverex.androidapp.dalnenor.DalnenorTheme
import jp.alverex.androidapp.dalnenor.GooglePayEnvironment
import jp.alverex.androidapp.dalnenor.utils.locale.LanguageKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import payment.model.BaseModel
import payment.model.ConfigList
import payment.model.CryptoParams
import payment.model.Failure
import payment.model.Success

object DalnenorConfig {
    /**
     * If debug enabled
     */
    var debugEnabled: Boolean = false

    var apiKey: String = ""

    var baseUrl: String = ""

    var googlePayEnvironment: GooglePayEnvironment? = null

    var languageKey: LanguageKey = LanguageKey.System
        set(value) = synchronized(this) { field = value }

    /**
     * Both reads and writes of the theme lock on the object.
     */
    var theme: DalnenorTheme = DalnenorTheme.System
        set(value) = synchronized(this) { field = value }
        get() = synchronized(this) { field }

    suspend fun fetchConfig(): BaseModel {
        return when (val configListBaseModel = withContext(Dispatchers.IO) { loadRemoteConfig() }) {
            is Success -> {
                val payload = configListBaseModel.data.optString("payload", "")
                // For example, the payload "abcdefQWERTY" gives the salt "abcdef" and the
                // ciphertext "QWERTY". A payload shorter than six characters, including the
                // default empty string, ends in an empty ConfigList.
                val cryptoParams = if (payload.length >= 6) {
                    try {
                        val cipherText = payload.substring(6)
                        val salt = payload.substring(0, 6)
                        val basePassword = "FCqfV".reversed()
                        val keyEncodedStr = "Nz" + "QZe".reversed()
                        val decryptPassword = basePassword + keyEncodedStr + salt
                        CryptoParams(cipherText, decryptPassword)
                    } catch (e: StringIndexOutOfBoundsException) {
                        null
                    }
                } else {
                    null
                }
                if (cryptoParams != null) {
                    val decryptStr = AesCrypto.decrypt(cryptoParams, Base64DecodeFunction)
                    val decryptJson = try {
                        JSONObject(decryptStr)
                    } catch (e: JSONException) {
                        // Plaintext that is not valid JSON is turned into an empty object instead
                        // of throwing.
                        JSONObject()
                    }
                    return Success(decryptJson.parseToConfigList())
                }
                return Success(ConfigList(listOf()))
            }
            is Failure -> {
                // detail is used only in the log; the returned error carries just code and
                // message.
                val (code, message, detail) = configListBaseModel.data
                Logger.log(
                    "h", "failed retrieve configs. error: " + """
                    [$code, $message, $detail]
                    """.trimIndent(), LogLevel.ERROR
                )
                Failure(dalnenorError = DalnenorError.SystemError(code, message))
            }
        }
    }
}
