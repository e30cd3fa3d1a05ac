package app.constants2

import android.os.Handler
import android.os.Looper
import jp.alverex.androidapp.dalnenor.DalnenorResult

/**
 * Dispatch final result back to the merchant callback with a short delay.
 *
 * The handler is removed when its result is delivered.
 */
internal object ResultDispatcher {

    /**
     * One handler per payment id; registering again replaces it, and all access is under
     * synchronized(this).
     */
    private val pendingHandlers = mutableMapOf<String, (DalnenorResult) -> Unit>()

    /**
     * Enqueue a result handler for later delivery.
     */
    fun registerHandler(paymentId: String, resultHandler: (DalnenorResult) -> Unit) = synchronized(this) {
        if (pendingHandlers[paymentId] != resultHandler) {
            pendingHandlers[paymentId] = resultHandler
        }
    }

    /**
     * Deliver a result for the given payment id and remove its handler from the queue.
     */
    fun deliver(paymentId: String, result: DalnenorResult) {
        // Removed under the lock before posting, so a second deliver for the same id finds no
        // handler and invokes nothing.
        val resultHandler: ((DalnenorResult) -> Unit)? = synchronized(this) {
            pendingHandlers.remove(paymentId)
        }
        // Posts the result to the main thread after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({
            resultHandler.dispatchResult(result)
        }, 100L)
    }

    /**
     * Does nothing when no handler was registered.
     */
    private fun ((DalnenorResult) -> Unit)?.dispatchResult(result: DalnenorResult) {
        this?.invoke(result)
    }
}
