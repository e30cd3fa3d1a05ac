package app.event.model

/**
 * The event handed to [app.event.listener.SearchListener.onEvent]; its listeners read nothing from it.
 */
class SearchEvent
