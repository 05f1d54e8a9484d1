/*
 * Base RecyclerView adapter for a paged list that may end with one extra footer row. getItemCount
 * adds that row while offline or while fewer real items than serverListSize are loaded, and
 * getItemViewType marks any position past dataList as no-internet or loading. Subclasses supply
 * data rows through getDataRow.
 */
package com.soldezo.halant.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class GenericAdapter extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_ACTIVITY = 1;
    public static final int VIEW_TYPE_NO_INTERNET = 2;
    public static final int VIEW_TYPE_AD = 3;
    /**
     * Count of ad entries mixed into dataList; subtracted so only real items are compared with
     * serverListSize.
     */
    private int mNumberOfAds = 0;
    public View.OnClickListener OnRetryClicked;
    private boolean notConnected = false;
    protected Activity mActivity;
    /**
     * Stays -1 until set, so no loading footer appears before the server total is known.
     */
    protected int serverListSize = -1;

    protected List dataList;

    public void setnotConnected(boolean notConnected) {
        this.notConnected = notConnected;
    }

    public void setOnRetryClicked(View.OnClickListener onRetryClickedListener) {
        this.OnRetryClicked = onRetryClickedListener;
    }

    public int getNumberOfAds() {
        return mNumberOfAds;
    }

    public void setNumberOfAds(int numberOfAds) {
        mNumberOfAds = numberOfAds;
    }

    public void setServerListSize(int serverListSize) {
        this.serverListSize = serverListSize;
    }

    public GenericAdapter(Activity mActivity, List dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return new ProgressViewHolder(new ProgressBar(parent.getContext()));
        } else {
            // Every view type other than loading, including no-internet, gets its row from
            // getDataRow, which is not told the type.
            return getDataRow(parent);
        }

    }

    public abstract RecyclerView.ViewHolder getDataRow(ViewGroup parent);

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }


    @Override
    public int getItemCount() {
        if (notConnected) {
            return dataList.size() + 1;
        }
        // Example: 22 entries with 2 ads is 20 real items; with serverListSize 50, 20 < 50 adds a
        // loading row for 23 rows.
        if (dataList.size() - mNumberOfAds < serverListSize) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }

    }

    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (notConnected && position >= dataList.size()) {
            return VIEW_TYPE_NO_INTERNET;
        }
        if (position >= dataList.size()) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ACTIVITY;
        }
    }

    @Override
    public long getItemId(int position) {
        int viewType = getItemViewType(position);

        // Only data rows get an id, their position; footer rows report NO_ID.
        return viewType == VIEW_TYPE_ACTIVITY ? position : RecyclerView.NO_ID;
    }
}
