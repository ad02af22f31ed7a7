/*
 * Lists videos as image-and-title rows and plays a video fullscreen when its row container is
 * tapped. onBindViewHolder loads the thumbnail through Glide from img_url. It also attaches a
 * listener that hands the item's video_url to the JZVD standard player.
 */
package com.brarania.wushi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.brarania.wushi.R;
import com.brarania.wushi.bean.VideoNewBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MViewHolder>{

    Context context;
    List<VideoNewBean> videos;
    String type;
    public VideoAdapter(List<VideoNewBean> videos, Context context,String type){

        this.videos=videos;
        this.context=context;
        this.type=type;
    }
    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's own context rather than the parent's, and uses the parent
        // only for layout parameters without attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        holder.videoItemTitle.setText(videos.get(position).getTitle());
        Glide.with(context).load(videos.get(position).getImg_url()).into(holder.videoItemImg);

        holder.spItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the JzvdStd player straight in fullscreen with an empty title; the item
                // is read at the bound position when tapped, not when bound.
                JzvdStd.startFullscreenDirectly(context, JzvdStd.class,videos.get(position).getVideo_url(),"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Each holder binds its fields in the constructor, before onBindViewHolder sets the text,
     * image and listener.
     */
    class MViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.video_item_img)
        ImageView videoItemImg;
        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.sp_item)
        LinearLayout spItem;
        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
