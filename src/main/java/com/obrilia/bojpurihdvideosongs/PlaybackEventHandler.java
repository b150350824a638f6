package com.obrilia.bojpurihdvideosongs;

import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;

/**
 * Runs the activity's progressUpdater while the video plays, stops it when the video pauses or
 * stops, and refreshes the time label and seek bar after a seek. The listener's activity is read
 * at each event, since PlayerInitListener builds this before it sets its activity field.
 */
class PlaybackEventHandler implements PlaybackEventListener {

	private final PlayerInitListener listener;

	PlaybackEventHandler(PlayerInitListener listener) {
		this.listener = listener;
	}

	private void stopUpdates() {
		listener.activity.handler.removeCallbacks(listener.activity.progressUpdater);
	}

	@Override
	public void onPlaying() {
		// Removed first, so a second onPlaying does not start a second chain of updates.
		stopUpdates();
		listener.activity.handler.post(listener.activity.progressUpdater);
	}

	@Override
	public void onPaused() {
		stopUpdates();
	}

	@Override
	public void onStopped() {
		stopUpdates();
	}

	@Override
	public void onBuffering(boolean isBuffering) {
	}

	@Override
	public void onSeekTo(int newPositionMillis) {
		listener.activity.updateProgress();
	}
}
