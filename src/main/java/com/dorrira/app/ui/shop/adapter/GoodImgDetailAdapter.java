package com.dorrira.app.ui.shop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.GoodsRoot;

/**
 * Binds each goods image into R.id.iv, decoded as a Bitmap at its original size.
 */
public class GoodImgDetailAdapter extends BaseQuickAdapter<GoodsRoot.GoodsImagesListBean, BaseViewHolder> {

    public GoodImgDetailAdapter() {
        super(R.layout.item_rl_imgg);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsRoot.GoodsImagesListBean item) {
        try {
            // The original image size is requested, so the bitmap is not scaled down to the
            // view. The load is tied to the view, so a recycled row drops its earlier load. A null
            // URL makes trim() throw, which lands in the catch below.
            Glide.with(getContext()).asBitmap().load(item.getImgurl().trim()).override(Target.SIZE_ORIGINAL).into((ImageView) helper.getView(R.id.iv));

        } catch (Exception e) {
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    private int w;
}
