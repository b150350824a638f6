/*
 * Stand-in for the YouTube Android Player API: the player behind YouTubePlayerView. It fetches
 * and draws nothing. Every loaded video is taken to be LENGTH_MILLIS (240000 ms, 4 minutes)
 * long; before any video is loaded the duration is 0. loadVideo starts at 0 ms and at once
 * reports onLoading, onLoaded(id) and onVideoStarted to the state listener and onPlaying to the
 * playback listener. seekToMillis clamps the position to 0..duration and reports onSeekTo. The
 * current time never advances by itself; only loadVideo and seekToMillis change it. Listeners
 * may be null.
 */
package com.google.android.youtube.player;

class StandInYouTubePlayer implements YouTubePlayer {

    static final int LENGTH_MILLIS = 240000;

    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private int durationMillis;
    private int positionMillis;

    @Override
    public void loadVideo(String videoId) {
        durationMillis = LENGTH_MILLIS;
        positionMillis = 0;
        if (stateListener != null) {
            stateListener.onLoading();
            stateListener.onLoaded(videoId);
            stateListener.onVideoStarted();
        }
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
    }

    @Override
    public void seekToMillis(int milliseconds) {
        positionMillis = Math.max(0, Math.min(milliseconds, durationMillis));
        if (playbackListener != null) {
            playbackListener.onSeekTo(positionMillis);
        }
    }

    @Override
    public int getCurrentTimeMillis() {
        return positionMillis;
    }

    @Override
    public int getDurationMillis() {
        return durationMillis;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        // Nothing is drawn, so the style changes nothing.
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }
}
