/*
 * Lets the user type a search term or pick one from past searches, then opens the search-result
 * screen with it. initData loads the history for the stored user id, and onSuccess turns the
 * returned list into labels. Both the keyboard search action and a label click pass the term to
 * SkipUtils.toSearchResultActivity. searchKey holds the term, and each path overwrites it before
 * navigating.
 */
package com.dorrira.app.ui.home;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityHomeSearchBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.SearchRoot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<ActivityHomeSearchBinding> {
    private String searchKey;

    @Override
    protected ActivityHomeSearchBinding getViewBinding() {
        return ActivityHomeSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.ivBack, true);
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action is handled; any other editor action skips straight
            // to the return.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = binding.etSearch.getText().toString().trim();
                // Input made only of spaces trims to empty and is rejected with a toast, so no
                // navigation happens.
                if (TextUtils.isEmpty(searchKey)) {
                    ToastUtil.showToast(this, "请输入关键字");
                } else {
                    Tools.hideInput(this);
                    SkipUtils.toSearchResultActivity(getContext(), searchKey);
                    // Clearing the box after navigating means returning to this screen starts with
                    // an empty field.
                    binding.etSearch.setText("");
                }
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
            return false;
        });
        binding.labHistory.setOnLabelClickListener((v, data, position) -> {
            SearchRoot searchRoot = (SearchRoot) data;
            if (searchRoot != null) {
                searchKey = searchRoot.getValue();
                SkipUtils.toSearchResultActivity(getContext(), searchKey);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        pastSearch();
    }

    private void pastSearch() {
        Map<String, Object> map = new HashMap<>();
        // If no user id is stored, an empty string is sent.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("type", "0");
        CommonHttp.post(getContext(), "https://api.shop.example/api/cms/pastSearch", map, "pastSearch", this, false);
    }

    @Override
    public void onSuccess(String flag, Root data) {
        super.onSuccess(flag, data);
        if ("pastSearch".equals(flag)) {
            List<SearchRoot> searchRoots = JSONObject.parseArray(data.getData(), SearchRoot.class);
            if (searchRoots != null) {
                // Each label shows its SearchRoot's value; the same object comes back as data in
                // the label click listener above, which casts it back.
                binding.labHistory.setLabels(searchRoots, (label, position, searchRoot) -> searchRoot.getValue());
            }
        }
    }

    @Override
    public void onTimeOut(String flag, Root data) {
        ToastUtil.showToast(getContext(), data.getMsg());
    }
}
