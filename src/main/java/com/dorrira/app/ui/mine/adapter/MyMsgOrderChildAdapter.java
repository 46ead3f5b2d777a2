/*
 * Binds each goods line inside an order notification: an image through ImgUtils.loader, the goods
 * name, the formatted money and the quantity. MyMsgOrderAdapter supplies the list at construction,
 * with one child adapter per notification row. Errors are caught and printed.
 */
package com.dorrira.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.NewsByOrderRoot;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyMsgOrderChildAdapter extends BaseQuickAdapter<NewsByOrderRoot.ListBean.GoodslistBean, BaseViewHolder> {
    public MyMsgOrderChildAdapter(List<NewsByOrderRoot.ListBean.GoodslistBean> data) {
        super(R.layout.item_rl_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsByOrderRoot.ListBean.GoodslistBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            ImgUtils.loader(getContext(), item.getGoodsImg(), helper.getView(R.id.iv_tx));
            // The quantity gets an "X" prefix, so num 3 shows "X3".
            helper.setText(R.id.tv_good_name, item.getGoodsName())
                    .setText(R.id.tv_price, Tools.format(item.getMoney()))
                    .setText(R.id.tv_num, "X" + item.getNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
