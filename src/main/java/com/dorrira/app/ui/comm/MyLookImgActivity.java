/*
 * Shows one or more images full-screen in a swipeable pager, with a fading window transition and a
 * "current/total" counter. The list comes from the launching intent's "images" extra. When that is
 * absent, a one-item list is built from the "image" extra instead. The "position" extra picks the
 * page opened first, and the page-change listener keeps currentPosition and the counter in step as
 * the user swipes.
 */
package com.dorrira.app.ui.comm;

import android.transition.Fade;

import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityLookImgBinding;
import com.dorrira.app.ui.comm.adapter.MyImageAdapter;

import java.util.ArrayList;

public class MyLookImgActivity extends BaseActivity<ActivityLookImgBinding> {
    private MyImageAdapter imageAdapter;
    private ArrayList<String> images;
    private int currentPosition;

    @Override
    protected ActivityLookImgBinding getViewBinding() {
        return ActivityLookImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        getWindow().setEnterTransition(new Fade().setDuration(300));
        getWindow().setExitTransition(new Fade().setDuration(300));

        init();
    }

    private void init() {
        images = getIntent().getStringArrayListExtra("images");
        String image = getIntent().getStringExtra("image");
        // When the list extra is missing or empty, the single "image" extra is wrapped in a new
        // list; if that extra is absent too, the list holds one null entry and the counter still
        // reads 1/1.
        if (images == null || images.size() == 0) {
            images = new ArrayList<>();
            images.add(image);
        }
        currentPosition = getIntent().getIntExtra("position", 0);
        // The counter is one-based: position 2 in a list of 5 shows "3/5".
        binding.tvImgCount.setText(String.format("%s/%s", currentPosition + 1, images.size()));
        imageAdapter = new MyImageAdapter(images, getContext(), this);
        binding.vpLookImg.setAdapter(imageAdapter);
        // Passing false jumps to the starting page without a scroll animation; the listener is
        // added only after this jump, so the first page is labelled by the line above rather than
        // by onPageSelected.
        binding.vpLookImg.setCurrentItem(currentPosition, false);

        binding.vpLookImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                binding.tvImgCount.setText(String.format("%s/%s", currentPosition + 1, images.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAfterTransition();
    }
}
