/*
 * Binds cart rows with image, name, medicine type, spec, price and quantity, plus a check icon
 * that reflects the item's selection. Taps on the two quantity buttons, the check area and the
 * image are reported to the host as child clicks.
 */
package com.dorrira.app.ui.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.CartListRoot;

/**
 * 类描述：购物车列表数据
 */
public class MyCartAdapter extends BaseQuickAdapter<CartListRoot, BaseViewHolder> {

    public MyCartAdapter() {
        super(R.layout.item_cart);
        addChildClickViewIds(R.id.iv_jian, R.id.iv_add ,R.id.fl_check,R.id.iv_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListRoot item) {

        Tools.setTextBold((TextView)helper.getView(R.id.tv_price),true);

        ImgUtils.loader(getContext(),item.getImgurl(),(ImageView)helper.getView(R.id.iv_good));

        // An isYinpian of 0 shows 成药, and any other value shows 饮片.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_type,"类型："+(item.getIsYinpian() == 0 ? "成药":"饮片"))
                .setText(R.id.tv_spec,item.getSpec())
                .setText(R.id.tv_price,getContext().getString(R.string.price_unite)+Tools.format(item.getPriceH()))
                .setText(R.id.tv_num,item.getNum()+"");

        // Both branches set the icon so a recycled row never shows the previous item's check
        // state.
        if(item.isSelect()){
            helper.setImageResource(R.id.iv_xz,R.drawable.icon_checked);
        }else {
            helper.setImageResource(R.id.iv_xz,R.drawable.icon_uncheckd);
        }
    }
}
