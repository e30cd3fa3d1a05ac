/*
 * Receiver that LogReporter hands every finished log map to.
 */
package com.ixrotix.panda.android.lib.tec.log

interface LogCommitter {

    fun commit(log2Map: Map<String, String>)
}
