/*
 * Shows a purchase popup for one GoodsRoot: it loads the image, price and stock, lets the user
 * step a quantity between 1 and the stock, and on confirm writes that quantity back into the goods
 * object before passing both to the registered listener. The quantity lives only as the text of
 * tvNum, which the confirm, minus and add branches parse and rewrite.
 */
package com.dorrira.app.popup;

import android.app.Activity;
import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopSelectSpecBinding;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.GoodsRoot;

/**
 * 描述：规格选择弹窗
 */
public class PopupSelectSpec extends PopupBase<ItemPopSelectSpecBinding> {
    private GoodsRoot mGoodsRoot;
    /**
     * Optional; when null, confirming only closes the popup and the chosen quantity is not stored
     * in the goods.
     */
    private OnConfirmListener onConfirmListener;

    @Override
    protected ItemPopSelectSpecBinding getViewBinding() {
        return ItemPopSelectSpecBinding.inflate(mContext.getLayoutInflater());
    }

    public PopupSelectSpec(Activity context, GoodsRoot goodsRoot) {
        super(context);
        this.mGoodsRoot = goodsRoot;
    }

    @Override
    public void init() {
        Tools.setTextBold(binding.tvPrice, true);
        Tools.setTextBold(binding.tvUnit, true);

        binding.ivClose.setOnClickListener(this);
        binding.tvPopOk.setOnClickListener(this);
        binding.ivMinus.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        ImgUtils.loader(mContext, mGoodsRoot.getImgurl(), binding.ivTx);
        binding.tvPrice.setText(Tools.format(mGoodsRoot.getPriceH()));
        binding.tvGoodStock.setText(String.format("库存：%s", mGoodsRoot.getStock()));
        // With zero or negative stock the confirm button is disabled and relabelled, so goods that
        // cannot be bought never reach the confirm branch of onClick.
        if (mGoodsRoot.getStock() > 0) {
            binding.tvPopOk.setEnabled(true);
            binding.tvPopOk.setText("确定");
        } else {
            binding.tvPopOk.setEnabled(false);
            binding.tvPopOk.setText("库存不足");
        }
    }

    @Override
    public void onClick(View v) {
        int nId = v.getId();
        if (nId == R.id.iv_close) {
            dimiss();
        } else if (nId == R.id.tv_pop_ok) {// 确定
            dimiss();
            if (onConfirmListener != null) {
                // The quantity comes from the displayed text rather than a field, so it is
                // whatever the minus and add branches last wrote.
                int buyNum = Integer.parseInt(binding.tvNum.getText().toString());
                mGoodsRoot.setBuyNum(buyNum);
                onConfirmListener.confirm(buyNum, mGoodsRoot);
            }
        } else if (nId == R.id.iv_minus) {// 减
            int num = Integer.parseInt(binding.tvNum.getText().toString());
            // Lower bound of 1: pressing minus at 1 leaves the text unchanged.
            if (num == 1) {
                return;
            }
            --num;
            binding.tvNum.setText(String.format("%s", num));
        } else if (nId == R.id.iv_add) {// 加
            int num = Integer.parseInt(binding.tvNum.getText().toString());
            // Upper bound is the stock: with stock 3, pressing add at 3 returns early, so this
            // button never raises the value past 3.
            if (num >= mGoodsRoot.getStock()) {
                return;
            }
            ++num;
            binding.tvNum.setText(String.format("%s", num));
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void confirm(int num, GoodsRoot item);
    }
}
