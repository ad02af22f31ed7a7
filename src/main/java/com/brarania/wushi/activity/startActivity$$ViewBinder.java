/*
 * Binds the splash screen's skip label: bind looks up the required start_tv view in the source and
 * casts it into the target's field, and unbind clears that field again.
 */
package com.brarania.wushi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarania.wushi.R;

public class startActivity$$ViewBinder<T extends startActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv'");
    target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
  }

  @Override public void unbind(T target) {
    target.start_tv = null;
  }
}
