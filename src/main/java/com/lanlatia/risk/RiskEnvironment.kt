package com.lanlatia.risk

/**
 * The environment the risk tracker runs against; its name goes into the context description.
 * The same three as the card SDK's gateway environments (com.lanlatia.android.core.Environment).
 */
internal enum class RiskEnvironment {
    STAGING,
    DEMO,
    PRODUCTION
}
