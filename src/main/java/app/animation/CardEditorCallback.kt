package app.animation

/**
 * Told by the CVC field (CvcTextWatcher) as the CVC is typed: which field is active, its length,
 * when the CVC is complete and when it was emptied.
 */
interface CardEditorCallback {

    fun setActiveField(field: CardFieldId) {
    }

    fun setFieldLength(field: CardFieldId, length: Int) {
    }

    fun hideCvcKeyboard(cvc: String)

    fun focusExpirationDate() {
    }
}
