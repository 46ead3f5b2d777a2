package com.dorrira.app.base;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhouyou.http.EasyHttp;

/**
 * The application. It sets up the libraries that the rest of the code uses without setting them
 * up itself: EasyHttp for CommonHttp, Logger, FileDownloader for PopupSaveImg and the toast used
 * by ToastUtil.
 */
public class RlApp extends Application {

    private static RlApp instance;

    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    public static RlApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
        ToastUtils.init(this);
    }
}
