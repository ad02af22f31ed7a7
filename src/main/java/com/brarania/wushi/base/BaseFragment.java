package com.brarania.wushi.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tabs: the subclass builds its view, and loadData runs once per fragment instance,
 * however often the pager rebuilds the view.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Kept only in the instance, so a new fragment instance loads again.
     */
    private boolean dataLoaded = false;
    protected Dialog loadingDialog;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = createView(inflater, container, savedInstanceState);
        if (!dataLoaded) {
            // Set before the call, so a loadData that throws is not retried when the view is
            // rebuilt.
            dataLoaded = true;
            loadData();
        }
        return v;
    }

    /**
     * Does nothing when no dialog was made or it is already hidden.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
