/*
 * Builds one full-size ImageView per page on demand and returns the view itself to the ViewPager
 * as that page's key; the pager later passes the same object back to destroyItem, which removes
 * it. The list and both contexts are fixed at construction, and getCount treats a null list as
 * empty, so no page is then built.
 */
package com.dorrira.app.ui.comm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorrira.app.utils.ImgUtils;

import java.util.ArrayList;

/**
 * Pages of the full-screen image viewer, one image per URL. A null URL shows the error
 * placeholder. Tapping an image closes the viewer with its exit transition.
 */
public class MyImageAdapter extends PagerAdapter {
    private final ArrayList<String> images;
    /**
     * Used to create and load each page view; activity is the screen that tapping closes.
     */
    private final Context mContext;
    private final Activity activity;

    public MyImageAdapter(ArrayList<String> images, Context mContext, Activity activity) {
        this.images = images;
        this.mContext = mContext;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Since instantiateItem returns the view itself as the key, a page matches its key only by
        // identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImgUtils.loader(mContext, images.get(position), imageView);
        imageView.setOnClickListener(v -> activity.finishAfterTransition());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
