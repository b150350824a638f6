package com.obrilia.bojpurihdvideosongs;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

/**
 * Turns the player to landscape, or back to portrait when it already is in landscape. The
 * activity's onConfigurationChanged then hides or shows the views around the player.
 */
class FullscreenClick implements android.view.View.OnClickListener {

	private PlayerInitListener listener;
	FullscreenClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener.detailActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			listener.detailActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			listener.detailActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
}
