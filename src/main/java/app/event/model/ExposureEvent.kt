package app.event.model

/**
 * The event handed to [app.event.listener.ExposureListener.onEvent]; its listeners read nothing from it.
 */
class ExposureEvent
