package com.hyphenate.easeui.hungrypanda.config;

/**
 * The chat room's shared configuration. The room helper resets it when a room view is created and
 * then hands it to the room's listener.
 */
public final class PandaConfig {

    private static final PandaConfig INSTANCE = new PandaConfig();

    private PandaConfig() {
    }

    public static PandaConfig getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults for a new room. */
    public void reset() {
    }
}
