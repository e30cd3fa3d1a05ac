package app.map.viewport

/**
 * The default viewport plugin: added to a map view like any map plugin; the viewport starts
 * idle.
 */
internal class ViewportPluginImpl : ViewportPlugin {

    /** The viewport's status; idle until a transition runs. */
    var status: ViewportStatus = ViewportStatus.Idle
        private set
}
