/*
 * Picks the first handler, in list order, whose matches accepts a URL.
 */
package link.intercept;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;
import java.util.stream.Collectors;

public class LinkResolver {

    /**
     * Array order sets priority when more than one handler matches.
     */
    public final static LinkHandler[] HANDLERS = {
            new TelLinkHandler(),
            new MailtoLinkHandler(),
            new CommonIntentHandler(),
            new KycNavigationHandler(),
            new SmsNavigationHandler(),
            new ExternalLinkHandler()
    };

    public static LinkHandler resolve(List<LinkHandler> handlers, String url) {
        // filter runs matches on every handler, not just up to the first hit, so each handler
        // stores the URL.
        List<LinkHandler> matchList = handlers.stream().filter(handler -> handler.matches(url)).collect(Collectors.toList());
        // Returns null when no handler matches.
        if (CollectionUtils.hasIndex(matchList, 0)) {
            return matchList.get(0);
        }
        return null;
    }
}
