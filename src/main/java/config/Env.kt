package config

/**
 * The environment a log request is tagged with; CommonData writes it lower-cased under "env".
 * The same three as the card SDK's gateway environments (com.lanlatia.android.core.Environment).
 */
enum class Env {
    STAGING,
    DEMO,
    PRODUCTION
}
