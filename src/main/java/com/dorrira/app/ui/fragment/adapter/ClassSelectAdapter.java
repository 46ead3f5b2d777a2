/*
 * Binds each category entry to a tag-style text view whose background style comes from a host-set
 * flag and whose selected state follows the entry's own select flag.
 */
package com.dorrira.app.ui.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.vo.ClassListRoot;

/**
 *
 * 类描述：分类列表
 */
public class ClassSelectAdapter extends BaseQuickAdapter<ClassListRoot, BaseViewHolder> {

    private int flag;

    public ClassSelectAdapter() {
        super(R.layout.item_skip_tag);
    }

    /**
     * Read on every bind, so set it before data is shown or rebind the rows after changing it.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListRoot item) {
        // Exactly 1 picks the r13 background; the default 0 or any other value picks the plain
        // one.
        if (flag == 1 ) {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.select_bg_tag_r13);
        } else {
            helper.setBackgroundResource(R.id.tv_content, R.drawable.select_bg_tag);
        }
        helper.setText(R.id.tv_content, item.getName());
        // Both branches set the state so a recycled view never keeps the previous entry's
        // selection.
        if (item.isSelect()) {
            helper.getView(R.id.tv_content).setSelected(true);
        } else {
            helper.getView(R.id.tv_content).setSelected(false);
        }
    }
}
