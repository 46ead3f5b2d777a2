/*
 * Loads images into ImageViews through Glide with placeholder and error drawables. The
 * R.id.tag_glide view tag records the last requested key. The string and File loaders compare
 * against that tag and skip a request for the same key, which avoids reloads when list rows are
 * rebound. The file helpers load a local file directly, or download a URL and copy the result into
 * app storage.
 */
package com.dorrira.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorrira.app.R;
import com.dorrira.app.base.GlideApp;

import java.io.File;

public class ImgUtils {
    public static void loader(final Context mContext, String path, ImageView view) {
        try {
            // An empty path cancels a pending load, forgets the last path and shows the error
            // drawable.
            if (TextUtils.isEmpty(path)) {
                // Clearing cancels any load still in flight, so it cannot later overwrite the
                // error drawable.
                GlideApp.with(mContext).clear(view);
                view.setTag(R.id.tag_glide, null);
                view.setImageResource(R.drawable.ic_placeholder_error);
            } else {
                // If the tag equals the path, the call returns without any request and the current
                // image stays.
                if (!path.equals(view.getTag(R.id.tag_glide))) {
                    // The tag is cleared before the request and set only after into() returns. If
                    // into() throws, the tag stays null and the next call retries instead of
                    // skipping.
                    view.setTag(R.id.tag_glide, null);
                    GlideApp.with(mContext)
                            .load(path)
                            .placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder_error)
                            .into(view);
                    view.setTag(R.id.tag_glide, path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loader(final Context mContext, @DrawableRes int path, ImageView view) {
        // Integer overloads always reload, because they do not check the tag. The Integer they
        // store never equals a String path, so a later string load always runs.
        view.setTag(R.id.tag_glide, null);
        GlideApp.with(mContext)
                .load(path)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder_error)
                .into(view);
        view.setTag(R.id.tag_glide, path);
    }

    public static void loaderSquare(final Context mContext, String path, ImageView view) {
        if (TextUtils.isEmpty(path)) {
            GlideApp.with(mContext).clear(view);
            view.setTag(R.id.tag_glide, null);
            view.setImageResource(R.drawable.ic_placeholder_square_error);
        } else {
            if (!path.equals(view.getTag(R.id.tag_glide))) {
                view.setTag(R.id.tag_glide, null);
                GlideApp.with(mContext)
                        .load(path)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .error(R.drawable.ic_placeholder_square_error)
                        .into(view);
                view.setTag(R.id.tag_glide, path);
            }
        }
    }

    public static void loaderSquare(final Context mContext, @DrawableRes int path, ImageView view) {
        view.setTag(R.id.tag_glide, null);
        GlideApp.with(mContext)
                .load(path)
                .placeholder(R.drawable.ic_placeholder_square)
                .error(R.drawable.ic_placeholder_square_error)
                .into(view);
        view.setTag(R.id.tag_glide, path);
    }

    /**
     * The cache key is the file name alone, so another file with the same name counts as already
     * shown. A missing file gets the error drawable, and its tag is left unchanged.
     */
    public static void loaderSquare(final Context mContext, File file, ImageView view) {
        if (!file.exists()) {
            view.setImageResource(R.drawable.ic_placeholder_square_error);
        } else {
            if (!file.getName().equals(view.getTag(R.id.tag_glide))) {
                view.setTag(R.id.tag_glide, null);
                GlideApp.with(mContext)
                        .load(file)
                        .placeholder(R.drawable.ic_placeholder_square)
                        .error(R.drawable.ic_placeholder_square_error)
                        .into(view);
                view.setTag(R.id.tag_glide, file.getName());
            }
        }
    }

    /**
     * Same flow and drawables as the string loader, but without its catch, so a Glide exception
     * reaches the caller.
     */
    public static void loaderRadius(final Context mContext, String path, ImageView view) {
        if (TextUtils.isEmpty(path)) {
            GlideApp.with(mContext).clear(view);
            view.setTag(R.id.tag_glide, null);
            view.setImageResource(R.drawable.ic_placeholder_error);
        } else {
            if (!path.equals(view.getTag(R.id.tag_glide))) {
                view.setTag(R.id.tag_glide, null);
                GlideApp.with(mContext)
                        .load(path)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder_error)
                        .into(view);
                view.setTag(R.id.tag_glide, path);
            }
        }


    }

    public static void loadCirclePic(final Context context, String url, final ImageView imageView) {
    }

    /**
     * No placeholder is used and the tag is not touched, so a later tag-checked load still
     * compares against the tag that was stored before.
     */
    public static void loadLocalImg(Context mContext, ImageView iv, File file) {
        Glide.with(mContext).load(file).into(iv);
    }

    public static void saveImgToLocal(final Context context, String url) {
        // downloadOnly with preload fetches the URL into Glide's disk cache with no target view,
        // and hands the cached File to the listener.
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                saveToAlbum(context, resource.getAbsolutePath());
                return false;
            }
        }).preload();
    }

    private static void saveToAlbum(Context context, String srcPath) {
        // The downloaded file is copied to "splash_advertise.png" in the app's internal files
        // directory, replacing the previous image at that path.
        String splashPath = context.getFilesDir().getAbsolutePath();
        File file = new File(splashPath, "splash_advertise.png");
        try {
            FileUtil.copyFile(srcPath, file.getAbsolutePath(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
