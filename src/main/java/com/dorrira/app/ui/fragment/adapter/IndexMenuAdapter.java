/*
 * Binds home-menu categories into cells of a host-supplied width, each showing the category logo
 * and name.
 */
package com.dorrira.app.ui.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.vo.ClassListRoot;

/**
 * 类描述：首页菜单
 */
public class IndexMenuAdapter extends BaseQuickAdapter<ClassListRoot, BaseViewHolder> {

    /**
     * item的宽度
     */
    private int width;

    public IndexMenuAdapter() {
        super(R.layout.item_index_menu);
    }

    /**
     * Needs a call before binding; left at 0, every cell's layout width is set to zero pixels.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListRoot item) {
        View view = helper.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Set on every bind, since a recycled view keeps the width from its last layout params.
        params.width = width;
        view.setLayoutParams(params);
        ImgUtils.loader(getContext(), item.getLogo(), helper.getView(R.id.iv_menu_img));
        helper.setText(R.id.tv_menu_txt, item.getName());
    }
}
