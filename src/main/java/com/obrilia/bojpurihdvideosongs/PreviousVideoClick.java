/*
 * Click handler for the previous button. It moves the shared position back by one, wrapping from
 * the first entry to the last, then loads that video and updates the title and neighbour
 * thumbnails. It then starts Showaddd with the new position, id, title and list and finishes the
 * current activity. Unlike the next handler, it makes no connection check before any of this.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.view.View;

import com.sexyvideo.ak.desi.vodeos.R;

class PreviousVideoClick implements android.view.View.OnClickListener {
	
	private PlayerInitListener listener;
	PreviousVideoClick(PlayerInitListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {

		// Wraps backwards: with 5 videos, position 0 moves to 4.
		if (listener.detailActivity.currentPos == 0) {
			listener.detailActivity.currentPos = listener.detailActivity.videoList
					.size() - 1;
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
		} else if (listener.detailActivity.currentPos == listener.detailActivity.videoList
				.size() - 1) {
			// Reached when currentPos is the last index. With 5 videos, 4 becomes 3, the same
			// result a plain decrement gives.
			listener.detailActivity.currentPos = listener.detailActivity.videoList
					.size() - 2;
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
		} else if (listener.detailActivity.currentPos < listener.detailActivity.videoList
				.size() - 1) {
			// Reached for positions 1 to size - 2. With 5 videos, 2 becomes 1. A position outside
			// 0 to size - 1 matches no branch and keeps its value, but the count and the launch
			// below still run.
			listener.detailActivity.currentPos = listener.detailActivity.currentPos - 1;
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
		}

		// Runs after whichever branch was taken, including when none matched.
		listener.detailActivity.clickCount = listener.detailActivity.clickCount + 1;

		// The extras hold the updated position and the id and title just loaded, under the same
		// keys VideoShowDetail reads in onCreate.
		Intent mIntent = new Intent(listener.detailActivity, Showaddd.class);
		mIntent.putExtra("pos", listener.detailActivity.currentPos);
		mIntent.putExtra("id", listener.detailActivity.currentVideoId);
		mIntent.putExtra("title", listener.detailActivity.videoTitle);
		mIntent.putExtra("arr", listener.detailActivity.videoList);
		listener.detailActivity.startActivity(mIntent);
		listener.detailActivity.finish();
		listener.detailActivity.overridePendingTransition(R.anim.start,
				R.anim.end);

	}
}
