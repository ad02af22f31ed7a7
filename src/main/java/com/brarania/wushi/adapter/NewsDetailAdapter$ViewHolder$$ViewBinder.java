/*
 * Fills the view fields of a news row holder from its inflated item view, and clears them again.
 * bind walks fifteen view ids, finding each one in the source and casting it to the field's
 * declared type. unbind sets the same fifteen fields to null so the holder stops referencing the
 * views.
 */
package com.brarania.wushi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarania.wushi.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing from the layout, and
   * the quoted field text names the field in that error; castView likewise fails if the view is
   * not of the field's type, such as a TextView id bound to an ImageView field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first section's title, image, content and time views, followed by their container
    // itemRl1.
    view = finder.findRequiredView(source, R.id.comment_item_title, "field 'commentItemTitle'");
    target.commentItemTitle = finder.castView(view, R.id.comment_item_title, "field 'commentItemTitle'");
    view = finder.findRequiredView(source, R.id.comment_item_img, "field 'commentItemImg'");
    target.commentItemImg = finder.castView(view, R.id.comment_item_img, "field 'commentItemImg'");
    view = finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'");
    target.commentItemContent = finder.castView(view, R.id.comment_item_content, "field 'commentItemContent'");
    view = finder.findRequiredView(source, R.id.comment_item_time, "field 'commentItemTime'");
    target.commentItemTime = finder.castView(view, R.id.comment_item_time, "field 'commentItemTime'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    // The second section's image and four texts, followed by their container itemRl2;
    // NewsDetailAdapter shows one of the three containers and hides the other two.
    view = finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Img = finder.castView(view, R.id.item_rl2_img, "field 'itemRl2Img'");
    view = finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Title = finder.castView(view, R.id.item_rl2_title, "field 'itemRl2Title'");
    view = finder.findRequiredView(source, R.id.item_rl2_dm, "field 'itemRl2Dm'");
    target.itemRl2Dm = finder.castView(view, R.id.item_rl2_dm, "field 'itemRl2Dm'");
    view = finder.findRequiredView(source, R.id.item_rl2_wh, "field 'itemRl2Wh'");
    target.itemRl2Wh = finder.castView(view, R.id.item_rl2_wh, "field 'itemRl2Wh'");
    view = finder.findRequiredView(source, R.id.item_rl2_content, "field 'itemRl2Content'");
    target.itemRl2Content = finder.castView(view, R.id.item_rl2_content, "field 'itemRl2Content'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    // The third section's title and time, then its container, which NewsDetailAdapter also uses as
    // the click target.
    view = finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Title = finder.castView(view, R.id.item_rl3_title, "field 'itemRl3Title'");
    view = finder.findRequiredView(source, R.id.item_rl3_time, "field 'itemRl3Time'");
    target.itemRl3Time = finder.castView(view, R.id.item_rl3_time, "field 'itemRl3Time'");
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Clears every field that bind set, so a released holder does not keep the row's views alive.
   */
  @Override public void unbind(T target) {
    target.commentItemTitle = null;
    target.commentItemImg = null;
    target.commentItemContent = null;
    target.commentItemTime = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Title = null;
    target.itemRl2Dm = null;
    target.itemRl2Wh = null;
    target.itemRl2Content = null;
    target.itemRl2 = null;
    target.itemRl3Title = null;
    target.itemRl3Time = null;
    target.itemRl3 = null;
    target.commentLl = null;
  }
}
