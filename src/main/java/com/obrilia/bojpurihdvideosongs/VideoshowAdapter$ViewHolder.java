package com.obrilia.bojpurihdvideosongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sexyvideo.ak.desi.vodeos.R;

/**
 * Caches the icon and title views of one youtube_video_custom row so binding skips repeated
 * lookups.
 */
public class VideoshowAdapter$ViewHolder extends RecyclerView.ViewHolder
{

    private VideoshowAdapter adapter;
    ImageView icon;
    TextView appName;

    public VideoshowAdapter$ViewHolder(VideoshowAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        this.icon = (ImageView)itemView.findViewById(R.id.icon_1);
        this.appName = (TextView)itemView.findViewById(R.id.appname_1);

    }
}
