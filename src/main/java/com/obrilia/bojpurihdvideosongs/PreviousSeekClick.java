package com.obrilia.bojpurihdvideosongs;

import android.view.View;

/**
 * Seeks one step back from the player's current time; PlaybackEventHandler.onSeekTo then
 * refreshes the time label and seek bar.
 */
class PreviousSeekClick implements android.view.View.OnClickListener {

	private PlayerInitListener listener;
	PreviousSeekClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.detailActivity.player.seekToMillis(
				listener.detailActivity.player.getCurrentTimeMillis() - NextSeekClick.SEEK_STEP_MILLIS);
	}
}
