/*
 * Lets the user create or edit a shipping address. initData fills the form from an address passed
 * in under the "object" extra. Saving checks the fields in a fixed order, then overToPost sends an
 * add request or a change request. Delete asks for confirmation, then editAddress sends the
 * removal. When the server replies, onSuccess posts EventBus events and closes the screen.
 * Province, city and district come only from a loaded address or the area picker's getAreaData
 * callback.
 */
package com.dorrira.app.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.base.consts.CodeConstant;
import com.dorrira.app.databinding.ActivityAddAreaBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupSelectArea;
import com.dorrira.app.utils.PermissionUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.AddressRoot;
import com.dorrira.app.vo.EventMsg;
import com.dorrira.app.vo.Root;
import com.dorrira.app.widget.CommTipDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAreaActivity extends BaseActivity<ActivityAddAreaBinding> implements View.OnClickListener, PopupSelectArea.AreaCallBack, PermissionUtils.PermissionCallbacks {
    /**
     * isCreate starts true and becomes false only when initData loads an existing address. It
     * decides whether overToPost sends addressId.
     */
    private boolean isMr, isCreate;
    /**
     * name, tel and xxdz are read from the inputs on save. pro, city and area are set only by
     * initData or getAreaData, never read back from tvPro.
     */
    private String name, tel, xxdz, pro, city, area;
    private PopupSelectArea popupSelectArea;
    /**
     * A null value means a new address. It picks the add or change URL, whether delete is shown,
     * and which event onSuccess posts.
     */
    private AddressRoot addressRoot;
    /**
     * Used only for the permission-reason dialog in onPermissionsDenied.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public AddAreaActivity() {
        isCreate = true;
    }

    @Override
    protected ActivityAddAreaBinding getViewBinding() {
        return ActivityAddAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setBack(binding.viewTitle.ivBack, true);
        setTitle(binding.viewTitle.tvTitle);

        binding.btnSave.setOnClickListener(this);
        binding.tvPro.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.flMrdz.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        addressRoot = (AddressRoot) getIntent().getSerializableExtra("object");
        // Only an existing address can be deleted.
        binding.btnDelete.setVisibility(addressRoot == null ? View.GONE : View.VISIBLE);
        if (addressRoot == null) return;

        try {
            isCreate = false;
            binding.etName.setText(addressRoot.getFullName());
            binding.etTel.setText(addressRoot.getPhone());
            binding.etXxdz.setText(addressRoot.getAddress());

            // A defaultValue of 0 marks the default address. overToPost sends "0" and onSuccess
            // stores 0 when the box is ticked, keeping the same mapping.
            isMr = addressRoot.getDefaultValue() == 0;
            binding.ivMrdz.setImageResource(isMr ? R.drawable.bg_cbk_sel : R.drawable.bg_cbk_del);

            pro = addressRoot.getProvince();
            city = addressRoot.getCity();
            area = addressRoot.getCounty();
            binding.tvPro.setText(String.format("%s %s %s", pro, city, area));
        } catch (Exception e) {
            ToastUtil.showToast(getContext(), e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        Tools.hideInput(this);
        int id = v.getId();
        if (id == R.id.fl_mrdz) {
            isMr = !isMr;
            binding.ivMrdz.setImageResource(isMr ? R.drawable.bg_cbk_sel : R.drawable.bg_cbk_del);
        } else if (id == R.id.btn_save) {
            name = binding.etName.getText().toString();
            tel = binding.etTel.getText().toString();
            xxdz = binding.etXxdz.getText().toString();

            // The first failing check shows its toast and stops. The phone needs exactly 11
            // characters, so a 10-character entry is rejected, and its digits are not checked.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(getContext(), "请输入姓名");
            } else if (TextUtils.isEmpty(tel)) {
                ToastUtil.showToast(getContext(), "请输入电话");
            } else if (tel.length() != 11) {
                ToastUtil.showToast(getContext(), "电话格式不正确");
            } else if (TextUtils.isEmpty(pro)) {
                ToastUtil.showToast(getContext(), "请选择所在地区");
            } else if (TextUtils.isEmpty(xxdz)) {
                ToastUtil.showToast(getContext(), "请输入详细地址");
            } else {
                overToPost();
            }
        } else if (id == R.id.tv_pro) {
            // The picker is created on first use and reused after that.
            if (popupSelectArea == null) {
                popupSelectArea = new PopupSelectArea(this, this);
            }
            popupSelectArea.onStart();
        } else if (id == R.id.btn_delete) {
            // The removal request is sent only from the dialog's confirming click. The
            // "DelAddress" flag routes its reply in onSuccess.
            CommTipDialog.getInstance().init(this)
                    .setMsg("确定要删除吗？")
                    .setOnClickView(v1 -> editAddress("https://server.shop.example/api/member/address/remove", "DelAddress"))
                    .show();
        }
    }

    private void overToPost() {
        HashMap<String, Object> map = new HashMap<>();
        // isCreate is false only when addressRoot was loaded, so addressRoot is non-null here.
        if (!isCreate) map.put("addressId", addressRoot.getId());

        map.put("province", pro);
        map.put("city", city);
        // The district goes under the "country" key.
        map.put("country", area);
        map.put("address", xxdz);

        map.put("fullName", name);
        map.put("phone", tel);
        map.put("default", isMr ? "0" : "1");

        // The user id comes from shared preferences, with an empty string when none is stored.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        // Add and change both use the "AddAddress" flag, so one onSuccess case handles both
        // replies.
        CommonHttp.post(this, addressRoot == null ? "https://server.shop.example/api/member/address/add"
                : "https://server.shop.example/api/member/address/change", map, "AddAddress", this, true);
    }

    private void editAddress(String url, String flag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressId", addressRoot.getId());
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        CommonHttp.post(this, url, map, flag, this, true);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "AddAddress":
                // Every save posts this plain string event first. It then posts either an update
                // or a create EventMsg.
                EventBus.getDefault().post("Event_upDate_adress");

                // On edit, the passed-in object is overwritten with the saved values so the update
                // event carries them.
                if (addressRoot != null) {
                    addressRoot.setProvince(pro);
                    addressRoot.setCity(city);
                    addressRoot.setCounty(area);
                    addressRoot.setAddress(xxdz);

                    addressRoot.setFullName(name);
                    addressRoot.setPhone(tel);
                    addressRoot.setDefaultValue(!isMr ? 1 : 0);

                    EventBus.getDefault().post(new EventMsg(" Event_area_update", addressRoot));
                } else {
                    EventBus.getDefault().post(new EventMsg(" Event_area_create", addressRoot));
                }
                finish();
                break;

            case "DelAddress":
                // Both events are posted before finish closes the screen.
                EventBus.getDefault().post(new EventMsg(" Event_area_delete", addressRoot));
                EventBus.getDefault().post("Event_upDate_adress");
                finish();
                break;
        }
    }

    // Expands short province names to their full administrative names
    @Override
    public void getAreaData(String province, String city, String area, int[] position) {
        // A short name gets its suffix first, so "新疆" becomes "新疆维吾尔自治区".
        pro = province;
        if (pro.equals("内蒙古") || pro.equals("西藏")) {
            pro += "自治区";
        } else if (pro.equals("广西")) {
            pro += "壮族自治区";
        } else if (pro.equals("宁夏")) {
            pro += "回族自治区";
        } else if (pro.equals("新疆")) {
            pro += "维吾尔自治区";
        } else if (pro.equals("香港") || pro.equals("澳门")) {
            pro += "特别行政区";
        }
        // A name ending in 省, 区 or 市 is kept, so "北京市" stays as it is. Any other name gets 省, so
        // "广东" becomes "广东省".
        pro = (pro.endsWith("省") || pro.endsWith("区") || pro.endsWith("市")) ? pro : pro + "省";

        this.city = city;
        this.area = area;
        binding.tvPro.setText(String.format("%s%s%s", pro, city, area));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils checks the results and calls this activity's onPermissionsAllGranted or
        // onPermissionsDenied.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsAllGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        // Only REQUEST_PERMISSION_CODE opens a picker here, and it is a fresh one not stored in
        // popupSelectArea.
        if (requestCode == CodeConstant.REQUEST_PERMISSION_CODE) {
            new PopupSelectArea(this, this).onStart();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial leads to the app-settings dialog. Otherwise the reason is shown for
        // the location permissions.
        if (PermissionUtils.somePermissionPermanentlyDenied(this, perms)) {
            PermissionUtils.showDialogGoToAppSettting(this);
        } else {
            PermissionUtils.showPermissionReason(requestCode, this, this.permissions, "需要定位权限");
        }
    }
}
