package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for BGAAdapter's BGAViewHolderHelper, which no registry here serves: finds the views of
 * one row.
 */
public class BGAViewHolderHelper {

    private final View convertView;

    public BGAViewHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    /**
     * Uncached lookup, unlike BGA's helper.
     */
    public TextView getTextView(int viewId) {
        return convertView.findViewById(viewId);
    }
}
