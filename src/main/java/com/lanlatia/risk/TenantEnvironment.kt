/*
 * Groups an environment and a tenant together with a numeric timestamp.
 */
package com.lanlatia.risk

internal class TenantEnvironment(
    val environment: RiskEnvironment,
    val tenant: Tenant,
    val timestamp: Long
)
