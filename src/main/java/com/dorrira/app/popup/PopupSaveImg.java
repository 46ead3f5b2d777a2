/*
 * Shows a centered popup with a save button over a dimmed activity and, when the storage write
 * permission is held, downloads the given image URL into a folder on external storage. The
 * constructor builds the popup once. onStart shows it, dims the window to half opacity and wires
 * the button, and the dismiss listener restores full opacity. onClick dismisses the popup and
 * calls downImg, which opens a loading dialog, builds a time-stamped file name and starts a
 * download whose listener closes the dialog or switches it to failure. The dialog field is set by
 * showLoading and read by the listener callbacks, so showLoading runs before each download starts.
 */
package com.dorrira.app.popup;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.utils.PermissionUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;

/**
 * 保存图片
 */

public class PopupSaveImg implements View.OnClickListener{

    /**
     * Target folder; the trailing slash lets downImg append the file name directly, and the
     * completion toast names this same folder.
     */
    private String mSaveFolder = Environment.getExternalStorageDirectory() + "/shopmrt/";
    private BaseActivity mContext;
    private TextView tv_save;
    private String imgUrl;
    private PopupWindow popupWindow;
    /**
     * A layout resource id, not a view; onStart inflates it only to get an anchor view for
     * showAtLocation.
     */
    private int rootView;

    private LoadingDialog dialog;

    public PopupSaveImg(BaseActivity context, int rootView, String imgUrl) {
        this.mContext = context;
        this.rootView = rootView;
        this.imgUrl = imgUrl;
        View view = View.inflate(mContext, R.layout.item_pop_save_img, null);
        tv_save = view.findViewById(R.id.tv_save);
        // The width is five sixths of the display width, e.g. 900 px on a 1080 px wide screen, and
        // the height follows the content.
        popupWindow = new PopupWindow(view, mContext.getWindowManager().getDefaultDisplay().getWidth() * 5 / 6, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.pop_anim_kf_map);
        // With focus and outside touches enabled, a tap outside the popup dismisses it, which runs
        // the dismiss listener that restores the window opacity.
        popupWindow.setOutsideTouchable(true);
    }

    public PopupWindow onStart(){
        Tools.hideKeyboard(mContext);
        //获取popWindow的父布局
        View child;
        // A fresh inflation of rootView, never attached to any parent, serves only as the anchor
        // passed to showAtLocation.
        child = View.inflate(mContext, rootView, null);

        // Fades the whole activity window behind the popup; the dismiss listener below sets it
        // back to fully opaque.
        backgroundAlpha(0.5f);//0.0-1.0
        popupWindow.showAtLocation(child, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });

        // Set on every onStart call; each call replaces the previous listener on the same button.
        tv_save.setOnClickListener(this);
        return popupWindow;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_save){
            // The download starts only when the write permission is already held; otherwise the
            // tap leaves the popup open and requests nothing here.
            if(PermissionUtils.hasPermissions(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                // Dismissing first restores the window opacity through the dismiss listener before
                // the loading dialog appears.
                popupWindow.dismiss();
                downImg(imgUrl);
            }
        }
    }

    //设置屏幕透明度
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, so all of its content fades, not just
        // one view.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * Dialog保存图片
     * */
    public void showLoading(){
        // Each call replaces the field with a new dialog; the download listener closes or fails
        // whichever dialog was created last.
        dialog = new LoadingDialog(mContext);
        // Texts for the loading, success and failure states; setShowTime(500) sets how long the
        // result state stays on screen.
        dialog.setLoadingText("正在保存图片")
                .setSuccessText("保存成功")//显示加载成功时的文字
                .setFailedText("保存失败")//显示加载失败时的文字
                .setShowTime(500);
        dialog
                .show();
    }

    /**
     * 下载图片
     * */
    public void downImg(String url){
        // The dialog must exist before the download starts, because completed and error use it.
        showLoading();
        File file = new File(mSaveFolder);
        // Creates the folder only on the first save; later saves reuse it.
        if(!file.exists()){
            file.mkdir();
        }
        // The millisecond time stamp keeps names apart between saves, e.g. two taps a second apart
        // give two different files.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The file name is the folder, the current time in milliseconds, and everything from the
        // last '.' in the URL's last path part, e.g. ".../a.png" becomes
        // "/shopmrt/1234567890123.png"; a last part without a '.' adds nothing. Any query text after
        // the last dot becomes part of the name.
        String lastPart = url.substring(url.lastIndexOf("/") + 1);
        final String fileName = mSaveFolder + timeStamp + (lastPart.contains(".") ? lastPart.substring(lastPart.lastIndexOf(".")) : "");
        Log.e("downImg","fileName--------------"+fileName);
        // Starts an asynchronous download to fileName; of the listener callbacks, only completed,
        // error, warn and blockComplete do anything.
        FileDownloader.getImpl().create(url)
                .setPath(fileName)
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

                    }

                    @Override
                    protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File downloadedFile = new File(fileName);
                        // Asks the media scanner to index the new file so gallery apps can list
                        // it.
                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(downloadedFile)));
                        // Closes the loading dialog before the toast names the save folder.
                        dialog.close();
                        ToastUtil.showToast(mContext,"图片已保存至：/shopmrt/文件夹下");
                    }

                    @Override
                    protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {

                    }

                    @Override
                    protected void error(final BaseDownloadTask task, final Throwable e) {

                        Log.e("FileDownloader","error----------------"+e.toString());
                        // Switches the dialog to its failure text instead of closing it.
                        dialog.loadFailed();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // Only logged; the loading dialog is left as it is.
                        Log.e("FileDownloader","warn----------------");
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }


                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        Log.e("FileDownloader","blockComplete----------------");
                    }


                }).start();

    }



}
