/*
 * Lists news items in one of three row styles, chosen by the type string passed to the
 * constructor. Every row inflates the same item_news_detail layout, which holds three sections.
 * onBindViewHolder shows the section for type 1, 2 or 3, hides the others, and fills it from the
 * NewsBean at that position. Only type 3 rows respond to taps, opening AllNewsDetailsActivity on a
 * URL built from the item id.
 */
package com.brarania.wushi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarania.wushi.R;
import com.brarania.wushi.activity.AllNewsDetailsActivity;
import com.brarania.wushi.bean.NewsBean;
import com.brarania.wushi.utils.image.ImageLoader;
import com.brarania.wushi.utils.image.ImageOptions;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {

    Context context;
    List<NewsBean> newsList;
    /**
     * Fixed for the adapter's lifetime and must be non-null, since binding calls equals on it; a
     * value other than "1", "2" or "3" leaves every row as inflated and unfilled.
     */
    String type;

    public NewsDetailAdapter(Context context,List<NewsBean> newsList,String type) {
        this.context = context;
        this.newsList = newsList;
        this.type = type;
    }

    @Override
    public NewsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsDetailAdapter.ViewHolder holder, final int position) {
        // Each branch sets all three section visibilities, so exactly one section shows whatever
        // the layout's defaults are.
        if (type.equals("1")){
            holder.itemRl1.setVisibility(View.VISIBLE);
            holder.itemRl2.setVisibility(View.GONE);
            holder.itemRl3.setVisibility(View.GONE);

            holder.commentItemTitle.setText(newsList.get(position).getName());
            holder.commentItemContent.setText(newsList.get(position).getContent());
            // Loads the photo through the app's ImageLoader with R.mipmap.ic_app as the fallback
            // image, while type 2 below loads its image through Glide directly.
            ImageLoader.load(context,new ImageOptions(context, 2),newsList.get(position).getPhoto(),holder.commentItemImg,R.mipmap.ic_app);

        }else if (type.equals("2")){
            holder.itemRl2.setVisibility(View.VISIBLE);
            holder.itemRl1.setVisibility(View.GONE);
            holder.itemRl3.setVisibility(View.GONE);

            holder.itemRl2Title.setText(newsList.get(position).getTitle());
            // Prefixes the item's number with a fixed label before display.
            holder.itemRl2Dm.setText("证券代码："+newsList.get(position).getNum());
            holder.itemRl2Wh.setText(newsList.get(position).getAddress());
            holder.itemRl2Content.setText(newsList.get(position).getContent());
            Glide.with(context).load(newsList.get(position).getImg()).into(holder.itemRl2Img);

        }else if (type.equals("3")){
            holder.itemRl3.setVisibility(View.VISIBLE);
            holder.itemRl1.setVisibility(View.GONE);
            holder.itemRl2.setVisibility(View.GONE);

            holder.itemRl3Title.setText(newsList.get(position).getTitle());
            holder.itemRl3Time.setText(newsList.get(position).getTime());

            // The listener captures the bound position and reads newsList only when tapped, so it
            // opens whatever item sits at that index then; for id 42 the extra is the detail URL
            // ending in id=42, sent with type "1".
            holder.itemRl3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                    intent.putExtra("news_detail","http://news.example/api/mixed/art?id="+newsList.get(position).getId());
                    intent.putExtra("type","1");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed in, held by reference, so items the caller adds are counted once
        // the adapter is notified.
        return newsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.comment_item_title)
        TextView commentItemTitle;
        @Bind(R.id.comment_item_img)
        ImageView commentItemImg;
        @Bind(R.id.comment_item_content)
        TextView commentItemContent;
        @Bind(R.id.comment_item_time)
        TextView commentItemTime;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_dm)
        TextView itemRl2Dm;
        @Bind(R.id.item_rl2_wh)
        TextView itemRl2Wh;
        @Bind(R.id.item_rl2_content)
        TextView itemRl2Content;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_time)
        TextView itemRl3Time;
        @Bind(R.id.item_rl3)
        RelativeLayout itemRl3;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
