/*
 * Builds a FrameLayout that inflates a controller layout and drives it from an ExoPlayer. The
 * layout holds portrait and landscape variants of the play/pause buttons, time bars, position text
 * and mute toggles, plus top and bottom bars and centre error, finish and loading overlays. One
 * inner ComponentListener receives player events, time-bar scrubbing and every click, and routes
 * them to update methods that read the player state and refresh the views. updateProgress reposts
 * itself while the player is neither idle nor ended, and a posted hide action hides the controls
 * after showTimeoutMs without interaction; both run or are scheduled only while the view is
 * attached and visible. Clicks and media keys are ignored until setPlayer supplies a player, and
 * HTTP playback errors can be retried automatically up to a configured count.
 */
package com.ixrotix.panda.android.lib.exoplayer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Timeline.Period;
import com.google.android.exoplayer2.Timeline.Window;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.RepeatModeUtil;
import com.google.android.exoplayer2.util.Util;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources3.StyleableIds;
import app.resources2.ViewIds;

import player.MediaItem;

import playback.errors.PlaybackErrors;

/**
 * A view for controlling {@link ExoPlayer} instances.
 *
 * <h3>Attributes</h3>
 *
 * The following attributes can be set when used in a layout XML file:
 *
 * <ul>
 *   <li><b>{@code show_timeout}</b> - The time between the last user interaction and the controls
 *       being automatically hidden, in milliseconds. Use zero to never hide. Default is 5000.
 *   <li><b>{@code rewind_increment}</b> - The duration of the rewind applied when the user taps the
 *       rewind button, in milliseconds. Use zero to disable the rewind button. Default is 5000.
 *   <li><b>{@code fastforward_increment}</b> - Like {@code rewind_increment}, but for fast forward.
 *       Default is 15000.
 *   <li><b>{@code repeat_toggle_modes}</b> - A flagged enumeration value specifying which repeat
 *       mode toggle options are enabled. Default is {@code none}.
 *   <li><b>{@code show_shuffle_button}</b> - Whether the shuffle button is shown. Default is false.
 *   <li><b>{@code controller_layout_id}</b> - Specifies the id of the layout to be inflated.
 * </ul>
 *
 * All child views are optional and so can be omitted if not required.
 */
public class ExoVideoPlaybackControlView extends FrameLayout {

    /**
     * Listener to be notified about changes of the visibility of the UI control.
     */
    public interface VisibilityListener {
        /**
         * Called when the visibility changes.
         *
         * @param visibility The new visibility. Either {@link View#VISIBLE} or {@link View#GONE}.
         */
        void onVisibilityChange(int visibility);
    }

    /**
     * Upper bound on the window count for drawing every window on one time bar. Above it
     * canShowMultiWindowTimeBar returns false, so a 101-window playlist falls back to a bar for
     * the current window only.
     */
    private static final int MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR = 100;

    /**
     * Seek steps and auto-hide delay in milliseconds. The constructor starts from these values and
     * then lets each matching layout attribute override them.
     */
    private static final int DEFAULT_REWIND_MS = 5000;
    private static final int DEFAULT_FAST_FORWARD_MS = 15000;
    private static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    /**
     * Refresh interval while paused, buffering or playing at 0.1x speed or slower;
     * MIN_UPDATE_INTERVAL_MS is used instead above 5x speed.
     */
    private static final long DEFAULT_UPDATE_INTERVAL_MS = 1000;
    private static final long MIN_UPDATE_INTERVAL_MS = 200;
    /**
     * previous() restarts the current window instead of going back once the position is past this
     * many ms. At 2500 ms it jumps to the previous window; at 4000 ms it seeks to 0.
     */
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;

    // Flags of controllerDisplayMode, one for each controller bar.
    private static final int CONTROLLER_LAYOUT_LANDSCAPE_BOTTOM = 1;
    /**
     * Each flag is a distinct bit, so several can be OR'd into controllerDisplayMode and
     * updateLayoutVisibility tests one bit per bar. The XML fallback 8|4|2|1 = 15 shows the four
     * top and bottom bars but not the simple bottom bar, whose bit is 16.
     */
    private static final int CONTROLLER_LAYOUT_PORTRAIT_BOTTOM = 2;
    private static final int CONTROLLER_LAYOUT_LANDSCAPE_TOP = 4;
    private static final int CONTROLLER_LAYOUT_PORTRAIT_TOP = 8;
    private static final int CONTROLLER_LAYOUT_SIMPLE_BOTTOM = 16;

    /**
     * A single instance serves as player listener, scrub listener and click listener for every
     * child view. setPlayer moves it from the old player to the new one so the old player's events
     * stop arriving.
     */
    private final ComponentListener componentListener;
    /**
     * Scratch objects reused by every timeline query to avoid allocating on each update. Their
     * contents are valid only right after the getPeriod or getWindow call that filled them.
     */
    private final Period period;
    private final Window window;
    /**
     * Shared by every time-to-text conversion. Locale.US keeps the digits and separators the same
     * whatever the device locale is.
     */
    private final Formatter formatter;
    private final StringBuilder formatBuilder;

    private final View prevView;
    private final View nextView;
    private final View rewView;
    private final View ffwdView;
    /**
     * Portrait mute/unmute pair, kept in step with audioAbandonView and audioPlayView: mute() and
     * unmute() switch both pairs together.
     */
    private final View audioAbandonPortraitView;
    private final View audioPlayPortraitView;
    private final ImageView repeatToggleView;
    private final View shuffleView;
    private final TextView durationView;
    private final TextView speedView;
    private final View enterFullscreenView;
    private final View exitFullscreenView;

    /**
     * Icon and content description for each repeat mode, loaded once here and chosen by
     * updateRepeatModeButton.
     */
    private final Drawable repeatOffDrawable;
    private final Drawable repeatOneDrawable;
    private final Drawable repeatAllDrawable;

    private final String repeatOffDescription;
    private final String repeatOneDescription;
    private final String repeatAllDescription;

    /**
     * Volume captured by mute() and written back by unmute(). It holds 0f until mute() has stored
     * a value.
     */
    private float savedVolume;

    /**
     * Nullable because each child view is optional in the inflated layout; every use is guarded by
     * a null check.
     */
    @Nullable private final TextView positionView;
    @Nullable private final TimeBar timeBar;

    @Nullable private final View playView;


    @Nullable private final View pauseView;

    /**
     * Landscape label that shows position and duration in one field, for example "01:05/10:00".
     */
    private final TextView positionDurationLandscapeView;
    private final TimeBar timeBarLandscape;

    @Nullable private final View playLandscapeView;
    @Nullable private final View pauseLandscapeView;
    @Nullable private final View playPortraitView;
    @Nullable private final View pausePortraitView;
    @Nullable private final View audioAbandonView;
    @Nullable private final View audioPlayView;
    /**
     * Top and bottom bar containers whose visibility updateLayoutVisibility derives from the
     * orientation and controllerDisplayMode. Each also receives the controller_background resource
     * when one is given.
     */
    @Nullable private final View controllerTopView;
    @Nullable private final View controllerTopLandscapeView;
    @Nullable private final View controllerBottomView;
    @Nullable private final View controllerBottomLandscapeView;
    @Nullable private final View controllerBottomPortraitView;
    @Nullable private final TextView videoNameView;
    @Nullable private final TextView videoNameLandscapeView;
    @Nullable private final View controllerBackView;
    @Nullable private final View controllerBackLandscapeView;
    @Nullable private final TextView currentQualityLandscapeView;
    @Nullable private final ViewGroup controllerTopCustomView;
    @Nullable private final ViewGroup controllerTopCustomLandscapeView;
    @Nullable private final ViewGroup controllerBottomCustomLandscapeView;
    /**
     * Centre overlays: an error panel with a retry button, a finish panel shown at STATE_ENDED,
     * and a loading spinner switched by setLoadingVisible.
     */
    @Nullable private final View centerErrorView;
    @Nullable private final View centerErrorRetryButton;
    @Nullable private final View centerLayoutFinish;
    @Nullable private final View centerBtnFinish;
    @Nullable private final ProgressBar loadingView;

    /**
     * Method references are held in fields so that removeCallbacks receives the same Runnable
     * instance that was posted; a fresh lambda at each call would not match it.
     */
    private final Runnable updateProgressAction = this::updateProgress;
    private final Runnable hideAction = this::hide;

    /**
     * Ad marker times and played flags handed to the time bar. updateProgress grows them by
     * doubling and reuses them across updates, and the extra arrays are appended after the markers
     * derived from the timeline.
     */
    private long[] adGroupTimesMs;
    private boolean[] playedAdGroups;
    private long[] extraAdGroupTimesMs;
    private boolean[] extraPlayedAdGroups;

    /**
     * Controlled player; while it is null, clicks and media keys are ignored and the update
     * methods fall back to empty values.
     */
    @Nullable private ExoPlayer player;
    /**
     * Play/pause, seek, repeat and shuffle requests from the user go through this dispatcher. When
     * dispatchSeekTo returns false, seekTo refreshes the progress so the scrubber snaps back.
     */
    private ControlDispatcher controlDispatcher;
    @Nullable private VisibilityListener visibilityListener;

    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow. The update methods return
     * early while it is false, and restartHideTimeout posts nothing.
     */
    private boolean isAttached;
    /**
     * showMultiWindowTimeBar is the requested mode. isMultiWindow is the mode in effect, true only
     * when the mode is requested and the current timeline qualifies.
     */
    private boolean showMultiWindowTimeBar;
    private boolean isMultiWindow;
    /**
     * True between onScrubStart and onScrubStop. While it is set, updateProgress leaves
     * positionView to onScrubMove.
     */
    private boolean isScrubbing;
    /**
     * Bitmask of CONTROLLER_LAYOUT_* flags.
     */
    private int controllerDisplayMode;
    private int rewindIncrementMs;
    private int fastForwardIncrementMs;
    private int showTimeoutMs;
    private int repeatToggleModes;
    private boolean showShuffleButton;
    /**
     * Derived from the HLS manifest in onTimelineChanged. While true, the time texts and bars stop
     * updating and both time bars stay disabled.
     */
    private boolean isLive;
    private boolean alwaysShowController;
    private boolean isDoubleSpeed;
    /**
     * Mirrors STATE_ENDED so that a play click after the end can seek back to 0 first.
     */
    private boolean isEnded;
    private boolean isPortrait = true;
    /**
     * Auto-retry settings and counter. The count resets to 0 at STATE_READY and jumps to the limit
     * at STATE_ENDED, so an error after the end is not retried automatically.
     */
    private boolean autoReload;
    private int autoReloadTimesLimit;
    private int autoReloadCount;
    /**
     * Uptime at which the controls should hide, or C.TIME_UNSET. It is kept across a detach so
     * that onAttachedToWindow can post the remaining delay.
     */
    private long hideAtMs;
    /**
     * Set in onPlayerError. It decides whether the retry button re-prepares mediaSource or calls
     * player.retry().
     */
    private boolean retryPrepare;
    private MediaSource mediaSource;

    /**
     * @param context The {@link Context} for the view.
     */
    public ExoVideoPlaybackControlView(Context context) {
        // Chains through the constructors with null attributes, which leaves every configurable
        // value at its default.
        this(context, null);
    }

    /**
     * @param context The {@link Context} for the view.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public ExoVideoPlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      The {@link Context} for the view.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr The default style attribute.
     */
    public ExoVideoPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes attrs twice: once to the superclass and once as the set this class reads its own
        // attributes from.
        this(context, attrs, defStyleAttr, attrs);
    }

    /**
     * Setup runs in a fixed order. Defaults are set, then overridden by attributes, then helpers
     * and the listener are created, then the layout is inflated, and only then are the views
     * looked up. A found view can register componentListener only because it already exists, and
     * the final visibility calls need every view field assigned.
     */
    public ExoVideoPlaybackControlView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            AttributeSet inflateAttrs) {
        super(context, attrs, defStyleAttr);
        // Without attributes the mode is the portrait bottom bar alone (2). With attributes that
        // omit the mode, the fallback below is 15, the four top and bottom bars.
        controllerDisplayMode = CONTROLLER_LAYOUT_PORTRAIT_BOTTOM;
        int controllerLayoutId = LayoutIds.exo_video_playback_control_view_default;
        rewindIncrementMs = DEFAULT_REWIND_MS;
        fastForwardIncrementMs = DEFAULT_FAST_FORWARD_MS;
        showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
        repeatToggleModes = RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE;
        showShuffleButton = false;
        int controllerBackground = 0;
        // Each read uses the current field as its fallback, so an attribute left out keeps the
        // constant default. The TypedArray is recycled in finally even if a read throws.
        if (inflateAttrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(inflateAttrs, StyleableIds.ExoVideoPlaybackControlView, 0, 0);
            try {
                rewindIncrementMs = a.getInt(StyleableIds.ExoVideoPlaybackControlView_rewind_increment,rewindIncrementMs);
                fastForwardIncrementMs = a.getInt( StyleableIds.ExoVideoPlaybackControlView_fastforward_increment, fastForwardIncrementMs);
                showTimeoutMs = a.getInt(StyleableIds.ExoVideoPlaybackControlView_show_timeout, showTimeoutMs);
                controllerLayoutId = a.getResourceId(StyleableIds.ExoVideoPlaybackControlView_controller_layout_id,controllerLayoutId);
                repeatToggleModes = readRepeatToggleModes(a, repeatToggleModes);
                showShuffleButton =a.getBoolean(StyleableIds.ExoVideoPlaybackControlView_show_shuffle_button, showShuffleButton);
                autoReload = a.getBoolean(StyleableIds.ExoVideoPlaybackControlView_auto_reload,false);
                // Up to 5 automatic retries when the layout gives no limit. autoReload itself is
                // off unless the attribute enables it.
                autoReloadTimesLimit = a.getInt(StyleableIds.ExoVideoPlaybackControlView_auto_reload_times_limit, 5);
                controllerDisplayMode = a.getInt(StyleableIds.ExoVideoPlaybackControlView_controller_display_mode,
                        CONTROLLER_LAYOUT_PORTRAIT_TOP | CONTROLLER_LAYOUT_LANDSCAPE_TOP
                                | CONTROLLER_LAYOUT_PORTRAIT_BOTTOM | CONTROLLER_LAYOUT_LANDSCAPE_BOTTOM);
                // 0 means no background; the bar containers below are themed only when this is
                // nonzero.
                controllerBackground = a.getResourceId(StyleableIds.ExoVideoPlaybackControlView_controller_background, 0);
                alwaysShowController = a.getBoolean(StyleableIds.ExoVideoPlaybackControlView_is_always_show_controller, false);
            } finally {
                a.recycle();
            }
        }
        period = new Period();
        window = new Window();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.US);
        // Zero-length arrays, so the first ad marker found grows them to length 1.
        adGroupTimesMs = new long[0];
        playedAdGroups = new boolean[0];
        extraAdGroupTimesMs = new long[0];
        extraPlayedAdGroups = new boolean[0];
        componentListener = new ComponentListener();
        controlDispatcher = new DefaultControlDispatcher();

        // Inflates the layout as children of this view, so the findViewById calls below search the
        // inflated tree.
        LayoutInflater.from(context).inflate(controllerLayoutId, this);
        // FOCUS_AFTER_DESCENDANTS offers focus to children such as the play or pause button before
        // this container, which requestPlayPauseFocus relies on.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        // Relating to division on durationView.
        durationView = findViewById(ViewIds.exo_player_duration);
        speedView = findViewById(ViewIds.exo_player_speed);
        if (speedView != null) {
            speedView.setOnClickListener(componentListener);
        }
        // Relating to division on positionView.
        positionView = findViewById(ViewIds.exo_player_position);
        // Relating to division on timeBar.
        timeBar = findViewById(ViewIds.exo_player_progress);
        if (timeBar != null) {
            timeBar.addListener(componentListener);
        }
        // Relating to division on play pause.
        playView = findViewById(ViewIds.exo_player_play);
        if (playView != null) {
            playView.setOnClickListener(componentListener);
        }
        pauseView = findViewById(ViewIds.exo_player_pause);
        if (pauseView != null) {
            pauseView.setOnClickListener(componentListener);
        }

        prevView = findViewById(ViewIds.exo_prev);
        if (prevView != null) {
            prevView.setOnClickListener(componentListener);
        }
        nextView = findViewById(ViewIds.exo_next);
        if (nextView != null) {
            nextView.setOnClickListener(componentListener);
        }
        rewView = findViewById(ViewIds.exo_rew);
        if (rewView != null) {
            rewView.setOnClickListener(componentListener);
        }
        ffwdView = findViewById(ViewIds.exo_ffwd);
        if (ffwdView != null) {
            ffwdView.setOnClickListener(componentListener);
        }

        audioAbandonView = findViewById(ViewIds.exo_player_audio_abandon);
        if (audioAbandonView != null) {
            audioAbandonView.setOnClickListener(componentListener);
        }
        audioPlayView = findViewById(ViewIds.exo_player_audio_play);
        if (audioPlayView != null) {
            audioPlayView.setOnClickListener(componentListener);
        }

        audioAbandonPortraitView = findViewById(ViewIds.exo_player_audio_abandon_portrait);
        if (audioAbandonPortraitView != null) {
            audioAbandonPortraitView.setOnClickListener(componentListener);
        }

        audioPlayPortraitView = findViewById(ViewIds.exo_player_audio_play_portrait);
        if (audioPlayPortraitView != null) {
            audioPlayPortraitView.setOnClickListener(componentListener);
        }

        repeatToggleView = findViewById(ViewIds.exo_repeat_toggle);
        if (repeatToggleView != null) {
            repeatToggleView.setOnClickListener(componentListener);
        }
        shuffleView = findViewById(ViewIds.exo_shuffle);
        if (shuffleView != null) {
            shuffleView.setOnClickListener(componentListener);
        }
        // Resolved once; the drawables are swapped into repeatToggleView by updateRepeatModeButton
        // without being reloaded.
        Resources resources = context.getResources();
        repeatOffDrawable = resources.getDrawable(DrawableIds.exo_controls_repeat_off);
        repeatOneDrawable = resources.getDrawable(DrawableIds.exo_controls_repeat_one);
        repeatAllDrawable = resources.getDrawable(DrawableIds.exo_controls_repeat_all);
        repeatOffDescription = resources.getString(StringIds.exo_controls_repeat_off_description);
        repeatOneDescription = resources.getString(StringIds.exo_controls_repeat_one_description);
        repeatAllDescription = resources.getString(StringIds.exo_controls_repeat_all_description);
        positionDurationLandscapeView = findViewById(ViewIds.exo_player_position_duration_landscape);
        timeBarLandscape = findViewById(ViewIds.exo_player_progress_landscape);
        if (timeBarLandscape != null) {
            timeBarLandscape.addListener(componentListener);
        }

        playLandscapeView = findViewById(ViewIds.exo_player_play_landscape);
        if (playLandscapeView != null) {
            playLandscapeView.setOnClickListener(componentListener);
        }
        pauseLandscapeView = findViewById(ViewIds.exo_player_pause_landscape);
        if (pauseLandscapeView != null) {
            pauseLandscapeView.setOnClickListener(componentListener);
        }

        playPortraitView = findViewById(ViewIds.exo_player_play_portrait);
        if (playPortraitView != null) {
            playPortraitView.setOnClickListener(componentListener);
        }
        pausePortraitView = findViewById(ViewIds.exo_player_pause_portrait);
        if (pausePortraitView != null) {
            pausePortraitView.setOnClickListener(componentListener);
        }

        enterFullscreenView = findViewById(ViewIds.exo_player_enter_fullscreen);
        if (enterFullscreenView != null) {
            enterFullscreenView.setOnClickListener(componentListener);
        }
        exitFullscreenView = findViewById(ViewIds.exo_player_exit_fullscreen);
        if (exitFullscreenView != null) {
            exitFullscreenView.setOnClickListener(componentListener);
        }

        controllerTopView = findViewById(ViewIds.exo_player_controller_top);
        // Only a nonzero resource id is applied, so a layout that gives no background keeps each
        // bar's own background.
        if (controllerTopView != null && controllerBackground != 0) {
            controllerTopView.setBackgroundResource(controllerBackground);
        }
        controllerTopLandscapeView = findViewById(ViewIds.exo_player_controller_top_landscape);
        if (controllerTopLandscapeView != null && controllerBackground != 0) {
            controllerTopLandscapeView.setBackgroundResource(controllerBackground);
        }
        controllerBottomView = findViewById(ViewIds.exo_player_controller_bottom);
        if (controllerBottomView != null && controllerBackground != 0) {
            controllerBottomView.setBackgroundResource(controllerBackground);
        }
        controllerBottomLandscapeView = findViewById(ViewIds.exo_player_controller_bottom_landscape);
        if (controllerBottomLandscapeView != null && controllerBackground != 0) {
            controllerBottomLandscapeView.setBackgroundResource(controllerBackground);
        }
        controllerBottomPortraitView = findViewById(ViewIds.exo_player_controller_bottom_portrait);
        if (controllerBottomPortraitView != null && controllerBackground != 0) {
            controllerBottomPortraitView.setBackgroundResource(controllerBackground);
        }

        videoNameView = findViewById(ViewIds.exo_player_video_name);
        if (videoNameView != null) {
            videoNameView.setOnClickListener(componentListener);
        }

        videoNameLandscapeView = findViewById(ViewIds.exo_player_video_name_landscape);
        if (videoNameLandscapeView != null) {
            videoNameLandscapeView.setOnClickListener(componentListener);
        }

        controllerBackView = findViewById(ViewIds.exo_player_controller_back);
        if (controllerBackView != null) {
            controllerBackView.setOnClickListener(componentListener);
        }

        controllerBackLandscapeView = findViewById(ViewIds.exo_player_controller_back_landscape);
        if (controllerBackLandscapeView != null) {
            controllerBackLandscapeView.setOnClickListener(componentListener);
        }

        currentQualityLandscapeView = findViewById(ViewIds.exo_player_current_quality_landscape);
        if (currentQualityLandscapeView != null) {
            currentQualityLandscapeView.setOnClickListener(componentListener);
        }

        // Containers only looked up here; no listener or visibility is set on them in this class.
        controllerTopCustomView = findViewById(ViewIds.exo_player_controller_top_custom_view);
        controllerTopCustomLandscapeView = findViewById(ViewIds.exo_player_controller_top_custom_view_landscape);
        controllerBottomCustomLandscapeView = findViewById(ViewIds.exo_player_controller_bottom_custom_view_landscape);

        centerErrorView = findViewById(ViewIds.exo_player_center_error);
        centerErrorRetryButton = findViewById(ViewIds.exo_player_center_error_retry_btn);
        if (centerErrorRetryButton != null) {
            centerErrorRetryButton.setOnClickListener(componentListener);
        }
        centerLayoutFinish = findViewById(ViewIds.exo_player_center_layout_finish);
        centerBtnFinish = findViewById(ViewIds.exo_player_center_btn_finish);
        if (centerBtnFinish != null) {
            centerBtnFinish.setOnClickListener(componentListener);
        }
        loadingView = findViewById(ViewIds.exo_player_loading);

        // Sets bar visibility for the initial portrait state, then shows the controls.
        // showImmediately acts only if the view is not already VISIBLE, and its updateAll returns
        // early because the view is not attached yet; onAttachedToWindow performs the first real
        // refresh.
        updateLayoutVisibility();
        showImmediately();
    }

    /**
     * Reads the repeat toggle mode flags, keeping the given value when the attribute is absent.
     */
    private static int readRepeatToggleModes(TypedArray a, int repeatToggleModes) {
        return a.getInt(
                StyleableIds.ExoVideoPlaybackControlView_repeat_toggle_modes, repeatToggleModes);
    }

    /**
     * Seeks forward by fastForwardIncrementMs, clamped to the duration when it is known. Position
     * 58000 with step 15000 and duration 60000 seeks to 60000; with unknown duration it seeks to
     * 73000. A step of 0 or less does nothing. Callers must have checked that player is non-null.
     */
    private void fastForward() {
        if (fastForwardIncrementMs <= 0) {
            return;
        }
        long durationMs = player.getDuration();
        long seekTimeMs = player.getCurrentPosition() + fastForwardIncrementMs;
        if (durationMs != C.TIME_UNSET) {
            seekTimeMs = Math.min(seekTimeMs, durationMs);
        }
        seekTo(seekTimeMs);
    }

    /**
     * Seeks back by rewindIncrementMs with a floor at 0, so position 3000 with step 5000 seeks to
     * 0. A step of 0 or less does nothing.
     */
    private void rewind() {
        if (rewindIncrementMs <= 0) {
            return;
        }
        seekTo(Math.max(player.getCurrentPosition() - rewindIncrementMs, 0));
    }

    /**
     * Seeks within the current window.
     */
    private void seekTo(long positionMs) {
        seekTo(player.getCurrentWindowIndex(), positionMs);
    }

    /**
     * Dispatched seeks move the scrubber later, through the player's discontinuity callback.
     */
    private void seekTo(int windowIndex, long positionMs) {
        boolean dispatched = controlDispatcher.dispatchSeekTo(player, windowIndex, positionMs);
        if (!dispatched) {
            // The seek wasn't dispatched then the progress bar scrubber will be in the wrong position.
            // Trigger a progress update to snap it back.
            updateProgress();
        }
    }

    /**
     * Converts a time-bar position into a window index and an offset. In multi-window mode the bar
     * spans all windows end to end, so the loop subtracts each window's duration until the
     * position falls inside one. With windows of 10000, 20000 and 5000 ms, 25000 maps to window 1
     * at 15000, and 40000 reaches the last window with 10000 left, which is clamped to its end at
     * 5000. Playback is then started whatever the previous play state was.
     */
    private void seekToTimeBarPosition(long positionMs) {
        int windowIndex;
        Timeline timeline = player.getCurrentTimeline();
        if (isMultiWindow && !timeline.isEmpty()) {
            int windowCount = timeline.getWindowCount();
            windowIndex = 0;
            while (true) {
                long windowDurationMs = timeline.getWindow(windowIndex, window).getDurationMs();
                if (positionMs < windowDurationMs) {
                    break;
                } else if (windowIndex == windowCount - 1) {
                    // Seeking past the end of the last window should seek to the end of the timeline.
                    positionMs = windowDurationMs;
                    break;
                }
                positionMs -= windowDurationMs;
                windowIndex++;
            }
        } else {
            windowIndex = player.getCurrentWindowIndex();
        }
        seekTo(windowIndex, positionMs);
        if (player != null) {
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }
    }

    /**
     * A disabled button stays visible at 30% alpha rather than being hidden. The view is forced to
     * VISIBLE each time, and a null view is ignored so optional buttons can be passed directly.
     */
    private void setButtonEnabled(boolean enabled, View view) {
        if (view == null) {
            return;
        }

        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Each bar is shown only when the orientation matches and its flag is set in
     * controllerDisplayMode. Mode 15 in landscape shows the landscape top and bottom bars, and
     * mode 16 in portrait shows only the simple bottom bar. INVISIBLE rather than GONE keeps the
     * space each bar takes in the layout.
     */
    private void updateLayoutVisibility() {
        if (controllerTopView != null) {
            boolean isDisplayTop = (controllerDisplayMode & CONTROLLER_LAYOUT_PORTRAIT_TOP) == CONTROLLER_LAYOUT_PORTRAIT_TOP;
            if (isPortrait) {
                controllerTopView.setVisibility(isDisplayTop ? VISIBLE : INVISIBLE);
            } else {
                // when on landscape mode , controller top view always be invisible
                controllerTopView.setVisibility(INVISIBLE);
            }
        }
        if (controllerTopLandscapeView != null) {
            boolean isDisplayTop = (controllerDisplayMode & CONTROLLER_LAYOUT_LANDSCAPE_TOP) == CONTROLLER_LAYOUT_LANDSCAPE_TOP;
            if (isPortrait) {
                // when on portrait mode, controller top landscape view always be invisible
                controllerTopLandscapeView.setVisibility(INVISIBLE);
            } else {
                controllerTopLandscapeView.setVisibility(isDisplayTop ? VISIBLE : INVISIBLE);
            }
        }

        if (controllerBottomView != null) {
            boolean isDisplayBottom = (controllerDisplayMode & CONTROLLER_LAYOUT_PORTRAIT_BOTTOM) == CONTROLLER_LAYOUT_PORTRAIT_BOTTOM;
            if (isPortrait) {
                controllerBottomView.setVisibility(isDisplayBottom ? VISIBLE : INVISIBLE);
            } else {
                // when on landscape mode , controller bottom view always be invisible
                controllerBottomView.setVisibility(INVISIBLE);
            }
        }
        if (controllerBottomLandscapeView != null) {
            boolean isDisplayBottom = (controllerDisplayMode & CONTROLLER_LAYOUT_LANDSCAPE_BOTTOM) == CONTROLLER_LAYOUT_LANDSCAPE_BOTTOM;
            if (isPortrait) {
                // when on portrait mode, controller bottom landscape view always be invisible
                controllerBottomLandscapeView.setVisibility(INVISIBLE);
            } else {
                controllerBottomLandscapeView.setVisibility(isDisplayBottom ? VISIBLE : INVISIBLE);
            }
        }
        if (controllerBottomPortraitView != null) {
            boolean isDisplayBottom = (controllerDisplayMode & CONTROLLER_LAYOUT_SIMPLE_BOTTOM) == CONTROLLER_LAYOUT_SIMPLE_BOTTOM;
            if (isPortrait) {
                controllerBottomPortraitView.setVisibility(isDisplayBottom ? VISIBLE : INVISIBLE);
            } else {
                // when on landscape mode , controller bottom view always be invisible
                controllerBottomPortraitView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE and skips null entries, so views that may be absent from the
     * layout can be passed as they are.
     */
    private void setViewsVisibility(boolean isVisible, @NonNull View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(isVisible ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Refreshes every part of the controls. Each callee checks visibility and attachment itself,
     * and updateProgress runs last because it also reschedules the next tick.
     */
    private void updateAll() {
        updatePlayPauseButtons();
        updateNavigation();
        updateRepeatModeButton();
        updateShuffleButton();
        updateProgress();
    }

    /**
     * With an empty timeline or during an ad, every navigation button and both time bars are
     * disabled. Previous is enabled when the window is seekable, not dynamic, or has a
     * predecessor, matching what previous() can do. Next needs a following window or a dynamic
     * one, which next() re-seeks to its default position. Fast forward and rewind need seeking and
     * a positive step, and the time bars are also disabled for live streams.
     */
    private void updateNavigation() {
        if (!isVisible() || !isAttached) {
            return;
        }

        Timeline timeline = player != null ? player.getCurrentTimeline() : null;
        boolean haveNonEmptyTimeline = timeline != null && !timeline.isEmpty();
        boolean isSeekable = false;
        boolean enablePrevious = false;
        boolean enableNext = false;
        if (haveNonEmptyTimeline && !player.isPlayingAd()) {
            int windowIndex = player.getCurrentWindowIndex();
            timeline.getWindow(windowIndex, window);
            isSeekable = window.isSeekable;
            enablePrevious = isSeekable || !window.isDynamic || player.getPreviousWindowIndex() != C.INDEX_UNSET;
            enableNext = window.isDynamic || player.getNextWindowIndex() != C.INDEX_UNSET;
        }
        setButtonEnabled(enablePrevious, prevView);
        setButtonEnabled(enableNext, nextView);
        setButtonEnabled(fastForwardIncrementMs > 0 && isSeekable, ffwdView);
        setButtonEnabled(rewindIncrementMs > 0 && isSeekable, rewView);
        if (timeBar != null) {
            timeBar.setEnabled(isSeekable && !isLive);
        }
        if (timeBarLandscape != null) {
            timeBarLandscape.setEnabled(isSeekable && !isLive);
        }
    }

    /**
     * One button of each play/pause pair is visible: pause while playWhenReady is true, play
     * otherwise. If the button being hidden holds focus, focus is moved to the visible one, so a
     * focused play button becomes a focused pause button when playback starts.
     */
    private void updatePlayPauseButtons() {
        if (!isVisible() || !isAttached) {
            return;
        }
        boolean playing = player != null && player.getPlayWhenReady();
        boolean requestPlayPauseFocus = false;
        if (playView != null) {
            requestPlayPauseFocus |= playing && playView.isFocused();
            playView.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseView != null) {
            requestPlayPauseFocus |= !playing && pauseView.isFocused();
            pauseView.setVisibility(!playing ? GONE : VISIBLE);
        }
        if (playLandscapeView != null) {
            requestPlayPauseFocus |= playing && playLandscapeView.isFocused();
            playLandscapeView.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseLandscapeView != null) {
            requestPlayPauseFocus |= !playing && pauseLandscapeView.isFocused();
            pauseLandscapeView.setVisibility(!playing ? GONE : VISIBLE);
        }
        if (playPortraitView != null) {
            requestPlayPauseFocus |= playing && playPortraitView.isFocused();
            playPortraitView.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pausePortraitView != null) {
            requestPlayPauseFocus |= !playing && pausePortraitView.isFocused();
            pausePortraitView.setVisibility(!playing ? GONE : VISIBLE);
        }
        if (requestPlayPauseFocus) {
            requestPlayPauseFocus();
        }
    }

    /**
     * Computes duration, position and buffered position in milliseconds and pushes them into the
     * texts and time bars. In multi-window mode the duration is the sum of all windows and the
     * position is offset by the windows before the current one; otherwise only the current window
     * counts. Ad markers are gathered in the same pass. Without a player every value stays 0.
     */
    private void updateProgress() {
        if (!isVisible() || !isAttached) {
            return;
        }
        long duration = 0;
        long position = 0;
        long bufferedPosition = 0;

        if (player != null) {
            long currentWindowTimeBarOffsetUs = 0;
            long durationUs = 0;
            int adGroupCount = 0;
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                int currentWindowIndex = player.getCurrentWindowIndex();
                // In single-window mode the loop below runs once, over the current window only.
                int firstWindowIndex = isMultiWindow ? 0 : currentWindowIndex;
                int lastWindowIndex = isMultiWindow ? timeline.getWindowCount() - 1 : currentWindowIndex;
                for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                    // Recorded before the current window's duration is added, so the offset is the
                    // sum of the earlier windows: with windows of 10 s and 20 s and current index
                    // 1, it is 10 s.
                    if (i == currentWindowIndex) {
                        currentWindowTimeBarOffsetUs = durationUs;
                    }
                    timeline.getWindow(i, window);
                    // Stops summing at a window of unknown duration. Multi-window mode cannot
                    // reach this because canShowMultiWindowTimeBar rejects such timelines, which
                    // the assertion checks.
                    if (window.durationUs == C.TIME_UNSET) {
                        Assertions.checkState(!isMultiWindow);
                        break;
                    }
                    for (int j = window.firstPeriodIndex; j <= window.lastPeriodIndex; j++) {
                        timeline.getPeriod(j, period);
                        int periodAdGroupCount = period.getAdGroupCount();
                        for (int adGroupIndex = 0; adGroupIndex < periodAdGroupCount; adGroupIndex++) {
                            long adGroupTimeInPeriodUs = period.getAdGroupTimeUs(adGroupIndex);
                            // A postroll ad is marked at the end of its period, or skipped when
                            // that period's duration is unknown.
                            if (adGroupTimeInPeriodUs == C.TIME_END_OF_SOURCE) {
                                if (period.durationUs == C.TIME_UNSET) {
                                    // Don't show ad markers for postrolls in periods with unknown duration.
                                    continue;
                                }
                                adGroupTimeInPeriodUs = period.durationUs;
                            }
                            // Converts the ad time from period-relative to window-relative and
                            // drops markers outside the window. Adding durationUs below places the
                            // marker on the whole bar, after all earlier windows.
                            long adGroupTimeInWindowUs = adGroupTimeInPeriodUs + period.getPositionInWindowUs();
                            if (adGroupTimeInWindowUs >= 0 && adGroupTimeInWindowUs <= window.durationUs) {
                                // Grows the arrays by doubling, 0 to 1 to 2 to 4, so repeated
                                // updates rarely reallocate.
                                if (adGroupCount == adGroupTimesMs.length) {
                                    int newLength = adGroupTimesMs.length == 0 ? 1 : adGroupTimesMs.length * 2;
                              
                                    adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, newLength);
                                    playedAdGroups = Arrays.copyOf(playedAdGroups, newLength);
                                }
                                adGroupTimesMs[adGroupCount] = C.usToMs(durationUs + adGroupTimeInWindowUs);
                                playedAdGroups[adGroupCount] = period.hasPlayedAdGroup(adGroupIndex);
                                adGroupCount++;
                            }
                        }
                    }
                    durationUs += window.durationUs;
                }
            }
            duration = C.usToMs(durationUs);
            position = C.usToMs(currentWindowTimeBarOffsetUs);
            // During an ad the bar shows the content position with no buffered region ahead of it.
            bufferedPosition = position;
            if (player.isPlayingAd()) {
                position += player.getContentPosition();
                bufferedPosition = position;
            } else {
                position += player.getCurrentPosition();
                bufferedPosition += player.getBufferedPosition();
            }
            if (timeBar != null) {
                // Extra markers are appended after the computed ones, and the arrays are grown to
                // the exact total if needed. The count passed to the time bar limits it to valid
                // entries, so stale values left in the tail are ignored. Only the portrait time
                // bar receives markers.
                int extraAdGroupCount = extraAdGroupTimesMs.length;
                int totalAdGroupCount = adGroupCount + extraAdGroupCount;
                if (totalAdGroupCount > adGroupTimesMs.length) {
                    adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, totalAdGroupCount);
                    playedAdGroups = Arrays.copyOf(playedAdGroups, totalAdGroupCount);
                }
                System.arraycopy(extraAdGroupTimesMs, 0, adGroupTimesMs, adGroupCount, extraAdGroupCount);
                System.arraycopy(extraPlayedAdGroups, 0, playedAdGroups, adGroupCount, extraAdGroupCount);
                timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, totalAdGroupCount);
            }
        }
        // For live streams, durationView, positionView and both time bars are left as they were.
        if (durationView != null && !isLive) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (positionDurationLandscapeView != null && !isLive) {
            String durationText = Util.getStringForTime(formatBuilder, formatter, duration);
            String positionText = Util.getStringForTime(formatBuilder, formatter, position);
            positionDurationLandscapeView.setText(positionText.concat("/").concat(durationText));
        }
        // Skipped while scrubbing so that the text set by onScrubMove is not overwritten.
        if (positionView != null && !isScrubbing && !isLive) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null && !isLive) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
            timeBar.setDuration(duration);
        }
        if (timeBarLandscape != null && !isLive) {
            timeBarLandscape.setPosition(position);
            timeBarLandscape.setBufferedPosition(bufferedPosition);
            timeBarLandscape.setDuration(duration);
        }
        // Cancel any pending updates and schedule a new one if necessary.
        removeCallbacks(updateProgressAction);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        // No reschedule in idle or ended state; the next state change calls updateProgress again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs;
            if (player.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                float playbackSpeed = player.getPlaybackParameters().speed;
                if (playbackSpeed <= 0.1f) {
                    delayMs = DEFAULT_UPDATE_INTERVAL_MS;
                } else if (playbackSpeed <= 5f) {
                    // Aims each tick just after a whole-second boundary of media time, so the
                    // displayed seconds change on time. At 1x the period is 1000 ms and position
                    // 12300 gives a 700 ms delay; position 12900 gives 100, which is below 200 and
                    // becomes 1100. At 0.5x, Math.round(2) gives a 500 ms media period. At 2x,
                    // Math.round(0.5f) is 1, so the period stays 1000, and 700 media ms become 350
                    // ms of wall time after the division below.
                    long mediaTimeUpdatePeriodMs = 1000 / Math.max(1, Math.round(1 / playbackSpeed));
                    long mediaTimeDelayMs = mediaTimeUpdatePeriodMs - (position % mediaTimeUpdatePeriodMs);
                    if (mediaTimeDelayMs < (mediaTimeUpdatePeriodMs / 5)) {
                        mediaTimeDelayMs += mediaTimeUpdatePeriodMs;
                    }
                    if (playbackSpeed == 1) {
                        delayMs = mediaTimeDelayMs;
                    } else {
                        delayMs = (long) (mediaTimeDelayMs / playbackSpeed);
                    }
                } else {
                    // Above 5x speed a fixed 200 ms interval is used.
                    delayMs = MIN_UPDATE_INTERVAL_MS;
                }
            } else {
                delayMs = DEFAULT_UPDATE_INTERVAL_MS;
            }
            postDelayed(updateProgressAction, delayMs);
        }
    }

    /**
     * With toggle modes NONE the button is hidden; without a player it is shown disabled.
     * Otherwise it is enabled and shows the icon and description of the current repeat mode; any
     * other mode value leaves the previous icon in place.
     */
    private void updateRepeatModeButton() {
        if (!isVisible() || !isAttached || repeatToggleView == null) {
            return;
        }
        if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE) {
            repeatToggleView.setVisibility(View.GONE);
            return;
        }
        if (player == null) {
            // disable button.
            setButtonEnabled(false, repeatToggleView);
            return;
        }
        setButtonEnabled(true, repeatToggleView);
        switch (player.getRepeatMode()) {
            case Player.REPEAT_MODE_OFF:
                repeatToggleView.setImageDrawable(repeatOffDrawable);
                repeatToggleView.setContentDescription(repeatOffDescription);
                break;
            case Player.REPEAT_MODE_ONE:
                repeatToggleView.setImageDrawable(repeatOneDrawable);
                repeatToggleView.setContentDescription(repeatOneDescription);
                break;
            case Player.REPEAT_MODE_ALL:
                repeatToggleView.setImageDrawable(repeatAllDrawable);
                repeatToggleView.setContentDescription(repeatAllDescription);
                break;
        }
        repeatToggleView.setVisibility(VISIBLE);
    }

    /**
     * The alpha shows whether shuffle is on, while the button stays enabled for toggling. With
     * showShuffleButton false the button is hidden even when a player is set.
     */
    private void updateShuffleButton() {
        if (!isVisible() || !isAttached || shuffleView == null) {
            return;
        }
        if (!showShuffleButton) {
            shuffleView.setVisibility(View.GONE);
        } else if (player == null) {
            setButtonEnabled(false, shuffleView);
        } else {
            shuffleView.setAlpha(player.getShuffleModeEnabled() ? 1f : 0.3f);
            shuffleView.setEnabled(true);
            shuffleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Recomputes only the isMultiWindow flag; the bar redraws with the new mode on the next
     * updateProgress.
     */
    private void updateTimeBarMode() {
        if (player == null) {
            return;
        }
        isMultiWindow = showMultiWindowTimeBar && canShowMultiWindowTimeBar(player.getCurrentTimeline(), window);
    }

    /**
     * Returns false for more than 100 windows or for any window of unknown duration. An empty
     * timeline passes.
     */
    private static boolean canShowMultiWindowTimeBar(Timeline timeline, Window scratchWindow) {
        if (timeline.getWindowCount() > MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR) {
            return false;
        }
        int windowCount = timeline.getWindowCount();
        for (int i = 0; i < windowCount; i++) {
            if (timeline.getWindow(i, scratchWindow).durationUs == C.TIME_UNSET) {
                return false;
            }
        }
        return true;
    }

    /**
     * Restores the volume saved by mute() and swaps the audio buttons. Nothing happens without a
     * player or without an audio component.
     */
    public void unmute() {
        if (player != null && player.getAudioComponent() != null) {
            player.getAudioComponent().setVolume(savedVolume);
            setViewsVisibility(false, audioPlayView, audioPlayPortraitView);
            setViewsVisibility(true, audioAbandonView, audioAbandonPortraitView);
        }
    }

    /**
     * Saves the current volume before setting it to 0 so that unmute() can restore it, then shows
     * the unmute buttons in place of the mute ones.
     */
    public void mute() {
        if (player != null && player.getAudioComponent() != null) {
            savedVolume = player.getAudioComponent().getVolume();
            player.getAudioComponent().setVolume(0f);
            setViewsVisibility(false, audioAbandonView, audioAbandonPortraitView);
            setViewsVisibility(true, audioPlayView, audioPlayPortraitView);
        }
    }

    /**
     * Shows the item's name in both title views and hides the error and finish panels. The source
     * is only stored, for the retry button to re-prepare; the player is not prepared here.
     */
    public void setVideoSource(MediaItem videoItem, MediaSource mediaSource) {
        if (videoNameView != null && videoItem != null) {
            videoNameView.setText(videoItem.name());
        }
        if (videoNameLandscapeView != null && videoItem != null) {
            videoNameLandscapeView.setText(videoItem.name());
        }
        setViewsVisibility(false, centerErrorView, centerLayoutFinish);
        this.mediaSource = mediaSource;
    }

    /**
     * Called when the visibility changes.
     *
     * @param visibility The new visibility. Either {@link View#VISIBLE} or {@link View#GONE}.
     */
    private void onVisibilityAction(int visibility) {
        // Forwards the new visibility to the listener when one is set.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(visibility);
        }
    }

    /**
     * Focuses the button that matches the play state in each pair. As only one view can hold
     * focus, the last successful request, in portrait order, ends up focused.
     */
    private void requestPlayPauseFocus() {
        boolean playing = player != null && player.getPlayWhenReady();
        if (!playing && playView != null) {
            playView.requestFocus();
        } else if (playing && pauseView != null) {
            pauseView.requestFocus();
        }
        if (!playing && playLandscapeView != null) {
            playLandscapeView.requestFocus();
        } else if (playing && pauseLandscapeView != null) {
            pauseLandscapeView.requestFocus();
        }
        if (!playing && playPortraitView != null) {
            playPortraitView.requestFocus();
        } else if (playing && pausePortraitView != null) {
            pausePortraitView.requestFocus();
        }
    }

    /**
     * READY resets the retry count to 0. ENDED sets it to the limit, so an error after the end is
     * not retried automatically.
     */
    private void updateAutoReload(int playbackState) {
        switch (playbackState) {
            case Player.STATE_READY:
                autoReloadCount = 0;
                break;
            case Player.STATE_ENDED:
                autoReloadCount = autoReloadTimesLimit;
                break;
            default:
        }
    }

    /**
     * Lint is suppressed because some of these key constants were added in later API levels. The
     * seven codes listed are the only keys dispatchMediaKeyEvent handles.
     */
    @SuppressLint("InlinedApi")
    private static boolean isMediaKeyCode(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Media keys are offered to the player first; any other key, or any key while no player is
        // set, goes through normal view dispatch.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the playback controls. If {@link #getShowTimeoutMs()} is positive then the controls will
     * be automatically hidden after this duration of time has elapsed without user input.
     */
    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            onVisibilityAction(getVisibility());
            updateAll();
            requestPlayPauseFocus();
        }
        // Call restartHideTimeout even if already visible to reset the timeout.
        restartHideTimeout();
    }

    /**
     * Shows the controls without starting the hide timer, so they stay up until hide() or a later
     * timer. Used for idle and buffering states.
     */
    public void showImmediately() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            onVisibilityAction(getVisibility());
            updateAll();
        }
    }

    /**
     * Hides the controller.
     */
    public void hide() {
        if (!isVisible() || alwaysShowController) {
            return;
        }
        setVisibility(GONE);
        onVisibilityAction(getVisibility());
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
        hideAtMs = C.TIME_UNSET;
    }

    /**
     * Returns whether the controller is currently visible.
     */
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Stores the absolute deadline even while detached so that onAttachedToWindow can post the
     * remaining time. A timeout of 0 or less clears the deadline and the controls stay up.
     */
    private void restartHideTimeout() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            if (isAttached) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = C.TIME_UNSET;
        }
    }

    /**
     * The spinner is set VISIBLE or GONE only; it is independent of whether the controls
     * themselves are visible.
     */
    public void setLoadingVisible(boolean isLoading) {
        if (loadingView == null) {
            return;
        }
        if (isLoading) {
            loadingView.setVisibility(VISIBLE);
        } else {
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Only blocks later hide() calls; it does not show the controls by itself.
     */
    public void setAlwaysShowController(boolean isAlwaysShow) {
        alwaysShowController = isAlwaysShow;
    }

    public void setBackListener(BackListener listener) {
    }

    public void setOnPlayerEventListener(ExoVideoView.OnPlayerEventListener listener) {
    }

    public void setOrientationListener(OrientationListener listener) {
    }

    /**
     * Applies the new bitmask to the bars at once.
     */
    public void setControllerDisplayMode(int controllerDisplayMode) {
        this.controllerDisplayMode = controllerDisplayMode;
        updateLayoutVisibility();
    }

    /**
     * The caller reports each orientation change here. Only the bar visibility is recomputed; the
     * button states are not.
     */
    public void setPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
        updateLayoutVisibility();
    }

    /**
     * Called to process key events. Returning true from this method prevents the view's parent from
     * handling the event.
     *
     * @param event A key event.
     * @return True if the key event was handled and should not be propagated to the view's parent.
     * False otherwise.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (player == null || !isMediaKeyCode(keyCode)) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                fastForward();
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                rewind();
            } else if (event.getRepeatCount() == 0) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        controlDispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        controlDispatcher.dispatchSetPlayWhenReady(player, true);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        controlDispatcher.dispatchSetPlayWhenReady(player, false);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        next();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        previous();
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * Called when a view is clicked.
     *
     * @param view The view that was clicked.
     */
    private void onClickAction(View view) {
        if (player == null) {
            return;
        }
        if (nextView == view) {
            next();
        } else if (prevView == view) {
            previous();
        } else if (ffwdView == view) {
            fastForward();
        } else if (rewView == view) {
            rewind();
        } else if (playView == view
                || playLandscapeView == view
                || playPortraitView == view) {
            // Once playback has ended and the finish panel exists, play restarts from 0 instead of
            // resuming at the end.
            if (isEnded && centerLayoutFinish != null) {
                player.seekTo(0);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        } else if (pauseView == view
                || pauseLandscapeView == view
                || pausePortraitView == view) {
            controlDispatcher.dispatchSetPlayWhenReady(player, false);
        } else if (repeatToggleView == view) {
            controlDispatcher.dispatchSetRepeatMode(player, RepeatModeUtil.getNextRepeatMode(player.getRepeatMode(), repeatToggleModes));
        } else if (shuffleView == view) {
            controlDispatcher.dispatchSetShuffleModeEnabled(player, !player.getShuffleModeEnabled());
        } else if (enterFullscreenView == view) {
            setFullscreenMode(1);
        } else if (exitFullscreenView == view) {
            setFullscreenMode(0);
        } else if (videoNameView == view || controllerBackView == view) {
            // Back clicks are not forwarded to any listener.
        } else if (videoNameLandscapeView == view || controllerBackLandscapeView == view) {
            // Back clicks are not forwarded to any listener.
        } else if (audioAbandonView == view || audioAbandonPortraitView == view) {
            mute();
        } else if (audioPlayView == view || audioPlayPortraitView == view) {
            unmute();
        } else if (speedView == view) {
            isDoubleSpeed = !isDoubleSpeed;
            // Toggles between 1x and 2x; the second argument keeps the pitch at 1.
            PlaybackParameters parameters = new PlaybackParameters(isDoubleSpeed ? 2f : 1f, 1f);
            player.setPlaybackParameters(parameters);
            speedView.setText(isDoubleSpeed ? "X2" : "X1");
        } else if (centerErrorRetryButton == view) {
            // Re-prepares the stored source with a position reset, keeping its state, when
            // onPlayerError judged the error recoverable that way; otherwise the player retries
            // its current source.
            if (retryPrepare && mediaSource != null) {
                player.prepare(mediaSource, true, false);
                player.setPlayWhenReady(true);
            } else {
                player.retry();
            }
            if (centerErrorView != null) {
                centerErrorView.setVisibility(GONE);
            }
        }
    }

    /**
     * Jumps to the next window's default position. With no next window and a dynamic current
     * window, it re-seeks the current window to its default position. With neither, nothing
     * happens.
     */
    private void next() {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int currentWindowIndex = player.getCurrentWindowIndex();
        int nextWindowIndex = player.getNextWindowIndex();
        if (nextWindowIndex != C.INDEX_UNSET) {
            seekTo(nextWindowIndex, C.TIME_UNSET);
        } else if (timeline.getWindow(currentWindowIndex, window, false).isDynamic) {
            seekTo(currentWindowIndex, C.TIME_UNSET);
        }
    }

    /**
     * Goes to the previous window only if one exists and either the position is at most 3000 ms or
     * the current window is dynamic and not seekable; otherwise it restarts the current window at
     * 0.
     */
    private void previous() {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int currentWindowIndex = player.getCurrentWindowIndex();
        timeline.getWindow(currentWindowIndex, window);
        int previousWindowIndex = player.getPreviousWindowIndex();
        if (previousWindowIndex != C.INDEX_UNSET
                && (player.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS
                || (window.isDynamic && !window.isSeekable))) {
            seekTo(previousWindowIndex, C.TIME_UNSET);
        } else {
            seekTo(0);
        }
    }

    /**
     * Returns the playback controls timeout. The playback controls are automatically hidden after
     * this duration of time has elapsed without user input.
     *
     * @return The duration in milliseconds. A non-positive value indicates that the controls will
     * remain visible indefinitely.
     */
    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    /**
     * Sets the playback controls timeout. The playback controls are automatically hidden after this
     * duration of time has elapsed without user input.
     *
     * @param showTimeoutMs The duration in milliseconds. A non-positive value will cause the controls
     *                      to remain visible indefinitely.
     */
    public void setShowTimeoutMs(int showTimeoutMs) {
        // Affects only the next restartHideTimeout; a hide already pending keeps its old deadline.
        this.showTimeoutMs = showTimeoutMs;
    }

    /**
     * Returns which repeat toggle modes are enabled.
     *
     * @return The currently enabled {@link RepeatModeUtil.RepeatToggleModes}.
     */
    @RepeatModeUtil.RepeatToggleModes
    public int getRepeatToggleModes() {
        return repeatToggleModes;
    }

    /**
     * Sets which repeat toggle modes are enabled.
     *
     * @param repeatToggleModes A set of {@link RepeatModeUtil.RepeatToggleModes}.
     */
    public void setRepeatToggleModes(@RepeatModeUtil.RepeatToggleModes int repeatToggleModes) {
        // Brings the player's repeat mode into the new allowed set: NONE forces OFF, ONE turns ALL
        // into ONE, and ALL turns ONE into ALL. The button icon follows through
        // onRepeatModeChanged when the mode actually changes.
        this.repeatToggleModes = repeatToggleModes;
        if (player != null) {
            @Player.RepeatMode
            int currentMode = player.getRepeatMode();
            if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE
                    && currentMode != Player.REPEAT_MODE_OFF) {
                controlDispatcher.dispatchSetRepeatMode(player, Player.REPEAT_MODE_OFF);
            } else if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE
                    && currentMode == Player.REPEAT_MODE_ALL) {
                controlDispatcher.dispatchSetRepeatMode(player, Player.REPEAT_MODE_ONE);
            } else if (repeatToggleModes == RepeatModeUtil.REPEAT_TOGGLE_MODE_ALL
                    && currentMode == Player.REPEAT_MODE_ONE) {
                controlDispatcher.dispatchSetRepeatMode(player, Player.REPEAT_MODE_ALL);
            }
        }
    }

    /**
     * Returns whether the shuffle button is shown.
     */
    public boolean getShowShuffleButton() {
        return showShuffleButton;
    }

    /**
     * Sets whether the shuffle button is shown.
     *
     * @param showShuffleButton Whether the shuffle button is shown.
     */
    public void setShowShuffleButton(boolean showShuffleButton) {
        this.showShuffleButton = showShuffleButton;
        updateShuffleButton();
    }

    /**
     * Sets whether the time bar should show all windows, as opposed to just the current one. If the
     * timeline has a period with unknown duration or more than {@value
     * #MAX_WINDOWS_FOR_MULTI_WINDOW_TIME_BAR} windows the time bar will fall back to showing a single
     * window.
     *
     * @param showMultiWindowTimeBar Whether to show all windows.
     */
    public void setShowMultiWindowTimeBar(boolean showMultiWindowTimeBar) {
        // Effect appears on the next progress update.
        this.showMultiWindowTimeBar = showMultiWindowTimeBar;
        updateTimeBarMode();
    }

    /**
     * Sets the {@link Player} to control.
     *
     * @param player The {@link Player} to control, or {@code null} to detach the current player.
     */
    public void setPlayer(@Nullable ExoPlayer player) {
        // Setting the same player again does nothing. Otherwise the listener is moved from the old
        // player to the new one and every view is refreshed; null detaches and leaves the controls
        // inert.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
    }

    public Player getPlayer() {
        return player;
    }

    public void setControlDispatcher(@Nullable ControlDispatcher controlDispatcher) {
        // null restores a DefaultControlDispatcher, so the field is non-null after every call.
        this.controlDispatcher = controlDispatcher == null ? new DefaultControlDispatcher() : controlDispatcher;
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
        // Refreshes navigation so the fast forward button is enabled or disabled at once; a value
        // of 0 or less disables it.
        this.fastForwardIncrementMs = fastForwardIncrementMs;
        updateNavigation();
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
        // Same as the fast forward setter, for the rewind button.
        this.rewindIncrementMs = rewindIncrementMs;
        updateNavigation();
    }

    /**
     * Sets the {@link VisibilityListener}.
     *
     * @param listener The listener to be notified about visibility changes.
     */
    public void setVisibilityListener(@Nullable VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Replays a hide deadline set while detached. If the deadline was 5000 ms ahead and the view
     * was detached for 2000 ms, hideAction is posted with 3000; if the deadline has passed, the
     * controls hide at once.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        if (hideAtMs != C.TIME_UNSET) {
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }
        updateAll();
    }

    /**
     * Cancels both pending runnables but keeps hideAtMs so that reattaching can honour it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    private synchronized void setFullscreenMode(int mode) {
    }

    public interface BackListener {
    }

    public interface OrientationListener {
    }

    /**
     * One object for all three callback kinds. Clicks are told apart in onClickAction by comparing
     * the view against each field.
     */
    private final class ComponentListener implements Player.EventListener, TimeBar.OnScrubListener, OnClickListener {

        /**
         * An HTTP 404 is never retried. Otherwise a retry needs autoReload enabled, the count
         * below the limit, and an HTTP data source failure as the cause; with a limit of 5, five
         * such errors are retried and the sixth shows the error panel.
         */
        private boolean shouldAutoRetry(ExoPlaybackException error) {
            //404
            if (error != null &&
                    error.getCause() instanceof HttpDataSource.InvalidResponseCodeException &&
                    ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 404) {
                return false;
            }

            return ExoVideoPlaybackControlView.this.autoReload
                    && ExoVideoPlaybackControlView.this.autoReloadCount < ExoVideoPlaybackControlView.this.autoReloadTimesLimit
                    && (error != null && error.getCause() instanceof HttpDataSource.HttpDataSourceException);
        }

        // Player.EventListener implementation.

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Leaving the idle state hides a visible error panel.
            if (playbackState != Player.STATE_IDLE && centerErrorView != null && centerErrorView.getVisibility() == VISIBLE) {
                centerErrorView.setVisibility(GONE);
            }
            isEnded = playbackState == Player.STATE_ENDED;
            if (playbackState != Player.STATE_ENDED && centerLayoutFinish != null && centerLayoutFinish.getVisibility() == VISIBLE) {
                centerLayoutFinish.setVisibility(GONE);
            } else if (playbackState == Player.STATE_ENDED && centerLayoutFinish != null && centerLayoutFinish.getVisibility() == GONE) {
                centerLayoutFinish.setVisibility(VISIBLE);
                if (player != null) {
                    controlDispatcher.dispatchSetPlayWhenReady(player, false);
                }
            }

            // Idle and buffering cancel the hide timer and show the controls with the spinner.
            // Ready hides the spinner, and hides the controls too when playback is requested.
            // Ended hides both.
            switch (playbackState) {
                case Player.STATE_IDLE:
                case Player.STATE_BUFFERING:
                    // 显示loading.
                    removeCallbacks(hideAction);
                    showImmediately();
                    setLoadingVisible(true);
                    break;
                case Player.STATE_READY:
                    setLoadingVisible(false);
                    if (player.getPlayWhenReady()) {
                        hide();
                    }
                    break;
                case Player.STATE_ENDED:
                    setLoadingVisible(false);
                    hide();
                    break;
            }
            // Runs after the visibility changes so that the retry count, buttons and progress
            // reflect the new state.
            updateAutoReload(playbackState);
            updatePlayPauseButtons();
            updateProgress();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            updateRepeatModeButton();
            // Navigation is refreshed as well, since changing the repeat mode can change whether a
            // previous or next window exists.
            updateNavigation();
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            updateShuffleButton();
            updateNavigation();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // A jump in position can change the current window and with it the navigation buttons
            // and progress.
            updateNavigation();
            updateProgress();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            // Counts as live only an HLS media playlist with no end tag and no declared type, so
            // VOD and EVENT playlists are not live; any other manifest is treated as not live.
            if (manifest instanceof HlsManifest) {
                HlsManifest hlsManifest = (HlsManifest) manifest;
                isLive = !hlsManifest.mediaPlaylist.hasEndTag && hlsManifest.mediaPlaylist.playlistType == HlsMediaPlaylist.PLAYLIST_TYPE_UNKNOWN;
            } else {
                isLive = false;
            }
            updateNavigation();
            // The time bar mode is recomputed before updateProgress so the new timeline is drawn
            // in the right mode.
            updateTimeBarMode();
            updateProgress();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Hides the spinner, then retries automatically when allowed. Otherwise the error
            // panel is shown unless PlaybackErrors classes the error as a live window reset, and
            // retryPrepare records whether the retry button should re-prepare the source.
            if (loadingView != null) {
                loadingView.setVisibility(GONE);
            }
            if (shouldAutoRetry(error) && player != null) {
                player.retry();
                autoReloadCount++;
            } else if (centerErrorView != null && !PlaybackErrors.isLiveWindowReset(error)) {
                centerErrorView.setVisibility(VISIBLE);
                retryPrepare = PlaybackErrors.isRecoverableSourceError(error);
            }
        }

        // TimeBar.OnScrubListener implementation.
        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            // The hide timer is cancelled while the user drags and restarted in onScrubStop.
            removeCallbacks(hideAction);
            isScrubbing = true;
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            // Only positionView follows the drag; the landscape position text keeps its value
            // until the next progress update.
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // A cancelled scrub does not seek, and the next progress update moves the scrubber
            // back to the playback position.
            isScrubbing = false;
            if (!canceled && player != null) {
                seekToTimeBarPosition(position);
            }
            restartHideTimeout();
        }

        // OnClickListener implementation.
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Analytics trackers record the click around the handling. The hide timer restarts
            // after every click so the controls stay up while the user interacts.
            TrackInstrument.trackViewOnClick(view);
            onClickAction(view);
            restartHideTimeout();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
