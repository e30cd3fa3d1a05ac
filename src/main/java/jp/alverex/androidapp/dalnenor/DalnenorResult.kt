/*
 * The three outcomes of a payment; only Failed may lack a payment id, and only Failed carries a
 * DalnenorError.
 */
package jp.alverex.androidapp.dalnenor

import androidx.annotation.Keep

@Keep
sealed class DalnenorResult {

    @Keep
    class Succeeded(val paymentId: String) : DalnenorResult()

    @Keep
    class Failed(val paymentId: String?, val error: DalnenorError) : DalnenorResult()

    @Keep
    class Canceled(val paymentId: String) : DalnenorResult()
}
