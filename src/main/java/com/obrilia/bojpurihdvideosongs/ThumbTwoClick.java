/*
 * Click handler for the second neighbour thumbnail. It jumps the shared position to nextNextPos,
 * two entries ahead with wrapping, then loads and titles that video. It then recomputes the
 * neighbours, counts the click, starts Showaddd with the new state and finishes the current
 * activity.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.view.View;

import com.sexyvideo.ak.desi.vodeos.R;

class ThumbTwoClick implements android.view.View.OnClickListener {
	
	private PlayerInitListener listener;
	ThumbTwoClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {

		// nextNextPos is already wrapped into range. With 5 videos, currentPos 3 gives 0 and
		// currentPos 4 gives 1.
		listener.detailActivity.currentPos = listener.detailActivity.nextNextPos;

		// The id is kept in startVideoId, not currentVideoId, and that field is what goes out as
		// the "id" extra below.
		listener.detailActivity.startVideoId = ((AppModelicon) listener.detailActivity.videoList
				.get(listener.detailActivity.currentPos)).getId();

		listener.detailActivity.player
				.loadVideo(listener.detailActivity.startVideoId);

		listener.detailActivity.videoTitle = ((AppModelicon) listener.detailActivity.videoList
				.get(listener.detailActivity.currentPos)).getTitle();

		listener.detailActivity.topTitle
				.setText(listener.detailActivity.videoTitle);

		// Recomputes nextPos and nextNextPos from the new position before they are used again.
		listener.detailActivity.loadNeighbours();

		listener.detailActivity.clickCount = listener.detailActivity.clickCount + 1;

		Intent mIntent = new Intent(listener.detailActivity, Showaddd.class);
		mIntent.putExtra("pos", listener.detailActivity.currentPos);
		mIntent.putExtra("id", listener.detailActivity.startVideoId);
		mIntent.putExtra("title", listener.detailActivity.videoTitle);
		mIntent.putExtra("arr", listener.detailActivity.videoList);
		listener.detailActivity.startActivity(mIntent);
		listener.detailActivity.finish();
		listener.detailActivity.overridePendingTransition(R.anim.start,
				R.anim.end);

	}
}
