/*
 * Supplies the pages of a banner carousel. Each page is a full-size, centre-cropped ImageView, and
 * its picture URL is read from the item according to the item's runtime type. Slide entries and
 * goods image entries are recognised, and items of any other type get no image loaded.
 */
package com.dorrira.app.ui.comm.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.vo.GoodsRoot;
import com.dorrira.app.vo.SlideListRoot;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * T has no bound, so each item's real type is checked at bind time rather than at compile time.
 */
public class BannerImgAdapter<T> extends BannerAdapter<T, BannerImgAdapter.BannerViewHolder> {
    /**
     * Passed to the image loader for every page instead of each holder's view context.
     */
    private Context mContext;

    public BannerImgAdapter(Context context,List<T> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflow, so images with different aspect
        // ratios keep the same banner size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {
        if(data instanceof SlideListRoot){
            SlideListRoot root =(SlideListRoot)data;
            ImgUtils.loader(mContext, root.getImgHead(), holder.imageView);
        }else if(data instanceof GoodsRoot.GoodsImagesListBean){
            GoodsRoot.GoodsImagesListBean root =(GoodsRoot.GoodsImagesListBean) data;
            ImgUtils.loader(mContext, root.getImgurl(), holder.imageView);
        }
    }

    /**
     * Keeps the ImageView as a typed field so onBindView can pass it to the loader without casting
     * itemView.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
