package com.obrilia.bojpurihdvideosongs;

import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;

/**
 * The player's state listener. Nothing in the app acts on a state change, so each event is
 * received and left alone.
 */
class PlayerStateHandler implements PlayerStateChangeListener {

	@Override
	public void onLoading() {
	}

	@Override
	public void onLoaded(String videoId) {
	}

	@Override
	public void onAdStarted() {
	}

	@Override
	public void onVideoStarted() {
	}

	@Override
	public void onVideoEnded() {
	}

	@Override
	public void onError(ErrorReason reason) {
	}
}
