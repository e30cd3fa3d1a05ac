package com.pellavo.pppay.enums

/**
 * The enum to sdk initial environment.
 */
enum class PPPayEnvironment {
    /**
     * The environment chosen when calling setSDKEnvironment.
     */
    SANDBOX,
    TEST,
    PROD,
}
