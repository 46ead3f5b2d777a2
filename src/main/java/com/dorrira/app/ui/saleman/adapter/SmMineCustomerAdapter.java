/*
 * Binds each SmMyTeamRoot.ListBean customer entry into one item_sm_mine_customer row, loading the
 * avatar image and filling the name, contact name, address, contacts and phone texts.
 */
package com.dorrira.app.ui.saleman.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.vo.SmMyTeamRoot;

public class SmMineCustomerAdapter extends BaseQuickAdapter<SmMyTeamRoot.ListBean, BaseViewHolder> {
    public SmMineCustomerAdapter() {
        super(R.layout.item_sm_mine_customer);
        // Registering the history-order button lets the hosting screen receive its taps through
        // the adapter's child click listener, with the row position telling it which customer was
        // tapped.
        addChildClickViewIds(R.id.tv_history_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmMyTeamRoot.ListBean item) {
        ImgUtils.loader(getContext(), item.getAvator(), helper.getView(R.id.iv_avator));
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_contactName, item.getContactName()).setText(R.id.tv_address, item.getAddress()).setText(R.id.tv_contacts, item.getContacts()).setText(R.id.tv_phone, item.getPhone());
    }
}
