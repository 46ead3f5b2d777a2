/*
 * Popup for picking a province, city and district from a bundled JSON asset, or for taking them
 * from the device's current location, and handing the choice to a callback. init wires the
 * buttons, sets up four grid lists (history, province, city, area) and loads the province list
 * from the asset. Choosing an entry at the province or city level shrinks that list to the chosen
 * entry and fills the next level, and a child-view tap on it undoes the choice. The three position
 * fields and historyPosition are indexes into jsonBean, which the confirm button turns back into
 * names. The history row keeps the last chosen names, and a tap on its area entry restores that
 * whole choice.
 */
package com.dorrira.app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dorrira.app.R;
import com.dorrira.app.databinding.ItemPopupSelectAreaBinding;
import com.dorrira.app.popup.adapter.SelectAreaAdapter;
import com.dorrira.app.utils.LocationUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.vo.JsonBean;
import com.dorrira.app.vo.TagRoot;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市选择弹窗
 */

public class PopupSelectArea extends PopupBase<ItemPopupSelectAreaBinding> implements View.OnClickListener {
    private int rootView;
    /**
     * The history adapter shows the last chosen names; the other three mirror the three levels,
     * with true passed to SelectAreaAdapter for province and city and false for history and area.
     */
    private SelectAreaAdapter historyAdapter,provinceAdapter,cityAdapter,areaAdapter;
    private PopupWindow popupWindow;
    private AreaCallBack mCallBack;
    /**
     * Parsed province tree; every position field indexes into it, province first, then city within
     * that province, then area within that city.
     */
    private ArrayList<JsonBean> jsonBean;
    //城市数据位置（-1 为未选）
    private int provincePosition = -1;//省
    private int cityPosition = -1;//市
    private int areaPosition = -1;//区
    //历史搜索记录
    private int[] historyPosition;
    /**
     * Names from the last successful location fix; they stay empty until one arrives, which the
     * tv_location handler checks.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    @Override
    protected ItemPopupSelectAreaBinding getViewBinding() {
        return ItemPopupSelectAreaBinding.inflate(mContext.getLayoutInflater());
    }

    public PopupSelectArea(Activity context, AreaCallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    @Override
    public void init() {
        binding.tvLocation.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // initRl creates the adapters that initJsonData fills, so this order has to stay.
        initRl();
        initJsonData();
    }

    private void initRl(){
        //设置布局管理器
        binding.rlHistory.setLayoutManager(new GridLayoutManager(mContext,4));
        binding.rlProvince.setLayoutManager(new GridLayoutManager(mContext,4));
        binding.rlCity.setLayoutManager(new GridLayoutManager(mContext,4));
        binding.rlArea.setLayoutManager(new GridLayoutManager(mContext,4));
        //添加分割线
        DefaultItemDecoration itemDecoration=new DefaultItemDecoration(0, ScreenUtils.dip2px(mContext, 12),ScreenUtils.dip2px(mContext, 8));
        // One decoration instance is shared by all four lists, so they all get the same spacing
        // (12 dp and 8 dp converted to pixels).
        binding.rlHistory.addItemDecoration(itemDecoration);
        binding.rlProvince.addItemDecoration(itemDecoration);
        binding.rlCity.addItemDecoration(itemDecoration);
        binding.rlArea.addItemDecoration(itemDecoration);
        //设置适配器
        historyAdapter = new SelectAreaAdapter(false);
        binding.rlHistory.setAdapter(historyAdapter);

        provinceAdapter = new SelectAreaAdapter(true);
        binding.rlProvince.setAdapter(provinceAdapter);

        cityAdapter = new SelectAreaAdapter(true);
        binding.rlCity.setAdapter(cityAdapter);

        areaAdapter = new SelectAreaAdapter(false);
        binding.rlArea.setAdapter(areaAdapter);


        //添加点击监听
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                if(item != null){
                    // Only a tap on history slot 2 (the area) restores the last selection. Taps on
                    // slots 0 and 1 are ignored. The province and city lists shrink to the single
                    // remembered entry, and the area list is rebuilt in full with the remembered
                    // area marked. The remembered indices become the current ones.
                    if(position == 2){
                        // A history item at index 2 only exists after an area tap, and that tap
                        // also fills historyPosition, so all three indexes are set here.
                        provincePosition = historyPosition[0];
                        cityPosition = historyPosition[1];
                        areaPosition = historyPosition[2];
                        //加载已选
                        binding.tvCity.setVisibility(View.VISIBLE);
                        binding.rlCity.setVisibility(View.VISIBLE);
                        binding.tvArea.setVisibility(View.VISIBLE);
                        binding.rlArea.setVisibility(View.VISIBLE);
                        //获取数据
                        provinceAdapter.setList(null);
                        cityAdapter.setList(null);
                        areaAdapter.setList(null);
                        //加载省份
                        provinceAdapter.addData(new TagRoot(jsonBean.get(historyPosition[0]).getName(),true));
                        //加载城市
                        cityAdapter.addData(new TagRoot(jsonBean.get(historyPosition[0]).getCity().get(historyPosition[1]).getName(),true));
                        //加载地区
                        List<String> area = jsonBean.get(historyPosition[0]).getCity().get(historyPosition[1]).getArea();
                        // j equal to the remembered index marks that area, e.g. historyPosition[2]
                        // of 3 selects the fourth entry.
                        for(int j = 0;j<area.size();j++){
                            if(j == historyPosition[2]){
                                areaAdapter.addData(new TagRoot(area.get(j),true));
                            }else {
                                areaAdapter.addData(new TagRoot(area.get(j),false));
                            }
                        }
                    }
                }
            }
        });

        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                // The selected entry, left alone in the list, is not chosen again.
                if(item != null && !item.isSelect()){
                    //重置并更新选中位置
                    provinceAdapter.setList(null);
                    // The list shrinks to the chosen entry, marked selected, so further taps on it
                    // fail the isSelect check above.
                    provinceAdapter.addData(new TagRoot(item.getTag(),true));
                    // Unselected entries only appear in the full province list, so position is
                    // also the index in jsonBean.
                    provincePosition = position;
                    //加载市级
                    for (JsonBean.CityBean bean : jsonBean.get(position).getCity()) {
                        cityAdapter.addData(new TagRoot(bean.getName(),false));
                    }
                    binding.tvCity.setVisibility(View.VISIBLE);
                    binding.rlCity.setVisibility(View.VISIBLE);
                    // History slot 0 holds the province: an existing entry is replaced, otherwise
                    // the name is appended as the first item.
                    if(historyAdapter.getItemCount() > 0){
                        historyAdapter.setData(0,new TagRoot(item.getTag(),false));
                    }else {
                        historyAdapter.addData(new TagRoot(item.getTag(),false));
                    }

                }
            }
        });

        // A child-view tap undoes the province choice. The full province list returns with nothing
        // selected, all three positions become -1, and the city and area levels are cleared and
        // hidden.
        provinceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                if(item != null){
                    //重置省份数据，去除选中
                    provinceAdapter.setList(null);
                    for (JsonBean bean : jsonBean) {
                        provinceAdapter.addData(new TagRoot(bean.getName(),false));
                    }
                    provincePosition = -1;
                    cityPosition = -1;
                    areaPosition = -1;
                    //重置并隐藏市级及地区
                    cityAdapter.setList(null);
                    areaAdapter.setList(null);
                    binding.tvCity.setVisibility(View.GONE);
                    binding.rlCity.setVisibility(View.GONE);
                    binding.tvArea.setVisibility(View.GONE);
                    binding.rlArea.setVisibility(View.GONE);

                }
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                // The selected entry, left alone in the list, is not chosen again.
                if(item != null && !item.isSelect()){
                    //重置并更新选中位置
                    cityAdapter.setList(null);
                    // The city list shrinks to the chosen entry the same way as the province list
                    // does.
                    cityAdapter.addData(new TagRoot(item.getTag(),true));
                    // The full city list is shown whenever an entry is unselected, so position is
                    // also the index in the province's city list.
                    cityPosition = position;
                    //加载地区
                    for (String areaName : jsonBean.get(provincePosition).getCity().get(position).getArea()) {
                        areaAdapter.addData(new TagRoot(areaName,false));
                    }
                    binding.tvArea.setVisibility(View.VISIBLE);
                    binding.rlArea.setVisibility(View.VISIBLE);
                    // History slot 1 holds the city; with only the province slot present,
                    // appending puts the city at index 1.
                    if(historyAdapter.getItemCount() > 1){
                        historyAdapter.setData(1,new TagRoot(item.getTag(),false));
                    }else {
                        historyAdapter.addData(new TagRoot(item.getTag(),false));
                    }

                }
            }
        });

        // A child-view tap undoes the city choice. The province's full city list returns,
        // cityPosition and areaPosition become -1, and the area level is cleared and hidden.
        cityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                if(item != null){
                    //重置市级
                    cityAdapter.setList(null);
                    for (JsonBean.CityBean bean : jsonBean.get(provincePosition).getCity()) {
                        cityAdapter.addData(new TagRoot(bean.getName(),false));
                    }
                    cityPosition = -1;
                    areaPosition = -1;
                    //重置并隐藏地区
                    areaAdapter.setList(null);
                    binding.tvArea.setVisibility(View.GONE);
                    binding.rlArea.setVisibility(View.GONE);
                }
            }
        });

        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagRoot item = (TagRoot) adapter.getItem(position);
                if(item != null){
                    // Unlike the upper levels, the area list keeps every entry, and this loop
                    // rewrites each row's selected flag so only the tapped row is marked.
                    for(int k = 0;k<areaAdapter.getItemCount();k++){
                        TagRoot tag = areaAdapter.getItem(k);
                        if(tag != null){
                            if(position == k){
                                tag.setSelect(true);
                                areaAdapter.setData(k,tag);
                            }else {
                                tag.setSelect(false);
                                areaAdapter.setData(k,tag);
                            }
                        }
                    }
                    areaPosition = position;
                    // historyPosition is written only here, so it always matches the names shown
                    // in the history row's three slots.
                    historyPosition[2] = areaPosition;
                    historyPosition[1] = cityPosition;
                    historyPosition[0] = provincePosition;
                    // History slot 2 holds the area; a tap on that slot restores the whole choice.
                    if(historyAdapter.getItemCount() > 2){
                        historyAdapter.setData(2,new TagRoot(item.getTag(),false));
                    }else {
                        historyAdapter.addData(new TagRoot(item.getTag(),false));
                    }

                }
            }
        });
    }

    private void initJsonData(){

        // getJson joins the asset's lines without newline characters.
        String citys = getJson(mContext, "province.json");
        // If parsing fails, parseData returns only the entries parsed before the failure, possibly
        // none, and the province list is that short.
        jsonBean = parseData(citys);//转成实体
        // Created here, before any area tap can write into it.
        historyPosition = new int[3];
        //加载省份
        for (JsonBean bean : jsonBean) {
            provinceAdapter.addData(new TagRoot(bean.getName(),false));
        }
        //隐藏市级
        binding.tvCity.setVisibility(View.GONE);
        // The city and area levels start hidden until a province is chosen.
        binding.rlCity.setVisibility(View.GONE);
        //隐藏区县
        binding.tvArea.setVisibility(View.GONE);
        binding.rlArea.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Reset returns the three levels to their start state but keeps the history row and
            // historyPosition.
            case R.id.tv_reset:
                //隐藏城市区县
                binding.tvCity.setVisibility(View.GONE);
                binding.rlCity.setVisibility(View.GONE);
                binding.tvArea.setVisibility(View.GONE);
                binding.rlArea.setVisibility(View.GONE);
                provinceAdapter.setList(null);
                cityAdapter.setList(null);
                areaAdapter.setList(null);
                //加载省份
                for (JsonBean bean : jsonBean) {
                    provinceAdapter.addData(new TagRoot(bean.getName(),false));
                }
                provincePosition = -1;
                cityPosition = -1;
                areaPosition = -1;
                break;
            case R.id.tv_refresh:
                // Starts location updates; their results fill province, city and area for the
                // tv_location button.
                getLocation();
                break;
            case R.id.tv_confirm:
                // The popup closes on every confirm, even when no area is chosen; then only the
                // event below is posted.
                dimiss();
                //传出数据
                // Only a chosen area is passed on. Every undo or reset sets the positions below
                // it to -1, so a chosen area means a chosen city and province.
                if(mCallBack != null && areaPosition >= 0){
                    String provinceName = jsonBean.get(provincePosition).getName();
                    String cityName = jsonBean.get(provincePosition).getCity().get(cityPosition).getName();
                    String areaName = jsonBean.get(provincePosition).getCity().get(cityPosition).getArea().get(areaPosition);
                    // The callback receives the historyPosition array itself, the same one later
                    // area taps write into.
                    mCallBack.getAreaData(provinceName,cityName,areaName,historyPosition);
                }
                // Posted on every confirm, whether or not an area was passed on.
                EventBus.getDefault().post("event_area");
                // Paired with the LocationUtils.register call in getLocation.
                LocationUtils.unregister();

                break;
            case R.id.tv_location:
                //不选区县，以当前定位选中（没有定位时不填）
                if(mCallBack != null && !TextUtils.isEmpty(province)){
                    mCallBack.getAreaData(province,city,area,null);
                    dimiss();
                }

                break;
        }
    }


    /**
     * Returns the asset's lines concatenated without line breaks; on a read error it prints the
     * stack trace and returns whatever was read before it.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses the text as a JSON array and converts each element to a JsonBean by parsing its
     * string form again; any exception is printed and the list built so far is returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//fastjson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = JSON.parseArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.size(); i++) {
                JsonBean entity = JSON.parseObject(data.get(i).toString(),JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void getLocation(){
        // Each update with error code 0 shows the joined province, city and district names and
        // stores them for tv_location; an error shows the error text instead and keeps the names
        // stored earlier.
        LocationUtils.register(mContext,new AMapLocationListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        binding.tvLocation.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                        province = aMapLocation.getProvince();
                        city = aMapLocation.getCity();
                        area = aMapLocation.getDistrict();
                    }else {
                        //定位失败，提示错误信息
                        Log.e("AmapError","location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        binding.tvLocation.setText(aMapLocation.getErrorInfo());

                    }
                }
            }
        });

    }
    /**
     * Receives the chosen province, city and area names; location is historyPosition (province,
     * city and area indexes into jsonBean) on confirm, or null for a result taken from the
     * location fix.
     */
    public interface AreaCallBack{
        void getAreaData(String province, String city, String area, int[] location);
    }



}
