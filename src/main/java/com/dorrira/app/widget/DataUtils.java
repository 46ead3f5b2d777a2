package com.dorrira.app.widget;

import com.dorrira.app.vo.ClassListRoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Locally built lists.
 */
public class DataUtils {

    /**
     * The filter grid's content before a filter tab is chosen: only the selected "全部" entry, with
     * the empty id that the filters treat as no filter.
     */
    public static List<ClassListRoot> getClassList() {
        List<ClassListRoot> list = new ArrayList<>();
        list.add(new ClassListRoot("", "全部", true));
        return list;
    }
}
