/*
 * Runs the launch screen and decides where to send the user. On first run a privacy-policy dialog
 * must be accepted, and cancelling it finishes the screen. Once accepted, the first launch of each
 * day shows a 3-second skip countdown, while later launches that day go straight on. toMain picks
 * the login, salesman or regular main screen from stored preferences and finishes this activity;
 * isClick keeps the skip button, timer end and dialog confirm from starting it twice.
 */
package com.dorrira.app.ui.comm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivitySplashBinding;
import com.dorrira.app.utils.DateUtils;
import com.dorrira.app.utils.SPUtils;
import com.dorrira.app.utils.ScreenUtils;
import com.dorrira.app.utils.SkipUtils;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.widget.PrivacyPolicyDialog;

import java.util.Locale;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Countdown length in ms, run in 1000 ms steps.
     */
    private final int time = 3000;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set by toMain; afterwards the timer's onFinish skips navigation and the dialog confirm does
     * not start the countdown.
     */
    private boolean isClick;
    private PopupWindow pw;

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The title row is padded by the status-bar height so its content starts below it.
        binding.rlTitle.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        binding.rlTitle.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        super.initData();
        myCountDownTimer = new MyCountDownTimer(time, 1000);
        // Skip cancels the countdown first so onFinish cannot fire after toMain.
        binding.tvFinish.setOnClickListener(view -> {
            myCountDownTimer.cancel();
            toMain();
        });
        showPrivacyPolicy();
    }

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    private void showPrivacyPolicy() {
        // agreen_policy becomes true once the dialog is confirmed; splash_date holds the date of
        // the last countdown and is compared with today's DateUtils.getCurrentDate string.
        if ((boolean) SPUtils.get(getContext(), "agreen_policy", false)) {
            String currentDate = DateUtils.getCurrentDate();
            String date = (String) SPUtils.get(getContext(), "splash_date", "");
            if (TextUtils.equals(currentDate, date)) {
                //同一天 直接去首页
                toMain();
            } else {
                //当天首次进入 记录日期并开始倒计时
                SPUtils.put(getContext(), "splash_date", currentDate);
                myCountDownTimer.start();
            }
        } else {
            PrivacyPolicyDialog.getInstance(this)
                    .setOnConfirmCallbackListener(new PrivacyPolicyDialog.ConfirmCallbackListener() {
                        @Override
                        public void confirm() {
                            SPUtils.put(getContext(), "agreen_policy", true);
                            // If toMain has already run, accepting does not restart the countdown.
                            if (!isClick) {
                                myCountDownTimer.start();
                            }
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }
                    }).show();
        }
    }

    private void toMain() {
        isClick = true;
        // An empty stored user_id opens login; otherwise level 1 opens the salesman main screen
        // and any other level, including the default 0, opens the regular main screen.
        if (TextUtils.isEmpty((String) SPUtils.get(getContext(), "user_id", ""))) {
            SkipUtils.toLoginActivity(this);
        } else {
            if ((int) SPUtils.get(getContext(), "level", 0) == 1) {
                SkipUtils.toSalesmanMainActivity(this);
            } else {
                SkipUtils.toMainActivity(this);
            }
        }
        // finish removes the splash whichever screen was opened.
        finish();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 计时过程
         */
        @Override
        public void onTick(long l) {
            long ll = l / 1000;
            Log.e("onTick", "onTick------------" + ll);
            // l is ms remaining, shown as whole seconds: 2400 ms shows 2s.
            binding.tvFinish.setText(String.format(Locale.CHINA, "跳过 %ds", ll));
        }

        /**
         * 计时完毕的方法
         */
        @Override
        public void onFinish() {
            // Navigates only if skip has not already done so.
            if (!isClick) {
                toMain();
            }
        }
    }

}
