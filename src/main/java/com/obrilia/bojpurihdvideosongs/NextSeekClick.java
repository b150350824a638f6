package com.obrilia.bojpurihdvideosongs;

import android.view.View;

/**
 * Seeks one step forward from the player's current time; PlaybackEventHandler.onSeekTo then
 * refreshes the time label and seek bar.
 */
class NextSeekClick implements android.view.View.OnClickListener {

	/**
	 * The step of both seek buttons.
	 */
	static final int SEEK_STEP_MILLIS = 10000;

	private PlayerInitListener listener;
	NextSeekClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.detailActivity.player.seekToMillis(
				listener.detailActivity.player.getCurrentTimeMillis() + SEEK_STEP_MILLIS);
	}
}
