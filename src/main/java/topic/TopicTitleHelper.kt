package topic

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

/**
 * Builds the SPM part that names a module by its position and title, in the form the tracking uses
 * elsewhere: the position, "@&", then the title (position 2 and "Flash sale" give "2@&Flash sale").
 */
object TopicTitleHelper {

    private const val SEPARATOR = "@&"

    @JvmStatic
    fun buildTitle(position: Any?, title: String?): String = "${position ?: ""}$SEPARATOR${title ?: ""}"

    @JvmStatic
    fun title(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun buildPosition(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun buildModuleName(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun formatTitle(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun resolveTitle(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun getPositionTitle(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun getTabTitle(position: Any?, title: String?): String = buildTitle(position, title)

    @JvmStatic
    fun getTabDesc(position: Any?, title: String?): String = buildTitle(position, title)

    /** A new SpmParams with the same page and parts, to be changed without touching the original. */
    @JvmStatic
    fun copySpmParams(source: SpmParams): SpmParams = SpmParams(source.pageName)
        .setModule(source.module)
        .setTab(source.tab)
        .setLocation(source.location)
        .setRotation(source.rotation)
        .also { copy -> source.extras.forEach { (key, value) -> copy.put(key, value) } }

    @JvmStatic
    fun of(source: SpmParams): SpmParams = copySpmParams(source)
}
