package com.dorrira.app.vo;

/**
 * A label of the area picker with its selected state.
 */
public class TagRoot {

    private String tag;
    private boolean select;

    public TagRoot(String tag,boolean select){
        this.tag = tag;
        this.select = select;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
