package app.event.model

/**
 * The event handed to [app.event.listener.NetworkListener.onEvent]; its listeners read nothing from it.
 */
class NetworkEvent
