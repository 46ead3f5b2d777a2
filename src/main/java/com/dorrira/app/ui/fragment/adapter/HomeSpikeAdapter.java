/*
 * Binds flash-sale rows with a struck-through market price, a sale price, a sold-percentage bar
 * and an end countdown that each row refreshes once a second. Each row's countdown runs on its own
 * Handler, kept in map under the view holder. convert stops the holder's previous Handler before
 * starting a new one, and cancelTimers stops all of them. The host must call cancelTimers when the
 * screen goes away, because each posted runnable keeps re-posting itself with no end.
 */
package com.dorrira.app.ui.fragment.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.moos.library.HorizontalProgressView;
import com.dorrira.app.R;
import com.dorrira.app.utils.DateUtils;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.Tools;
import com.dorrira.app.vo.GoodsSpikeRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：秒杀列表
 */
public class HomeSpikeAdapter extends BaseQuickAdapter<GoodsSpikeRoot.ListBean, BaseViewHolder> {

    /**
     * The countdown handler of each row holder, so a rebind or the screen's end can stop it.
     */
    private Map<BaseViewHolder, Handler> map = new HashMap<>();

    public HomeSpikeAdapter() {
        super(R.layout.item_home_spike);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpikeRoot.ListBean item) {
        // A recycled row stops the countdown of the item it showed before.
        Handler old = map.remove(helper);
        if (old != null) {
            old.removeCallbacksAndMessages(null);
        }
        try {

            Tools.addStrikethrough(helper.getView(R.id.tv_price_market));
            Tools.setTextBold(helper.getView(R.id.tv_good_price), true);

            ImgUtils.loader(getContext(), item.getImgurl(), helper.getView(R.id.iv_good_img));

            helper
                    .setText(R.id.tv_good_name, item.getName())
                    .setText(R.id.tv_total, "已抢" + item.getPercentage())
                    .setText(R.id.tv_price_market, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceY()))
                    .setText(R.id.tv_good_price, getContext().getString(R.string.price_unite) + Tools.format(item.getPrice()));
            HorizontalProgressView horizontalProgressView = helper.getView(R.id.hpv);
            // The "%" is stripped and the value truncated to an int, e.g. "62.5%" gives 62. Text
            // that fails to parse throws NumberFormatException, which is caught after the texts
            // are set but before the countdown starts, so that row gets no timer.
            horizontalProgressView.setProgress((int) Double.parseDouble(item.getPercentage().replace("%", "")));
            // Fills the countdown at once so the row doesn't wait a second for its first value.
            setSpikeTime(helper, item);
            // 每秒刷新一次倒计时
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            setSpikeTime(helper, item);
                            break;
                    }
                }
            };
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                    // Each run requests a refresh, then re-posts itself one second later, so the
                    // loop stops only when removeCallbacksAndMessages clears this Handler.
                    handler.postDelayed(this, 1000);
                }
            };
            handler.postDelayed(runnable, 1000);
            // Stored so the next bind of this holder, or cancelTimers, can stop the loop.
            map.put(helper, handler);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops every row's countdown; the screen calls it when it is destroyed.
     */
    public void cancelTimers() {
        for (Handler handler : map.values()) {
            handler.removeCallbacksAndMessages(null);
        }
        // Clearing leaves no stale entries, so every later bind starts with no old Handler to
        // stop.
        map.clear();
    }

    private void setSpikeTime(BaseViewHolder helpter, GoodsSpikeRoot.ListBean item) {
        // Without an end time, the hour, minute and second views keep their previous text and only
        // the label is set. The getRemainTime result is read as hour, minute and second at indexes
        // 0 to 2.
        if (!TextUtils.isEmpty(item.getEndAt())) {
            String[] remainTime = DateUtils.getRemainTime(item.getEndAt());
            helpter.setText(R.id.tv_hour, remainTime[0])
                    .setText(R.id.tv_minute, remainTime[1])
                    .setText(R.id.tv_second, remainTime[2]);
        }
        helpter.setText(R.id.tv_time_end, "距结束");

    }
}
