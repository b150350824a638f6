/*
 * Activity that plays one video from a list passed in its intent and shows the next two entries as
 * clickable thumbnails. onCreate reads the list, position, id, title and description from the
 * extras, finds the views, and starts asynchronous player initialization through
 * PlayerInitListener. That listener stores the player and binds the navigation handlers. The
 * handlers change currentPos, nextPos and nextNextPos here and call loadNeighbours, which keeps
 * the neighbour indices wrapped within the list. The seek bar works in percent of the video's
 * duration, and orientation changes hide or show the controls around the player.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.sexyvideo.ak.desi.vodeos.R;

import java.util.ArrayList;
import java.util.Locale;

public class VideoShowDetail extends YouTubeBaseActivity implements OnInitializedListener {
	Handler handler = null;
	ImageView previousButton;
	ImageView nextButton;
	ImageView thumbOneView;
	ImageView thumbTwoView;
	ImageView fullscreenButton;
	TextView nextTitleLabelOne;
	TextView nextTitleLabelTwo;
	ImageView nextSeekButton;
	ImageView previousSeekButton;
	TextView descriptionView;
	/**
	 * Index into videoList of the playing video. nextPos and nextNextPos are the two indices after
	 * it, set by loadNeighbours and read by the thumbnail handlers.
	 */
	int currentPos;
	int nextPos;
	int nextNextPos;
	String startVideoId, currentVideoId, videoTitle, videoDesc;
	final Runnable progressUpdater;
	private YouTubePlayerView playerView;
	private RelativeLayout controlsLayout;
	private TextView playTimeLabel;
	private SeekBar seekBar;
	private String playId;
	private String playTitle;
	private String playDesc;
	YouTubePlayer player;
	private Runnable pendingTask;
	private int checkPos;
	private int checkPosNext;
	private String posString;
	String extraText;
	private int shownPos;
	LinearLayout nextThumbLayout;
	RelativeLayout bottomLayout;
	private int intentValue;
	private int tempPos;

	/**
	 * Incremented by every navigation handler on each click.
	 */
	int clickCount = 0;
	ConnectionDetector connectionDetector;
	TextView topTitle;
	/**
	 * Raw list of AppModelicon entries, so every read casts its element.
	 */
	ArrayList videoList;
	View overlayView;

	/**
	 * Derives the next two indices without wrapping: currentPos 3 gives checkPos 4 and
	 * checkPosNext 5. Unlike loadNeighbours, it updates no views.
	 */
	public void videoload() {
		shownPos = currentPos;
		tempPos = currentPos;

		checkPos = ++tempPos;

		checkPosNext = checkPos + 1;

	}

	// Formats a duration in milliseconds as [h:]mm:ss
	private String formatTime(int millis) {
		// Integer division truncates. 3,725,000 ms is 3725 s, 62 min and 1 h, giving "1:02:05".
		// Under an hour the hour part is dropped, so 65,000 ms gives "01:05".
		int seconds = millis / 1000;
		int minutes = seconds / 60;
		int hours = minutes / 60;

		return (hours == 0 ? "" : hours + ":")
				+ String.format(Locale.US, "%02d:%02d", minutes % 60, seconds % 60);
	}

	private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			if (player != null) {
				// Progress is a percentage from 0 to 100, and it is applied only when the user
				// releases the thumb. At 25 on a 200,000 ms video it seeks to 50,000 ms.
				// Multiplying before dividing keeps the integer result from collapsing to 0.
				player.seekToMillis(seekBar.getProgress()
						* player.getDurationMillis() / 100);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
		}
	};

	private void initPlayer() {
		// Initialization is asynchronous. player stays null until PlayerInitListener receives it,
		// which is why updateProgress and the seek bar listener check for null.
		playerView.initialize(ConstantsVal.getApiKey(),
				new PlayerInitListener(this, this));

	}

	final void updateProgress() {
		if (player != null) {
			// Shows remaining time, not elapsed time. Duration 200,000 ms and current 50,000 ms
			// shows "02:30".
			playTimeLabel.setText(formatTime(player.getDurationMillis()
					- player.getCurrentTimeMillis()));
			// Float division gives the percentage: 50,000 / 200,000 * 100 = 25. Integer division
			// would give 0 for any position before the end.
			seekBar.setProgress((int) ((float) player.getCurrentTimeMillis()
					/ player.getDurationMillis() * 100));
		}
	}

	// Shows the two following videos as thumbnails, wrapping around the list
	final void loadNeighbours() {
		nextPos = currentPos + 1;
		nextNextPos = currentPos + 2;

		String thumnail;
		// Past the end, nextPos wraps to 0 and nextNextPos to 1. With 5 videos and currentPos 4,
		// the thumbnails show entries 0 and 1.
		if (nextPos < videoList.size()) {
			thumnail = ((AppModelicon) videoList.get(nextPos)).getThumnail();
			nextTitleLabelOne.setText(((AppModelicon) videoList.get(nextPos)).getTitle());
			Glide.with(this).load(thumnail).into(thumbOneView);
		} else {
			nextPos = 0;
			thumnail = ((AppModelicon) videoList.get(nextPos)).getThumnail();
			nextTitleLabelOne.setText(((AppModelicon) videoList.get(nextPos)).getTitle());
			Glide.with(this).load(thumnail).into(thumbOneView);

			nextNextPos = 1;
		}

		// Covers currentPos = size - 2, where nextPos is valid but nextNextPos is past the end;
		// with 5 videos and currentPos 3 it becomes 0. It also catches a one-entry list, where the
		// 1 set above is out of range.
		if (nextNextPos >= videoList.size())
			nextNextPos = 0;

		thumnail = ((AppModelicon) videoList.get(nextNextPos)).getThumnail();
		nextTitleLabelTwo.setText(((AppModelicon) videoList.get(nextNextPos)).getTitle());
		Glide.with(this).load(thumnail).into(thumbTwoView);

	}

	@Override
	public void onBackPressed() {
		// In landscape, back only returns to portrait and shows the controls again. Only in
		// portrait does it leave the activity.
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			topTitle.setVisibility(View.VISIBLE);
			nextTitleLabelOne.setVisibility(View.VISIBLE);
			nextTitleLabelTwo.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
			thumbOneView.setVisibility(View.VISIBLE);
			thumbTwoView.setVisibility(View.VISIBLE);
			nextThumbLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.VISIBLE);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Portrait shows the titles, navigation buttons, thumbnails and bottom layout. Landscape
		// hides all of them, leaving the player area.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			topTitle.setVisibility(View.VISIBLE);
			nextTitleLabelOne.setVisibility(View.VISIBLE);
			nextTitleLabelTwo.setVisibility(View.VISIBLE);
			previousButton.setVisibility(View.VISIBLE);
			nextButton.setVisibility(View.VISIBLE);
			thumbOneView.setVisibility(View.VISIBLE);
			thumbTwoView.setVisibility(View.VISIBLE);
			nextThumbLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.VISIBLE);
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){

			topTitle.setVisibility(View.GONE);
			nextTitleLabelOne.setVisibility(View.GONE);
			nextTitleLabelTwo.setVisibility(View.GONE);
			previousButton.setVisibility(View.GONE);
			nextButton.setVisibility(View.GONE);
			thumbOneView.setVisibility(View.GONE);
			thumbTwoView.setVisibility(View.GONE);
			nextThumbLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
		}

	}

	public VideoShowDetail() {
		super();
		// progressUpdater is final, so it must be assigned here rather than in onCreate.
		progressUpdater = new ProgressRunnable(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_player_control);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This empty list is replaced by the "arr" extra a few lines below.
		videoList = new ArrayList();

		connectionDetector = new ConnectionDetector(VideoShowDetail.this);

		topTitle = findViewById(R.id.toptitle);
		descriptionView = findViewById(R.id.EnterDescription);
		nextTitleLabelOne = findViewById(R.id.next_title_label1);
		nextTitleLabelTwo = findViewById(R.id.next_title_label2);
		fullscreenButton = findViewById(R.id.fullscreen);
		previousButton = findViewById(R.id.previousvideo);
		nextButton = findViewById(R.id.nextVideo);
		thumbOneView = findViewById(R.id.video_thumbnail_image_view1);
		thumbTwoView = findViewById(R.id.video_thumbnail_image_view2);

		nextThumbLayout = findViewById(R.id.nextthumblayout);
		bottomLayout = findViewById(R.id.L2);

		nextSeekButton = findViewById(R.id.next_seek_bar);
		previousSeekButton = findViewById(R.id.back_seek_bar);
		controlsLayout = findViewById(R.id.video_control);
		playTimeLabel = findViewById(R.id.play_time);
		seekBar = findViewById(R.id.video_seekbar);
		seekBar.setOnSeekBarChangeListener(seekListener);
		seekBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		seekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

		handler = new Handler();

		startVideoId = getIntent().getStringExtra("id");
		videoTitle = getIntent().getStringExtra("title");
		videoDesc = getIntent().getStringExtra("desc");
		videoList = getIntent().getParcelableArrayListExtra("arr");
		// Defaults to 1 when no "pos" extra is present.
		currentPos = getIntent().getIntExtra("pos", 1);
		posString = getIntent().getStringExtra("poss");
		intentValue = getIntent().getIntExtra("intentvalll", 1);

		// The play copies are set only when all three extras are present. Otherwise they stay
		// null, and pendingTask would send a null id and title.
		if (startVideoId != null && videoTitle != null && videoDesc != null) {

			playId = startVideoId;
			playTitle = videoTitle;
			playDesc = videoDesc;
		}

		// When run, starts Showaddd with the saved position, id and title, then finishes this
		// activity. Unlike the click handlers, it passes no list.
		pendingTask = new Runnable() {
			@Override
			public void run() {
				Intent mIntent = new Intent(VideoShowDetail.this,
						Showaddd.class);
				mIntent.putExtra("pos", currentPos);
				mIntent.putExtra("id", playId);
				mIntent.putExtra("title", playTitle);
				startActivity(mIntent);
				finish();
				overridePendingTransition(R.anim.start, R.anim.end);
			}
		};
		playerView = findViewById(R.id.youtube_player_view);
		// initPlayer returns before the player exists, so the thumbnails are filled from the list
		// right away without waiting for initialization.
		initPlayer();
		loadNeighbours();
	}

	/**
	 * The activity's own callbacks are empty. The player is delivered to the PlayerInitListener
	 * passed in initPlayer instead.
	 */
	@Override
	public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
	}

	@Override
	public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
	}
}
