/*
 * Click handler for the next button. It moves the shared position in the detail activity forward
 * by one, wrapping from the last entry to 0, loads that video into the player, and refreshes the
 * title and the neighbour thumbnails. With a connection it then starts Showaddd with the new pos,
 * id, title and list and finishes the current activity. Without a connection it stays on the same
 * screen.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.view.View;

import com.sexyvideo.ak.desi.vodeos.R;

class NextVideoClick implements android.view.View.OnClickListener {
	
	/**
	 * Route to the detail activity, whose position, list, player and views this handler reads and
	 * changes.
	 */
	private PlayerInitListener listener;
	NextVideoClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener.detailActivity.connectionDetector.isConnectingToInternet()) {

			// Wraps around: with 5 videos, position 4 becomes 0 and any lower position becomes
			// position + 1. The offline branch below repeats the same step, so the player advances
			// whether or not a connection exists.
			listener.detailActivity.currentPos = listener.detailActivity.currentPos < listener.detailActivity.videoList
					.size() - 1 ? listener.detailActivity.currentPos + 1 : 0;

			listener.detailActivity.currentVideoId = ((AppModelicon) listener.detailActivity.videoList
					.get(listener.detailActivity.currentPos)).getId();

			listener.detailActivity.player
					.loadVideo(listener.detailActivity.currentVideoId);

			listener.detailActivity.videoTitle = ((AppModelicon) listener.detailActivity.videoList
					.get(listener.detailActivity.currentPos))
					.getTitle();

			listener.detailActivity.topTitle
					.setText(listener.detailActivity.videoTitle);

			// Must come after currentPos is updated, because it derives nextPos and nextNextPos
			// from it for the thumbnail handlers.
			listener.detailActivity.loadNeighbours();

			listener.detailActivity.clickCount = listener.detailActivity.clickCount + 1;

			// Only the connected branch leaves this screen. The extras carry the already advanced
			// position and the id and title loaded just above.
			Intent mIntent = new Intent(listener.detailActivity, Showaddd.class);
			mIntent.putExtra("pos", listener.detailActivity.currentPos);
			mIntent.putExtra("id", listener.detailActivity.currentVideoId);
			mIntent.putExtra("title", listener.detailActivity.videoTitle);
			mIntent.putExtra("arr", listener.detailActivity.videoList);
			listener.detailActivity.startActivity(mIntent);
			listener.detailActivity.finish();
			listener.detailActivity.overridePendingTransition(R.anim.start,
					R.anim.end);

		} else {

			listener.detailActivity.currentPos = listener.detailActivity.currentPos < listener.detailActivity.videoList
					.size() - 1 ? listener.detailActivity.currentPos + 1 : 0;

			listener.detailActivity.currentVideoId = ((AppModelicon) listener.detailActivity.videoList
					.get(listener.detailActivity.currentPos)).getId();

			listener.detailActivity.player
					.loadVideo(listener.detailActivity.currentVideoId);

			listener.detailActivity.videoTitle = ((AppModelicon) listener.detailActivity.videoList
					.get(listener.detailActivity.currentPos))
					.getTitle();

			listener.detailActivity.topTitle
					.setText(listener.detailActivity.videoTitle);

			listener.detailActivity.loadNeighbours();

			listener.detailActivity.clickCount = listener.detailActivity.clickCount + 1;

		}

	}
}
