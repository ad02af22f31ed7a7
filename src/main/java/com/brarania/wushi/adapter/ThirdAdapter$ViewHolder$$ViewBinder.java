/*
 * Fills and clears a ThirdAdapter row holder's two text views: bind finds each required id in the
 * source and casts it to the field's type, failing if either is absent or of another type, and
 * unbind nulls both.
 */
package com.brarania.wushi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarania.wushi.R;

public class ThirdAdapter$ViewHolder$$ViewBinder<T extends ThirdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_three_tv, "field 'itemThreeTv'");
    target.itemThreeTv = finder.castView(view, R.id.item_three_tv, "field 'itemThreeTv'");
    view = finder.findRequiredView(source, R.id.item_three_time, "field 'item_three_time'");
    target.item_three_time = finder.castView(view, R.id.item_three_time, "field 'item_three_time'");
  }

  @Override public void unbind(T target) {
    target.itemThreeTv = null;
    target.item_three_time = null;
  }
}
