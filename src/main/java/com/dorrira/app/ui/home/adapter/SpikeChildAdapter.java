package com.dorrira.app.ui.home.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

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
 * Flash-sale item rows, each with a remaining-time countdown redrawn once per second.
 */
public class SpikeChildAdapter extends BaseQuickAdapter<GoodsSpikeRoot.ListBean, BaseViewHolder> {
    /**
     * The countdown handler of each row holder, so a rebind or the screen's end can stop it.
     */
    private Map<BaseViewHolder, Handler> map;

    public SpikeChildAdapter() {
        super(R.layout.item_spike_child);
        map = new HashMap<>();
    }


    @SuppressLint("SetTextI18n")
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

            helper.setText(R.id.tv_good_name, item.getName())
                    .setText(R.id.tv_total, "已抢" + item.getPercentage())
                    .setText(R.id.tv_price_market, getContext().getString(R.string.price_unite) + Tools.format(item.getPriceY()))
                    .setText(R.id.tv_good_price, getContext().getString(R.string.price_unite) + Tools.format(item.getPrice()));

            HorizontalProgressView progressView = helper.getView(R.id.hpv);
            // The percentage is a number such as "45%" or "45.5%", shown as the whole 45. A value
            // that is no number throws and is caught below, so that row gets no progress,
            // countdown or timer.
            int readyPercent = (int) Double.parseDouble(item.getPercentage().replace("%", ""));
            progressView.setProgress(readyPercent);

            // Paints the time right away so the row does not wait a second for its first tick.
            setSpikeTime(helper, item);
            // Refreshes the countdown once per second
            Handler handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        setSpikeTime(helper, item);
                    }
                }
            };
            // Re-posts itself every 1000 ms. Each run sends message 0, which handleMessage turns
            // into a redraw of the remaining time.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                    handler.postDelayed(this, 1000L);
                }
            };
            handler.postDelayed(runnable, 1000L);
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
        map.clear();
    }

    @SuppressLint("SetTextI18n")
    private void setSpikeTime(BaseViewHolder helpter, GoodsSpikeRoot.ListBean item) {
        // With an empty end time, the hour, minute and second fields are left as they were and
        // only the label is set.
        if (!TextUtils.isEmpty(item.getEndAt())) {
            // Index 0 is hours, 1 is minutes and 2 is seconds.
            String[] remainTime = DateUtils.getRemainTime(item.getEndAt());
            helpter.setText(R.id.tv_hour, remainTime[0]).
                    setText(R.id.tv_minute, remainTime[1]).
                    setText(R.id.tv_second, remainTime[2]);
        }
        helpter.setText(R.id.tv_time_end, "距结束");
    }
}
