package logging

/**
 * How serious a logged event is; EventData writes it lower-cased under "severity".
 */
enum class Severity {
    INFO,
    WARN,
    ERROR
}
