package errors

/**
 * Thrown by generated stand-in methods that must never run (see app.android.ArrayCreator).
 */
class GeneratedStubError(message: String) : Error(message)
