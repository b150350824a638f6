package com.obrilia.bojpurihdvideosongs;

/**
 * The player's progressUpdater: each run refreshes the remaining-time label and the seek bar, and
 * runs again a second later on the activity's handler until PlaybackEventHandler removes it.
 */
class ProgressRunnable implements Runnable {

	private final VideoShowDetail activity;

	ProgressRunnable(VideoShowDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.updateProgress();
		activity.handler.postDelayed(this, 1000);
	}
}
