/*
 * Shared result codes, error texts and cache paths.
 */
package com.dorrira.app.base.consts;

import com.dorrira.app.base.RlApp;

import java.io.File;

public interface ResConst {
    int ERROR_CODE_DATANULL = -7;
    String ERROR_DATANULL = "json解析异常";
    String ERROR_NO_NET = "网络异常，请检查网络";

    int SUCCESS = 0;

    /**
     * Computed when the interface is first initialized, so RlApp.getInstance() must already return
     * the app before any class reads this path.
     */
    String PATH_DATA = RlApp.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    String PATH_CACHE = PATH_DATA + "/NetCache";
}
