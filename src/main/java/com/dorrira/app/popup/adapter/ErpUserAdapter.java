/*
 * Binds each ExpUserRoot.ListBean row of item_erp_user, putting getDanwbh into tv_no and getDwmch
 * into tv_name.
 */
package com.dorrira.app.popup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.ExpUserRoot;

public class ErpUserAdapter extends BaseQuickAdapter<ExpUserRoot.ListBean, BaseViewHolder> {

    public ErpUserAdapter() {
        super(R.layout.item_erp_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpUserRoot.ListBean item) {
        helper.setText(R.id.tv_no, item.getDanwbh()).setText(R.id.tv_name, item.getDwmch());
        // The check mark is hidden for unselected items, so only rows whose isSelected is true
        // show it.
        helper.setGone(R.id.iv_select, !item.isSelected());
    }
}
