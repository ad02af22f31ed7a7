package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAdapter's BGARecyclerViewAdapter, which no registry here serves: one row of the
 * given layout per model, filled by the subclass through a BGAViewHolderHelper.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();

    /**
     * This stub ignores the recyclerView argument; the library's adapter keeps that RecyclerView.
     */
    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public void setData(List<M> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        fillData(new BGAViewHolderHelper(holder.itemView), position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
