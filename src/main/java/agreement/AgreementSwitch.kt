package agreement

/**
 * 协议选中接口
 *
 */
interface AgreementSwitch {

    /**
     * 选中与否
     *
     * @param selected
     */
    fun setChecked(selected: Boolean)

    /**
     * 是否选中
     *
     * @return checked
     */
    fun isChecked(): Boolean
}
