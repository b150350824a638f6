package com.obrilia.bojpurihdvideosongs;

import java.util.ArrayList;

/**
 * Shared values of the category grid (VideoThumbnails) and its adapter.
 */
public class PlayerConfig {

    /**
     * The list that the category grid shows.
     */
    public static ArrayList listicona;

    /**
     * The caller's "poss" value, set when a grid cell is tapped.
     */
    public static int ThumnailPosition;
}
