/*
 * Binds AppModelicon items to grid cells and starts VideoShowDetail on a tap. Binding stores each
 * cell's index as its view tag; the click handler reads the tag back to pick the item whose
 * fields, list and index go into the intent. The intentValue and position given to the constructor
 * travel unchanged into every launched intent and into PlayerConfig.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sexyvideo.ak.desi.vodeos.R;

import java.util.ArrayList;

/**
 * Grid adapter over AppModelicon items. Tapping an item opens VideoShowDetail with that item's
 * fields, the adapter's list and the item's index.
 */
public class VideoshowAdapter extends RecyclerView.Adapter<VideoshowAdapter.ViewHolder>
{
    Activity activity;
    ArrayList appModels;
    public static Animation animation;
    public int count = 10;
    String intentValue;
    int position;
    /**
     * Leaves intentValue null and position 0, so taps forward those values.
     */
    public VideoshowAdapter(FragmentActivity activity, ArrayList appModels)
    {
        this.activity = activity;
        this.appModels = appModels;

    }
  public VideoshowAdapter(FragmentActivity activity, ArrayList appModels,String intentValue,int position)
    {
        this.activity = activity;
        this.appModels = appModels;
        this.intentValue = intentValue;
        this.position=position;


    }

    @Override
    public int getItemCount()
    {
        return appModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // Positions run from 0 to size() minus 1; each cast needs the list to hold only
        // AppModelicon objects.
        holder.appName.setText(((AppModelicon)appModels.get(position)).getTitle());

        Glide.with(activity).load(((AppModelicon)appModels.get(position)).getThumnail()).into(holder.icon);
        // The listener runs later, so the index is kept on the view; reading the tag at click time
        // gives the item currently bound to this recycled cell.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                int itemIndex = (Integer) v.getTag();
                // This is the caller's value; the tapped item's index is itemIndex.
                PlayerConfig.ThumnailPosition=VideoshowAdapter.this.position;
                Intent linkIntent = new Intent(VideoshowAdapter.this.activity, VideoShowDetail.class);
                linkIntent.putExtra("title",  ((AppModelicon)appModels.get(itemIndex)).getTitle());
                linkIntent.putExtra("id",  ((AppModelicon)appModels.get(itemIndex)).getId());
                linkIntent.putExtra("thumnail",  ((AppModelicon)appModels.get(itemIndex)).getThumnail());
                linkIntent.putExtra("desc",  ((AppModelicon)appModels.get(itemIndex)).getDesc());
                linkIntent.putExtra("intentValue",  intentValue);
                linkIntent.putExtra("position",  VideoshowAdapter.this.position);
                // Goes in as a Serializable extra because ArrayList is Serializable; every element
                // must be serializable for the intent to be delivered.
                linkIntent.putExtra("arr",  appModels);
                linkIntent.putExtra("pos",  itemIndex);
                activity.startActivity(linkIntent);
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false so the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_custom, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        ImageView icon;
        TextView appName;

        public ViewHolder(View itemView)
        {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon_1);
            this.appName = itemView.findViewById(R.id.appname_1);

        }
    }
}
