/*
 * Receives the YouTube player once asynchronous initialization finishes and connects it to the
 * detail activity. It stores the player, attaches state and playback listeners, loads the starting
 * video on a first initialization, fills the title and description, and binds a handler to each
 * control. Each click handler gets this listener and reaches the activity through its
 * detailActivity field, so they all share that activity's position, list and player. The activity
 * passes itself for both constructor arguments, so activity and detailActivity refer to the same
 * instance.
 */
package com.obrilia.bojpurihdvideosongs;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.sexyvideo.ak.desi.vodeos.R;

class PlayerInitListener implements OnInitializedListener {

	private PlaybackEventListener playbackListener;
	private PlayerStateChangeListener stateListener;
	/**
	 * The two references are used interchangeably here. The click handlers reach the activity only
	 * through detailActivity.
	 */
	final VideoShowDetail activity, detailActivity;

	PlayerInitListener(VideoShowDetail detailActivity,
			VideoShowDetail activity) {

		this.detailActivity = detailActivity;
		// The playback handler gets this listener so it can reach the activity. The state handler
		// takes no arguments.
		this.playbackListener = new PlaybackEventHandler(this);
		this.stateListener = new PlayerStateHandler();
		this.activity = activity;

	}

	@Override
	public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {

	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer youtubePlayer, boolean wasRestored) {

		// A null player returns before anything is stored, so no control gets a click handler.
		if (youtubePlayer == null)
			return;
		activity.player = youtubePlayer;
		// Runs after the player is stored, so the null check inside updateProgress passes.
		activity.updateProgress();
		activity.player.setPlayerStateChangeListener(stateListener);
		activity.player.setPlaybackEventListener(playbackListener);

		// On a restore the player keeps its video and style, so only a first initialization sets
		// them. The id comes from the list at currentPos, not from the "id" extra.
		if (!wasRestored) {
			activity.player.setPlayerStyle(PlayerStyle.MINIMAL);

			// On a first start the loaded video comes from the list at currentPos, which defaults
			// to 1 in onCreate when no "pos" extra was sent.
			detailActivity.startVideoId = ((AppModelicon) detailActivity.videoList.get(
					detailActivity.currentPos)).getId();

			activity.player.loadVideo(detailActivity.startVideoId);
		}

		// The views belong to this activity instance, a restored one included, so they are filled
		// and their click handlers bound on every initialization.
		activity.descriptionView.setText(detailActivity.videoDesc);

		activity.topTitle.setText(detailActivity.videoTitle);

		activity.loadNeighbours();

		activity.nextButton.setOnClickListener(new NextVideoClick(this));
		activity.previousButton
				.setOnClickListener(new PreviousVideoClick(this));

		// Reassigns the thumbnail fields from the layout by id just before their handlers are
		// bound.
		detailActivity.thumbOneView = detailActivity
				.findViewById(R.id.video_thumbnail_image_view1);
		detailActivity.thumbTwoView = detailActivity
				.findViewById(R.id.video_thumbnail_image_view2);

		// ThumbOneClick jumps to nextPos and ThumbTwoClick to nextNextPos. Both were just set by
		// loadNeighbours above.
		activity.thumbOneView.setOnClickListener(new ThumbOneClick(this));
		activity.thumbTwoView.setOnClickListener(new ThumbTwoClick(this));

		activity.nextSeekButton.setOnClickListener(new NextSeekClick(this));

		activity.previousSeekButton
				.setOnClickListener(new PreviousSeekClick(this));

		activity.fullscreenButton
				.setOnClickListener(new FullscreenClick(this));

	}

}
