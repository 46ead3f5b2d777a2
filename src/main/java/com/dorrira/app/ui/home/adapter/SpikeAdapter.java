/*
 * Deprecated adapter for spike parent rows. Each bound row gets its own nested list, shown by a
 * SpikeChildAdapter.
 */
package com.dorrira.app.ui.home.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.GoodsSpikeRoot;

@Deprecated
public class SpikeAdapter extends BaseQuickAdapter<GoodsSpikeRoot.ListBean, BaseViewHolder> {

    public SpikeAdapter() {
        super(R.layout.item_spike_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpikeRoot.ListBean baseEntity) {
        // Every bind creates a new SpikeChildAdapter that starts with no items, and attaches it to
        // the row's list with a vertical LinearLayoutManager.
        SpikeChildAdapter adapter = new SpikeChildAdapter();

        RecyclerView view = helper.getView(R.id.rv);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter);
    }
}
