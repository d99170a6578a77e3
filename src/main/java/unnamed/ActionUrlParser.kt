package unnamed

import android.net.Uri

/** Reads the action that a server action url names: its last path segment ("…/cross" is "cross"). */
class ActionUrlParser {

    class ParsedAction(val action: String?)

    fun parse(url: String?): ParsedAction =
        ParsedAction(if (url.isNullOrEmpty()) null else Uri.parse(url).lastPathSegment)

    companion object {
        @JvmStatic
        val instance = ActionUrlParser()
    }
}
