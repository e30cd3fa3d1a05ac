package telrara.config

import config.Env

/**
 * What the host app tells the tracker about itself; TrackingPayloadBuilder reads it into each
 * request's common data. A null appVersion falls back to the installed package's version name.
 */
interface TelraraConfig {
    fun appName(): String

    fun appVersion(): String?

    fun environment(): Env
}
