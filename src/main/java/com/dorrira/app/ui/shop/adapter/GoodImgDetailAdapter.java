package com.dorrira.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.GoodsRoot;

/**
 * Binds each goods image into R.id.iv by decoding it as a Bitmap through a custom Glide target.
 */
public class GoodImgDetailAdapter extends BaseQuickAdapter<GoodsRoot.GoodsImagesListBean, BaseViewHolder> {

    public GoodImgDetailAdapter() {
        super(R.layout.item_rl_imgg);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsRoot.GoodsImagesListBean item) {
        try {
            // The no-argument CustomTarget requests the original image size, so the bitmap is not
            // scaled down to the view. A null URL makes trim() throw, which lands in the catch
            // below.
            Glide.with(getContext()).asBitmap().load(item.getImgurl().trim()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ((ImageView) helper.getView(R.id.iv)).setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

        } catch (Exception e) {
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    private int w;
}
