/*
 * initData loads the stored shop info, and onSuccess, shared by all three requests of this screen,
 * dispatches on the flag string: getShopInfo fills the form and photo slots, GetImgFile stores one
 * uploaded URL, and saveShopInfo toasts and closes. A photo passes through a chain of callbacks:
 * an add tap sets type, then permissionCheck, choose, onActivityResult, lubanImg and finally
 * uploadImg. The image list carries the single file moving along that chain, and type stays set
 * until the next add tap. showImg keeps each slot's image, delete icon and add placeholder in step
 * with its URL field.
 */
package com.dorrira.app.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.base.consts.CodeConstant;
import com.dorrira.app.databinding.ActivityMineShopInfoBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.popup.PopupSelectArea;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.Root;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Shop information: shop name, legal person, phone, region and four document photos (business
 * licence, certificate, ID card front and back). The stored values are loaded first; photos are
 * picked, compressed and uploaded one at a time as in registration, and the uploaded URLs are sent
 * with the form.
 */
public class MineShopInfoEditActivity extends BaseActivity<ActivityMineShopInfoBinding> implements View.OnClickListener, PopupSelectArea.AreaCallBack {
    /**
     * Holds at most one file at a time: first the picked original, then the compressed copy; Luban
     * takes it as its input list and uploadImg reads element 0.
     */
    private ArrayList<File> image;
    /**
     * Uploaded photo URLs and the picked region, as sent on submit. A deleted photo is sent as "".
     */
    private String businessLicense;
    private String certificate;
    private String cardFront;
    private String cardBack;
    private String address;
    /**
     * Which photo slot the next upload fills: 1 business licence, 2 certificate, 3 card front, 4
     * card back.
     */
    private int type;

    @Override
    protected ActivityMineShopInfoBinding getViewBinding() {
        return ActivityMineShopInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);

        // Every add placeholder and delete icon goes to onClick, which tells them apart by view
        // id.
        binding.tvAddress.setOnClickListener(this);
        binding.vBusinessLicenseAdd.llAdd.setOnClickListener(this);
        binding.ivBusinessLicenseDel.setOnClickListener(this);
        binding.vCertificateAdd.llAdd.setOnClickListener(this);
        binding.ivCertificateDel.setOnClickListener(this);
        binding.vCardFrontAdd.llAdd.setOnClickListener(this);
        binding.ivCardFrontDel.setOnClickListener(this);
        binding.vCardBackAdd.llAdd.setOnClickListener(this);
        binding.ivCardBackDel.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created here, before any pick can reach onActivityResult, which clears and fills it.
        image = new ArrayList<>();
        getShopInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Runs before the branch, so any tap on the form first closes the soft keyboard.
        Tools.hideKeyboard(this);
        if (id == R.id.tv_address) {
            // The popup reports the chosen region back through getAreaData, because this activity
            // is passed to it as its AreaCallBack.
            new PopupSelectArea(this, this).onStart();
        } else if (id == R.id.v_business_license_add) {
            // type must be set before the pick starts, because the upload response is routed by
            // the value type holds when that response arrives.
            type = 1;
            permissionCheck();
        } else if (id == R.id.iv_business_license_del) {
            // Clearing only empties the field and the view here; the server learns of it on the
            // next submit.
            businessLicense = "";
            showImg(businessLicense, binding.ivBusinessLicense, binding.ivBusinessLicenseDel, binding.vBusinessLicenseAdd.llAdd);
        } else if (id == R.id.v_certificate_add) {
            type = 2;
            permissionCheck();
        } else if (id == R.id.iv_certificate_del) {
            certificate = "";
            showImg(certificate, binding.ivCertificate, binding.ivCertificateDel, binding.vCertificateAdd.llAdd);
        } else if (id == R.id.v_card_front_add) {
            type = 3;
            permissionCheck();
        } else if (id == R.id.iv_card_front_del) {
            cardFront = "";
            showImg(cardFront, binding.ivFrontCard, binding.ivCardFrontDel, binding.vCardFrontAdd.llAdd);
        } else if (id == R.id.v_card_back_add) {
            type = 4;
            permissionCheck();
        } else if (id == R.id.iv_card_back_del) {
            cardBack = "";
            showImg(cardBack, binding.ivCardBack, binding.ivCardBackDel, binding.vCardBackAdd.llAdd);
        } else if (id == R.id.btn_submit) {
            // Checks run in form order and stop at the first failure, so each tap shows at most
            // one toast.
            if (StringUtils.isBlank(binding.etShopName.getText().toString())) {
                ToastUtil.showToast(getContext(), "店铺名称不能为空");
                return;
            }
            if (StringUtils.isBlank(binding.etLegalPerson.getText().toString())) {
                ToastUtil.showToast(getContext(), "法人不能为空");
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (StringUtils.isBlank(phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            // Only the length is checked; e.g. a 10-character entry gets this toast.
            if (phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            // The photos and region are not required here; whatever their fields hold is sent.
            saveShopInfo();
        }
    }

    /**
     * A blank url clears the slot and shows only its add placeholder; otherwise the image and its
     * delete icon show.
     */
    private void showImg(String url, ImageView iv, View del, View add) {
        boolean isAddShow = StringUtils.isBlank(url);
        if (isAddShow) {
            // Removes the previous drawable so an old photo cannot reappear when the slot is shown
            // again.
            iv.setImageResource(0);
        } else {
            ImgUtils.loader(getContext(), url, iv);
        }
        iv.setVisibility(isAddShow ? View.GONE : View.VISIBLE);
        del.setVisibility(isAddShow ? View.GONE : View.VISIBLE);
        add.setVisibility(isAddShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getAreaData(String province, String city, String area, int[] position) {
        // The three parts are joined with no separator, e.g. "A", "B" and "C" give "ABC"; position
        // is not used.
        address = String.format("%s%s%s", province, city, area);
        binding.tvAddress.setText(address);
    }

    private void permissionCheck() {
        // Both permissions must already be granted to open the picker directly; if either is
        // missing, both are requested.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)
                && XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            choose();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some were granted; then nothing opens and the
                            // user has to tap add again.
                            if (all) {
                                choose();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtil.showToast(getContext(), "被永久拒绝授权，请手动授予摄像头和文件读取权限");
                                // The return from the settings page arrives under 1025.
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtil.showToast(getContext(), "拒绝摄像头和文件读取权限，将无法选取图片");
                            }
                        }
                    });
        }
    }

    /**
     * Opens the picker for one JPEG or PNG with a camera option, captured photos going through the
     * named file provider; the pick comes back to onActivityResult under REQUEST_SELECT_IMG_CODE.
     */
    private void choose() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.dorrira.app.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new PicassoEngine())
                .forResult(CodeConstant.REQUEST_SELECT_IMG_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both permissions are checked again, since coming back from the settings page does not
        // tell whether the user granted them.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)
                    && XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                choose();
            } else {
                ToastUtil.showToast(getContext(), "用户没有在权限设置页授予权限");
            }
        } else if (requestCode == CodeConstant.REQUEST_SELECT_IMG_CODE) {
            // A cancelled pick returns no data and leaves every slot as it was.
            if (data != null) {
                // maxSelectable(1) in choose means the result holds one path, so index 0 is the
                // pick.
                String path = Matisse.obtainPathResult(data).get(0);
                // Clearing first keeps the list at one element, so an earlier pick is never
                // compressed again.
                image.clear();
                image.add(new File(path));
                lubanImg();
            }
        }
    }

    /**
     * Compresses the picked image into filesDir/ruilong/ and then uploads the result.
     */
    public void lubanImg() {
        // Built from filesDir, so the compressed copies are kept in the app's private storage.
        String targetDir = getApplicationContext().getFilesDir() + File.separator + "ruilong" + File.separator;
        File dir = new File(targetDir);
        if (!dir.exists()) {
            // Created first because Luban writes its output into this folder.
            dir.mkdirs();
        }
        // The filter drops empty paths and GIFs; choose offers only JPEG and PNG, so a picked file
        // passes it.
        Luban.with(this)
                .load(image)
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file replaces the original in the list, so uploadImg
                        // sends the smaller copy.
                        image.clear();
                        image.add(file);
                        uploadImg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("mCamera", "onError-------e------------" + e);
                        // On failure nothing is uploaded and the slot keeps its previous photo.
                        ToastUtil.showToast(getContext(), "图片过大，请重新拍照");
                    }
                }).launch();
    }

    // 上传
    private void uploadImg() {
        // The response reaches onSuccess under the flag GetImgFile, with the image URL as its
        // data.
        CommonHttp.upload(this, "https://server.company.example/api/common/upload", image.get(0).getAbsolutePath(), "GetImgFile", this, true);
    }

    // 获取店铺认证信息
    private void getShopInfo() {
        Map<String, Object> map = new HashMap<>();
        // The stored user id, or "" when none is stored, selects whose shop info is loaded.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        CommonHttp.post(this, "https://server.company.example/api/member/user/authenty", map, "getShopInfo", this, false);
    }

    // 保存店铺信息
    private void saveShopInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("contactName", binding.etShopName.getText().toString());
        map.put("contacts", binding.etLegalPerson.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        // A field never loaded or picked goes into the map as null; address keeps the loaded value
        // unless a new region was chosen.
        map.put("address", address);
        map.put("business", businessLicense);
        map.put("encode", certificate);
        map.put("cardHead", cardFront);
        map.put("cardTail", cardBack);
        CommonHttp.post(this, "https://server.company.example/api/member/user/update", map, "saveShopInfo", this, true, "提交");
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // Each case must match the flag passed in getShopInfo, uploadImg or saveShopInfo; any
        // other flag falls through and does nothing.
        switch (flag) {
            case "getShopInfo":
                // data is the shop as JSON text; when parsing yields null, the form keeps its
                // layout values.
                JSONObject info = JSONObject.parseObject(root.getData());
                if (info != null) {
                    binding.etShopName.setText(info.getString("contactName"));
                    binding.etLegalPerson.setText(info.getString("contacts"));
                    binding.etPhone.setText(info.getString("phone"));
                    address = info.getString("address");
                    // Without a stored region the layout's prompt stays.
                    if (StringUtils.isNotBlank(address)) {
                        binding.tvAddress.setText(address);
                    }
                    businessLicense = info.getString("business");
                    certificate = info.getString("encode");
                    cardFront = info.getString("cardHead");
                    cardBack = info.getString("cardTail");
                }
                // These run even when no info came back, so each slot is laid out from whatever
                // its field holds at this point.
                showImg(businessLicense, binding.ivBusinessLicense, binding.ivBusinessLicenseDel, binding.vBusinessLicenseAdd.llAdd);
                showImg(certificate, binding.ivCertificate, binding.ivCertificateDel, binding.vCertificateAdd.llAdd);
                showImg(cardFront, binding.ivFrontCard, binding.ivCardFrontDel, binding.vCardFrontAdd.llAdd);
                showImg(cardBack, binding.ivCardBack, binding.ivCardBackDel, binding.vCardBackAdd.llAdd);
                break;
            case "GetImgFile":
                // The upload's data is the image URL; it fills the slot chosen by type.
                if (type == 1) {
                    businessLicense = root.getData();
                    showImg(businessLicense, binding.ivBusinessLicense, binding.ivBusinessLicenseDel, binding.vBusinessLicenseAdd.llAdd);
                } else if (type == 2) {
                    certificate = root.getData();
                    showImg(certificate, binding.ivCertificate, binding.ivCertificateDel, binding.vCertificateAdd.llAdd);
                } else if (type == 3) {
                    cardFront = root.getData();
                    showImg(cardFront, binding.ivFrontCard, binding.ivCardFrontDel, binding.vCardFrontAdd.llAdd);
                } else if (type == 4) {
                    // e.g. after the card back's add tap type is 4, so this branch stores the URL;
                    // a type outside 1 to 4 stores nothing.
                    cardBack = root.getData();
                    showImg(cardBack, binding.ivCardBack, binding.ivCardBackDel, binding.vCardBackAdd.llAdd);
                }
                break;
            case "saveShopInfo":
                ToastUtil.showToast(getContext(), root.getMsg());
                // The screen closes only on success; a failed save keeps the form open with its
                // entries.
                finish();
                break;
        }
    }
}
