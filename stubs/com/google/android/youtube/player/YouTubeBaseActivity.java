/*
 * Stand-in for the YouTube Android Player API: the activity base class that hosts a
 * YouTubePlayerView. Here it is a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
