package com.obrilia.bojpurihdvideosongs;

import java.util.ArrayList;

/**
 * Shared values of the home grids and the player.
 */
public class ConstantsVal {

    /**
     * The list of whichever home grid was filled last.
     */
    public static ArrayList<AppModelicon> listicona;

    /**
     * The YouTube Data API key that the player is initialized with; set it to the app's own key.
     */
    private static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

    public static String getApiKey() {
        return API_KEY;
    }
}
