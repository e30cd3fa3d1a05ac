package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * The titles under which a page is listed for search navigation.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SearchNavTitle(val titles: Array<String>)
