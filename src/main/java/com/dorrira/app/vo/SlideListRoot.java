/*
 * Holds one entry as a single string, imgHead, which is null until set.
 */
package com.dorrira.app.vo;

/**
 * A home banner slide (cms/slide/list).
 */
public class SlideListRoot {

    private String imgHead;

    public String getImgHead() {
        return imgHead;
    }

    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }
}
