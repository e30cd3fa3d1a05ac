package com.pellavo.pppay

/**
 * Loading interface to hide and show loading
 */
interface ILoading {

    /**
     * show and dismiss are meant as a pair around loading work.
     */
    fun show()

    fun dismiss()
}
