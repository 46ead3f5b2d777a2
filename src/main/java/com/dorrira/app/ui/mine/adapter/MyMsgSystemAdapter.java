/*
 * Binds system-notification rows by joining the title and content into one text view, with the
 * creation time beside it.
 */
package com.dorrira.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.vo.MsgRoot;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 系统通知
 */
public class MyMsgSystemAdapter extends BaseQuickAdapter<MsgRoot.ListBean, BaseViewHolder> {
    public MyMsgSystemAdapter() {
        super(R.layout.item_msg_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgRoot.ListBean item) {
        try {
            AutoUtils.autoSize(helper.itemView);
            // A blank title drops the title line. Title "T" with content "C" gives "T\nC", while a
            // blank title gives just "C".
            helper.setText(R.id.tv_content, (StringUtils.isBlank(item.getTitle()) ? "" : item.getTitle() + "\n") + item.getContent())
                    .setText(R.id.tv_time, item.getCreateAt());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
