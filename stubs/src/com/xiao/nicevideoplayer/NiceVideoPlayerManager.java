// Stand-in for NiceVideoPlayerManager of the NiceVideoPlayer library (com.xiao.nicevideoplayer, not served by any registry): a small working replacement.
package com.xiao.nicevideoplayer;

/**
 * Holds the one player that is current, so a screen can release it or let it take the back key.
 */
public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            releaseNiceVideoPlayer();
            current = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** True when the player used the back key; this player has no full screen, so it never does. */
    public boolean onBackPressd() {
        return false;
    }
}
