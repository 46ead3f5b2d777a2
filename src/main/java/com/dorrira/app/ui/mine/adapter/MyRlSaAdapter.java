/*
 * Binds saved-address rows with name, phone and a full address. Taps on tv_edit go to the
 * child-click listener, which the constructor registers. Binding errors are toasted with their
 * message and then printed.
 */
package com.dorrira.app.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.AddressRoot;

public class MyRlSaAdapter extends BaseQuickAdapter<AddressRoot, BaseViewHolder> {
    public MyRlSaAdapter() {
        super(R.layout.item_rl_sa);
        addChildClickViewIds(R.id.tv_edit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressRoot item) {
        try {
            // The default-address marker tv_mrdz shows only when getDefaultValue() is 0, and any
            // other value hides it.
            helper.itemView.findViewById(R.id.tv_mrdz).setVisibility(item.getDefaultValue() == 0 ? View.VISIBLE : View.GONE);
            // Province, city, county and street are joined with single spaces. A null part is
            // concatenated as "null".
            helper.setText(R.id.tv_name, item.getFullName())
                    .setText(R.id.tv_tel, item.getPhone())
                    .setText(R.id.tv_address, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getAddress());
        } catch (Exception e) {
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }
}
