/*
 * Keeps gates per app id in nested concurrent maps and hands them back as lists.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {

    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun findGateKeepers(appId: String): List<GateKeeper>? {
        // Null means this app id was never stored; storing an empty list later yields an empty
        // list instead.
        val gateKeepers = gateKeepersByApp[appId] ?: return null
        return gateKeepers.entries.map { entry -> entry.value }
    }

    fun storeGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        // Building the map before assigning it swaps in a complete set; with duplicate names, the
        // last gate wins.
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>().apply {
            gateKeeperList.forEach { gateKeeper ->
                put(gateKeeper.name, gateKeeper)
            }
        }
        gateKeepersByApp[appId] = gateKeepers
    }
}
