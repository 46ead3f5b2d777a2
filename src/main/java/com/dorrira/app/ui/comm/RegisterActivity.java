/*
 * Runs the registration screen: it validates the phone, SMS code, password and invite code,
 * requests a code, and attaches four document photos before posting everything to the register
 * endpoint. Tapping an add slot stores a slot number in type, checks camera and storage
 * permission, opens the Matisse picker, compresses the chosen file with Luban and uploads it. The
 * upload reply is tagged "GetImgFile" and is routed by type into the matching field and thumbnail.
 * Each network reply arrives in onSuccess keyed by the flag given to its CommonHttp call, and a
 * 60-second countdown locks the get-code button.
 */
package com.dorrira.app.ui.comm;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.base.consts.CodeConstant;
import com.dorrira.app.databinding.ActivityRegisterBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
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

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    /**
     * Drives the 60-second lock on the get-code button; it is created in initData and cancelled in
     * onDestroy so no tick touches views after the activity is gone.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Holds the single file in flight: first the picked original, then the compressed result that
     * uploadImg sends.
     */
    private ArrayList<File> image;
    /**
     * These four fields hold the server-returned references for the uploaded photos, filled in
     * onSuccess and sent as held by register; they start empty and become null when the user
     * deletes a photo.
     */
    private String businessLicense = "";
    private String certificate = "";
    private String cardFront = "";
    private String cardBack = "";
    /**
     * Slot for the next picked image: 1 business licence, 2 certificate, 3 card front, 4 card
     * back. It is read when the upload reply arrives, not when the picker opens.
     */
    private int type;

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // The title bar gets a fixed 48dp height and a top margin equal to the status-bar height,
        // so it starts below the status bar area.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 48));
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.viewTitle.rlTitle.setLayoutParams(layoutParams);

        binding.btnGetCode.setOnClickListener(this);
        binding.vBusinessLicenseAdd.llAdd.setOnClickListener(this);
        binding.ivBusinessLicenseDel.setOnClickListener(this);
        binding.vCertificateAdd.llAdd.setOnClickListener(this);
        binding.ivCertificateDel.setOnClickListener(this);

        binding.vCardFrontAdd.llAdd.setOnClickListener(this);
        binding.ivCardFrontDel.setOnClickListener(this);
        binding.vCardBackAdd.llAdd.setOnClickListener(this);
        binding.ivCardBackDel.setOnClickListener(this);

        binding.btnRegister.setOnClickListener(this);

        binding.tvTip1.setOnClickListener(this);
        binding.tvTip2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // 60000 ms in 1000 ms steps, so onTick shows the seconds left, e.g. 59000 ms becomes
        // "59s".
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        image = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keyboard is hidden on every tap, before any branch runs.
        Tools.hideKeyboard(this);
        if (id == R.id.btn_get_code) {
            String phone = binding.etPhone.getText().toString();
            if (StringUtils.isBlank(phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            // Only the length is checked, so any non-blank 11-character string passes.
            if (phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            getCode(phone);
            // The countdown starts as soon as the request is sent, before the server answers; the
            // "send" reply in onSuccess starts it again.
            myCountDownTimer.start();
        } else if (id == R.id.v_business_license_add) {
            type = 1;
            permissionCheck();
        } else if (id == R.id.iv_business_license_del) {
            // Deleting sets the reference to null rather than empty, and register puts that null
            // into the request map.
            businessLicense = null;
            // Resource 0 clears the thumbnail; imgVisible(true, …) then hides the photo and delete
            // icon and shows the add slot again.
            binding.ivBusinessLicense.setImageResource(0);
            imgVisible(true,
                    binding.ivBusinessLicense,
                    binding.ivBusinessLicenseDel,
                    binding.vBusinessLicenseAdd.llAdd);
        } else if (id == R.id.v_certificate_add) {
            type = 2;
            permissionCheck();
        } else if (id == R.id.iv_certificate_del) {
            certificate = null;
            binding.ivCertificate.setImageResource(0);
            imgVisible(true,
                    binding.ivCertificate,
                    binding.ivCertificateDel,
                    binding.vCertificateAdd.llAdd);
        } else if (id == R.id.v_card_front_add) {
            type = 3;
            permissionCheck();
        } else if (id == R.id.iv_card_front_del) {
            cardFront = null;
            binding.ivFrontCard.setImageResource(0);
            imgVisible(true,
                    binding.ivFrontCard,
                    binding.ivCardFrontDel,
                    binding.vCardFrontAdd.llAdd);
        } else if (id == R.id.v_card_back_add) {
            type = 4;
            permissionCheck();
        } else if (id == R.id.iv_card_back_del) {
            cardBack = null;
            binding.ivCardBack.setImageResource(0);
            imgVisible(true,
                    binding.ivCardBack,
                    binding.ivCardBackDel,
                    binding.vCardBackAdd.llAdd);
        } else if (id == R.id.tv_tip1) {
            // The two tip links open the agreement pages in the in-app web screen, titled from
            // string resources.
            SkipUtils.toWebActivity(getContext(),
                    getString(R.string.title_agreement1),
                    "https://server.partner.example/protocol.html");
        } else if (id == R.id.tv_tip2) {
            SkipUtils.toWebActivity(getContext(),
                    getString(R.string.title_agreement2),
                    "https://server.partner.example/privacy_policy.html");
        } else if (id == R.id.btn_register) {
            // Checks run in order and stop at the first failure, each with its own toast:
            // agreement ticked, phone present and 11 characters, code, password, invite code.
            if (!binding.ckbTip.isChecked()) {
                ToastUtil.showToast(getContext(), "请先阅读并勾选下方的平台免责协议和安全协议");
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (StringUtils.isBlank(phone)) {
                ToastUtil.showToast(getContext(), "手机号不能为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showToast(getContext(), "手机号码格式不正确");
                return;
            }
            if (StringUtils.isBlank(binding.etCode.getText().toString())) {
                ToastUtil.showToast(getContext(), "验证码不能为空");
                return;
            }
            if (StringUtils.isBlank(binding.etPsw.getText().toString())) {
                ToastUtil.showToast(getContext(), "密码不能为空");
                return;
            }
            if (StringUtils.isBlank(binding.etInviteCode.getText().toString())) {
                ToastUtil.showToast(getContext(), "邀请码不能为空");
                return;
            }
            register();
        }
    }

    /**
     * Expects exactly three views in this order: photo, delete icon, add slot. true shows only the
     * add slot; false shows the photo and delete icon and hides the slot. Fewer than three views
     * would throw ArrayIndexOutOfBoundsException.
     */
    private void imgVisible(boolean isAddShow, View... views) {
        views[0].setVisibility(isAddShow ? View.GONE : View.VISIBLE);
        views[1].setVisibility(isAddShow ? View.GONE : View.VISIBLE);
        views[2].setVisibility(isAddShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The picker opens directly only when CAMERA and MANAGE_EXTERNAL_STORAGE are both already
     * granted; otherwise XXPermissions asks for both together.
     */
    private void permissionCheck() {
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)
                && XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            choose();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does nothing; the picker opens only when every
                            // requested permission was granted.
                            if (all) {
                                choose();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never means the user chose not to be asked again, so the settings
                            // page for these permissions is opened; otherwise only a toast
                            // explains that images cannot be picked.
                            if (never) {
                                ToastUtil.showToast(getContext(), "被永久拒绝授权，请手动授予摄像头和文件读取权限");
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            } else {
                                ToastUtil.showToast(getContext(), "拒绝摄像头和文件读取权限，将无法选取图片");
                            }
                        }
                    });
        }
    }

    /**
     * Opens the Matisse picker limited to one JPEG or PNG, with a camera option whose photos are
     * stored through the app's FileProvider authority; the selection returns to onActivityResult
     * under REQUEST_SELECT_IMG_CODE.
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
        if (requestCode == 1025) {
            //从权限设置页返回后重新检测授权，已授权则选取图片
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)
                    && XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                choose();
            } else {
                ToastUtil.showToast(getContext(), "用户没有在权限设置页授予权限");
            }
        } else if (requestCode == CodeConstant.REQUEST_SELECT_IMG_CODE) {
            // Only a non-null data intent is processed; with maxSelectable(1) the list holds one
            // path, taken at index 0.
            if (data != null) {
                List<String> paths = Matisse.obtainPathResult(data);
                String path = paths.get(0);
                // The list is cleared first so image holds just this one file for Luban.
                image.clear();
                image.add(new File(path));
                lubanImg();
            }
        }
    }

    /**
     * Compresses the picked file into a fixed subfolder of the app's private files directory,
     * creating the folder first. ignoreBy(100) leaves files under 100 KB uncompressed, and the
     * filter passes empty or GIF paths through without compressing them.
     */
    public void lubanImg() {
        File targetDir = new File(getApplicationContext().getFilesDir() + File.separator + "ruilong"
                + File.separator);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        //鲁班压缩
        Luban.with(this)
                .load(image)
                .ignoreBy(100)
                .setTargetDir(getApplicationContext().getFilesDir() + File.separator + "ruilong"
                        + File.separator)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // image is replaced by the compressed file, so uploadImg sends what Luban
                        // returned; the upload starts only on this success path.
                        image.clear();
                        image.add(file);
                        Log.e("mCamera", "image-------chenggong------------" + image.size() + "-------" + file.length());
                        uploadImg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("mCamera", "onError-------e------------" + e);
                        // On failure nothing is uploaded and the slot keeps its previous state.
                        ToastUtil.showToast(getContext(), "图片过大，请重新拍照");
                    }
                }).launch();
    }

    // 上传
    private void uploadImg() {
        // Uploads the first file in image; the reply arrives in onSuccess with flag "GetImgFile".
        CommonHttp.upload(this, "https://server.company.example/api/common/upload", image.get(0).getAbsolutePath(), "GetImgFile", this, true);
    }

    // 获取验证码
    private void getCode(String phone) {
        // Sends only the phone number; a success reply arrives in onSuccess as "send".
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        CommonHttp.post(this, "https://server.company.example/api/member/sms/send", map, "send", this, true, "获取");
    }

    // 注册
    private void register() {
        // Sends the text fields plus the four photo references as currently held: empty if never
        // added, null if deleted. The reply arrives as "register".
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.etPhone.getText().toString());
        map.put("password", binding.etPsw.getText().toString());
        map.put("inviteCode", binding.etInviteCode.getText().toString());
        map.put("code", binding.etCode.getText().toString());
        map.put("business", businessLicense);
        map.put("encode", certificate);
        map.put("cardHead", cardFront);
        map.put("cardTail", cardBack);
        CommonHttp.post(this, "https://server.company.example/api/member/user/register", map, "register", this, true, "注册");
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        // flag is the tag passed to each CommonHttp call and picks the handler; any other flag is
        // ignored.
        switch (flag) {
            case "GetImgFile":
                // type still holds the slot chosen at the add tap. root.getData() is the stored
                // reference for the uploaded file, kept for register and loaded into the
                // thumbnail. A type outside 1 to 4 leaves every slot unchanged.
                if (type == 1) {
                    businessLicense = root.getData();
                    ImgUtils.loader(getContext(), root.getData(), binding.ivBusinessLicense);
                    imgVisible(false,
                            binding.ivBusinessLicense,
                            binding.ivBusinessLicenseDel,
                            binding.vBusinessLicenseAdd.llAdd);
                } else if (type == 2) {
                    certificate = root.getData();
                    ImgUtils.loader(getContext(), root.getData(), binding.ivCertificate);
                    imgVisible(false,
                            binding.ivCertificate,
                            binding.ivCertificateDel,
                            binding.vCertificateAdd.llAdd);
                } else if (type == 3) {
                    cardFront = root.getData();
                    ImgUtils.loader(getContext(), root.getData(), binding.ivFrontCard);
                    imgVisible(false,
                            binding.ivFrontCard,
                            binding.ivCardFrontDel,
                            binding.vCardFrontAdd.llAdd);
                } else if (type == 4) {
                    cardBack = root.getData();
                    ImgUtils.loader(getContext(), root.getData(), binding.ivCardBack);
                    imgVisible(false,
                            binding.ivCardBack,
                            binding.ivCardBackDel,
                            binding.vCardBackAdd.llAdd);
                }
                break;
            case "send":
                // Starts the countdown again once the server confirms the code was sent.
                myCountDownTimer.start();
                ToastUtil.showToast(this, root.getMsg());
                break;
            case "register":
                ToastUtil.showToast(this, root.getMsg());
                // A successful registration shows the server message and closes the screen.
                finish();
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
        // On timeout only the server message is shown; the countdown is left running.
        ToastUtil.showToast(this, root.getMsg());
    }

    /**
     * An inner class, so it can reach binding. Each tick keeps the code button unclickable and
     * shows whole seconds left, and onFinish makes it clickable again.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时过程
         */
        @Override
        public void onTick(long l) {
            binding.btnGetCode.setClickable(false);
            // Integer division drops the fraction, e.g. 42300 ms shows "42s".
            binding.btnGetCode.setText((l / 1000) + "s");
        }

        /**
         * 计时完毕的方法
         */
        @Override
        public void onFinish() {
            binding.btnGetCode.setText("重新获取");
            binding.btnGetCode.setClickable(true);
        }
    }
}
