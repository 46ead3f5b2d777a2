/*
 * Binds TagRoot tags as selectable items: tv_content shows the tag and its selected state mirrors
 * isSelect, and the remove icon appears only on selected items while showRemove is true.
 */
package com.dorrira.app.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.TagRoot;

/**
 * 描述：选则区域
 */
public class SelectAreaAdapter extends BaseQuickAdapter<TagRoot, BaseViewHolder> {

    private boolean showRemove = true;


    public SelectAreaAdapter(boolean showRemove) {
        super(R.layout.item_item_select_area);
        this.showRemove = showRemove;
        // Registers iv_remove for the adapter's child-click callback, so the owner can react to
        // taps on the remove icon.
        addChildClickViewIds(R.id.iv_remove);
    }

    public void setShowRemove(boolean showRemove) {
        // Only changes the field; rows already bound keep their icon state until convert runs for
        // them again.
        this.showRemove = showRemove;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagRoot item) {
        helper.setText(R.id.tv_content, item.getTag());
        if (item.isSelect()) {
            helper.getView(R.id.tv_content).setSelected(true);
            if (showRemove) {
                helper.setGone(R.id.iv_remove, false);
            } else {
                helper.setGone(R.id.iv_remove, true);
            }
        } else {
            helper.getView(R.id.tv_content).setSelected(false);
            helper.setGone(R.id.iv_remove, true);
        }
    }
}
