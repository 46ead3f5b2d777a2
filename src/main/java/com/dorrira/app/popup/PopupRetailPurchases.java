/*
 * Shows a drop-down grid of four fixed period tags under an anchor view and reports the tapped
 * tag. Because an anchor is always passed, the base class uses showAsDropDown and never dims the
 * activity. The tag list is built once in init with the first entry preselected. Tapping a tag
 * marks it as the only selection and notifies the listener, which also triggers dismissal.
 */
package com.dorrira.app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrira.app.databinding.ItemPopRetailPurchasesBinding;
import com.dorrira.app.ui.mine.adapter.TagAdapter;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.ClassListRoot;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PopupRetailPurchases extends PopupBase<ItemPopRetailPurchasesBinding>{

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * The anchor makes onStart show this popup as a drop-down instead of a dimmed popup.
     */
    public PopupRetailPurchases(Activity mContext,View view) {
        super(mContext,view);
    }

    @Override
    protected ItemPopRetailPurchasesBinding getViewBinding() {
        return ItemPopRetailPurchasesBinding.inflate(mContext.getLayoutInflater());
    }

    @Override
    protected int getWidth() {
        // Screen width less 20 dp, converted to pixels by dip2px.
        return ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dip2px(mContext,20);
    }

    @Override
    protected int getHeight() {
        // Fixed height of 150 dp, whatever the number of tags.
        return ScreenUtils.dip2px(mContext,150);
    }

    @Override
    public void init() {
        // Three columns, so the four tags fill one row and start a second.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Transparent 10 dp gaps both across and down.
        binding.rv.addItemDecoration(new DefaultItemDecoration(Color.TRANSPARENT, ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10)));
        TagAdapter tagAdapter = new TagAdapter();
        binding.rv.setAdapter(tagAdapter);
        // Built once here, so a selection persists across showings of the same instance.
        tagAdapter.setList(getList());
        // Sets the flag on the tapped tag and clears it on all the others.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassListRoot item = tagAdapter.getItem(position);
            if(item != null){
                for (int i = 0; i < tagAdapter.getItemCount(); i++) {
                    ClassListRoot classListRoot = tagAdapter.getItem(i);
                    if(i == position){
                        classListRoot.setSelect(true);
                    }else {
                        classListRoot.setSelect(false);
                    }
                }
                tagAdapter.notifyDataSetChanged();
                // The popup closes only when a listener is set; without one it stays open showing
                // the new selection.
                if(onSelectListener != null){
                    onSelectListener.onSelect(item,position);
                    dimiss();
                }
            }
        });
    }

    /**
     * Entries carry codes "-1" to "2" with a label each; "-1" starts selected.
     */
    private List<ClassListRoot> getList() {
        List<ClassListRoot> list = new ArrayList<>();
        list.add(new ClassListRoot("-1","全部",true));
        list.add(new ClassListRoot("0","当月",false));
        list.add(new ClassListRoot("1","本季度",false));
        list.add(new ClassListRoot("2","本年",false));
        return list;
    }

    @Override
    protected int getStyle() {
        return -1;
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnSelectListener{
        void onSelect(ClassListRoot o, int position);
    }
}
