package com.bralarel.music.player.state;

/**
 * Enumeration of playback states
 */
public enum PlayerState {

    /**
     * States without a comment of their own. Declaration order fixes each constant's ordinal, so
     * inserting a constant shifts later ordinals.
     */
    IDLE,
    RELEASE,
    ERROR,

    /**
     * Media player has been initialized.
     */
    INITIALIZED,

    /**
     * Preparation of media player is in progress.
     */
    PREPARING,

    /**
     * Media player has been prepared.
     */
    PREPARED,

    /**
     * Media player has been started and is playing.
     */
    STARTED,

    /**
     * Media player has been paused.
     */
    PAUSED,

    /**
     * Media player has been stopped.
     */
    STOPPED,

    /**
     * Media player has completed playback.
     */
    COMPLETED
}
