/*
 * Lists news titles with their times in item_third rows; tapping a title opens
 * AllNewsDetailsActivity with a detail URL built from that item's id and a type extra of "1".
 */
package com.brarania.wushi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarania.wushi.R;
import com.brarania.wushi.activity.AllNewsDetailsActivity;
import com.brarania.wushi.bean.NewsBean;

import java.util.List;

public class ThirdAdapter extends RecyclerView.Adapter<ThirdAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemCount and every bind read it directly.
     */
    List<NewsBean> items;
    Context context;
    public ThirdAdapter(List<NewsBean> items,Context context){
        this.items=items;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ThirdAdapter.ViewHolder holder, final int position) {
        holder.itemThreeTv.setText(items.get(position).getTitle());
        holder.item_three_time.setText(items.get(position).getTime());
        // Only the title text is clickable, not the whole row; the listener reads items at the
        // bound position when tapped, so item id 7 at position 0 yields a URL ending in id=7.
        holder.itemThreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,AllNewsDetailsActivity.class);
                intent.putExtra("news_detail","http://news.example/api/yunxinyong/art?id="+items.get(position).getId());
                intent.putExtra("type","1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row views filled by ButterKnife in the constructor from item_three_tv and item_three_time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_three_tv)
        TextView itemThreeTv;
        @Bind(R.id.item_three_time)
        TextView item_three_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
