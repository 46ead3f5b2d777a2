/*
 * Binds each ClassListRoot to an item_skip_tag row, putting its name in tv_content and setting
 * that view's selected state from isSelect so the selector background can show it.
 */
package com.dorrira.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.ClassListRoot;

public class TagAdapter extends BaseQuickAdapter<ClassListRoot, BaseViewHolder> {

    private int flag;

    public TagAdapter() {
        super(R.layout.item_skip_tag);
    }

    public void setFlag(int i) {
        flag = i;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassListRoot item) {
        holder.setBackgroundResource(R.id.tv_content, R.drawable.select_bg_tag_e9_r13);
        holder.setText(R.id.tv_content, item.getName());
        // Both branches set the state explicitly because a recycled holder keeps whatever selected
        // state the previous item left on it.
        if (item.isSelect()) {
            holder.getView(R.id.tv_content).setSelected(true);
        } else {
            holder.getView(R.id.tv_content).setSelected(false);
        }
    }
}
