package app.event.model

/**
 * The event handed to [app.event.listener.CrashListener.onEvent]; its listeners read nothing from it.
 */
class CrashEvent
