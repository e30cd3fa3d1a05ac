// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The SDK settings: logging, environment and the components it may use.
package com.lanlatia.android.core

class LanlatiaConfiguration private constructor(
    val enableLogging: Boolean,
    val environment: Environment,
    val supportComponentProviders: List<ComponentProvider>
) {
    class Builder {
        private var enableLogging = false
        private var environment = Environment.PRODUCTION
        private var providers: List<ComponentProvider> = emptyList()

        fun enableLogging(enable: Boolean) = apply { enableLogging = enable }
        fun setEnvironment(environment: Environment) = apply { this.environment = environment }
        fun setSupportComponentProviders(providers: List<ComponentProvider>) = apply { this.providers = providers }
        fun build() = LanlatiaConfiguration(enableLogging, environment, providers)
    }
}
