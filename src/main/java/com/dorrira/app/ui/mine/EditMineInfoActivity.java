/*
 * Lets the user edit their profile name, sex and avatar. On start the current profile is loaded
 * into the form. Tapping the avatar row checks camera and storage permissions, opens a one-image
 * picker, compresses the chosen picture and uploads it, and the upload reply replaces the avatar
 * URL kept in avator. Submit sends name, sex and that URL, posts a refresh event and closes the
 * screen. Every network reply arrives in onSuccess and is told apart by the flag string passed to
 * each CommonHttp call.
 */
package com.dorrira.app.ui.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dorrira.app.R;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.base.consts.CodeConstant;
import com.dorrira.app.databinding.ActivityEditInfoBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.utils.ToastUtil;
import com.dorrira.app.vo.Root;
import com.dorrira.app.vo.UserVO;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditMineInfoActivity extends BaseActivity<ActivityEditInfoBinding> implements View.OnClickListener {

    /**
     * 0男  1女
     */
    private int sex = 0;
    /**
     * Holds at most one file at a time: first the picked original, then its compressed copy, which
     * uploadImg reads from index 0.
     */
    private ArrayList<File> image;
    /**
     * Avatar URL from the server, set by the profile load and replaced by each upload reply;
     * updateUserInfo sends it as it stands, so it is still null if neither reply has arrived yet.
     */
    private String avator;

    @Override
    protected ActivityEditInfoBinding getViewBinding() {
        return ActivityEditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        setTitle(binding.viewTitle.tvTitle);
        setBack(binding.viewTitle.ivBack, true);

        binding.llAvator.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvSexMan.setOnClickListener(this);
        binding.tvSexWomen.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        // Level is read from shared preferences with a default of 0; only a stored value of 1
        // hides llModelOther.
        int level = (int) SPUtils.get(getContext(), "level", 0);
        if(level == 1){
            binding.llModelOther.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before getUserInfo runs, so it exists by the time any picker result comes back.
        image = new ArrayList<>();

        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            // Only the name is checked; sex and avatar are sent with whatever values they hold.
            if (StringUtils.isBlank(binding.etUserName.getText().toString())) {
                ToastUtil.showToast(getContext(), "请输入用户名");
                return;
            }
            updateUserInfo();
        } else if (id == R.id.tv_sex_man) {
            sex = 0;
            changSexStyle();
        } else if (id == R.id.tv_sex_women) {
            sex = 1;
            changSexStyle();
        } else if (id == R.id.ll_avator) {
            try {
                permissionCheck();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ll_address) {
            //地址
            SkipUtils.toShopAreaActivity(getContext(),false);
        }
    }

    private void changSexStyle() {
        binding.tvSexMan.setSelected(sex == 0);
        binding.tvSexWomen.setSelected(sex == 1);
    }

    private void permissionCheck() {
        // The picker opens at once only when both permissions are already held; otherwise both are
        // requested together.
        if (XXPermissions.isGranted(this, Permission.CAMERA) && XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            choose();
        } else {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant does nothing, so the picker opens only when every
                            // requested permission was granted.
                            if (all) {
                                choose();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On a permanent refusal the user is sent to the permission settings
                            // page; the return from there is handled in onActivityResult.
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
        // For request code 1025 both permissions are checked again, and the picker opens only if
        // both are now granted.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.CAMERA) && XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                choose();
            } else {
                ToastUtil.showToast(getContext(), "用户没有在权限设置页授予权限");
            }
        } else if (requestCode == CodeConstant.REQUEST_SELECT_IMG_CODE) {
            // With no result intent nothing changes and the current avatar stays.
            if (data == null) {
                return;
            }
            // maxSelectable(1) in choose means only the first path is used.
            String s = Matisse.obtainPathResult(data).get(0);

            image.clear();
            image.add(new File(s));
            lubanImg();
        }
    }

    public void lubanImg() {
        // The target folder under the app's files directory is created first so Luban has a place
        // to write the compressed copy.
        File file = new File(getApplicationContext().getFilesDir() + "/ruilong/");
        if (!file.exists()) {
            file.mkdirs();
        }
        Luban.with(this)
                .load(image)                                   //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getApplicationContext().getFilesDir() + "/ruilong/")        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and paths ending in .gif, in any letter case, are rejected
                        // by this filter and not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The original is swapped for the compressed file, so uploadImg sends the
                        // smaller copy.
                        image.clear();
                        image.add(file);
                        Log.e("mCamera", "image-------chenggong------------" + image.size() + "-------" + file.length());
                        uploadImg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("mCamera", "onError-------e------------" + e);
                        // On failure nothing is uploaded and the avatar stays as it was.
                        ToastUtil.showToast(getContext(), "图片过大，请重新拍照");
                    }
                }).launch();
    }

    private void uploadImg() {
        // The reply comes back under the "uploadImg" flag and sets the new avatar URL in
        // onSuccess.
        CommonHttp.upload(this,
                "https://server.pharmacy.example/api/common/upload",
                image.get(0).getAbsolutePath(),
                "uploadImg",
                this, true);
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences, with an empty string when none is stored.
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));

        CommonHttp.post(getContext(),
                "https://server.pharmacy.example/api/member/user/info",
                map,
                "getUserInfo",
                this,
                false);
    }

    private void updateUserInfo() {
        Map map = new HashMap(4);
        map.put("userId", SPUtils.get(getContext(), "user_id", ""));
        map.put("name", binding.etUserName.getText().toString());
        map.put("avator", avator);
        // Sex is sent as the text "0" or "1" from the sex field.
        map.put("sex", sex + "");

        CommonHttp.post(getContext(),
                "https://server.pharmacy.example/api/member/user/update",
                map,
                "updateUserInfo",
                this,
                false);
    }

    @Override
    public void onSuccess(String flag, Root root) {
        super.onSuccess(flag, root);
        switch (flag) {
            case "getUserInfo":
                // The data string is parsed into a UserVO; if the result is null, the form keeps
                // its empty defaults.
                UserVO userVO = JSONObject.parseObject(root.getData(), UserVO.class);
                if (userVO != null) {
                    ImgUtils.loader(getContext(), userVO.getAvator(), binding.ivAvator);
                    avator = userVO.getAvator();
                    binding.etUserName.setText(userVO.getName());
                    binding.tvPhone.setText(userVO.getPhone());

                    // Sex is applied only when it is non-blank and all digits. For example, "1"
                    // selects the women option, while a blank value leaves sex at 0 with neither
                    // option marked selected.
                    if(StringUtils.isNotBlank(userVO.getSex()) && TextUtils.isDigitsOnly(userVO.getSex())){
                        sex = Integer.parseInt(userVO.getSex());
                        changSexStyle();
                    }

                }
                break;
            case "uploadImg":
                // The upload reply's data is taken as the new avatar URL, shown at once and kept
                // for the next submit.
                avator = root.getData();
                ImgUtils.loader(getContext(), root.getData(), binding.ivAvator);
                break;
            case "updateUserInfo":
                ToastUtil.showToast(getContext(), root.getMsg());
                // Subscribers elsewhere receive this string event before the screen closes.
                EventBus.getDefault().post(" event_refresh_user_info");
                finish();
                break;
        }
    }

    @Override
    public void onTimeOut(String flag, Root root) {
    }

}
