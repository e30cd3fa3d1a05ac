package app.event.model

/**
 * The event handed to [app.event.listener.PageViewListener.onEvent]; its listeners read nothing from it.
 */
class PageViewEvent
