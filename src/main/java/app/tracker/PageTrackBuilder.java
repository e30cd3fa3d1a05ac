package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the PageInfo of a screen (or an H5 page) and registers it with PageTracker under the key
 * of the object it is built for, so that PageTracker.onPageAppear finds it. The setters come in
 * the several names the screens use.
 */
public class PageTrackBuilder {

    @NonNull
    private final Object owner;
    @Nullable
    private final String label;
    @Nullable
    private String launchPage;
    private boolean needTrack = true;
    private boolean standalone;
    @Nullable
    private PageInfo previousPage;
    @Nullable
    private String parentPageKey;

    PageTrackBuilder(@NonNull Object owner, @Nullable String label) {
        this.owner = owner;
        this.label = label;
    }

    public PageTrackBuilder setLaunchPage(@Nullable String launchPage) {
        this.launchPage = launchPage;
        return this;
    }

    public PageTrackBuilder launchPage(@Nullable String launchPage) {
        return setLaunchPage(launchPage);
    }

    public PageTrackBuilder setLaunchPageKey(@Nullable String launchPageKey) {
        return setLaunchPage(launchPageKey);
    }

    /** Whether the page's views are reported; an untracked page is kept but never sent. */
    public PageTrackBuilder setNeedTrack(boolean needTrack) {
        this.needTrack = needTrack;
        return this;
    }

    public PageTrackBuilder trackView(boolean needTrack) {
        return setNeedTrack(needTrack);
    }

    public PageTrackBuilder setTrackView(boolean needTrack) {
        return setNeedTrack(needTrack);
    }

    /** A standalone page ignores its parent and gets a new pv id on every appearance. */
    public PageTrackBuilder setStandalone(boolean standalone) {
        this.standalone = standalone;
        return this;
    }

    /** The page this one replaces (the same screen's earlier page): its SPM values carry over. */
    public PageTrackBuilder setLastPage(@Nullable PageInfo previousPage) {
        this.previousPage = previousPage;
        return this;
    }

    public PageTrackBuilder previousPage(@Nullable PageInfo previousPage) {
        return setLastPage(previousPage);
    }

    public PageTrackBuilder setPreviousPage(@Nullable PageInfo previousPage) {
        return setLastPage(previousPage);
    }

    public PageTrackBuilder setParentPageKey(@Nullable String parentPageKey) {
        this.parentPageKey = parentPageKey;
        return this;
    }

    @NonNull
    public PageInfo build() {
        PageEvent event = new PageEvent(label, parentPageKey, standalone, needTrack);
        event.setLaunchPage(launchPage);
        String key = PageTracker.keyOf(owner);
        String source = owner instanceof String ? (String) owner : key;
        PageInfo pageInfo = new PageInfo(key, source, event);
        if (previousPage != null) {
            pageInfo.setSpm(previousPage.getSpm());
            pageInfo.setItemSpm(previousPage.getItemSpm());
        }
        PageTracker.getInstance().putPage(pageInfo);
        return pageInfo;
    }
}
