/*
 * Fills and clears a video row holder's image, title and clickable container: bind finds each of
 * the three required ids in the source and casts it to the field's type, throwing if one is
 * missing or mismatched, and unbind sets all three fields to null.
 */
package com.brarania.wushi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarania.wushi.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_item_img, "field 'videoItemImg'");
    target.videoItemImg = finder.castView(view, R.id.video_item_img, "field 'videoItemImg'");
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'");
    target.videoItemTitle = finder.castView(view, R.id.video_item_title, "field 'videoItemTitle'");
    view = finder.findRequiredView(source, R.id.sp_item, "field 'spItem'");
    target.spItem = finder.castView(view, R.id.sp_item, "field 'spItem'");
  }

  @Override public void unbind(T target) {
    target.videoItemImg = null;
    target.videoItemTitle = null;
    target.spItem = null;
  }
}
