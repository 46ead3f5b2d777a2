/*
 * Integer request codes that tell permission and image-selection results apart.
 */
package com.dorrira.app.base.consts;

public interface CodeConstant {
    int REQUEST_PERMISSION_CODE = 1002;
    int REQUEST_SELECT_IMG_CODE = 1003;//选择图片
}
