/*
 * Declares one callback, showAgreementTip4UnSel, for implementers to trigger.
 */
package agreement

interface AgreementTipListener {

    fun showAgreementTip4UnSel()
}
