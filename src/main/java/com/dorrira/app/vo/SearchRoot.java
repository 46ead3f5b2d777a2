/*
 * Holds one entry as a single string, value, which is null until set.
 */
package com.dorrira.app.vo;

/**
 * A past search (cms/pastSearch).
 */
public class SearchRoot {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
