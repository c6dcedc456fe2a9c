/*
 * Renders items of view type 20000 as a time divider. convert formats item.gmtCreate as
 * "yyyy-MM-dd HH:mm" with the default time zone and locale, writes the result into
 * item_time_tv_tip, and logs the raw value.
 */
package app.chat.provider;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvonia.module.im.R;

import app.chat.bean.ChatMessage;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * 时间分割
 */

public class TimeTipProvider extends BaseItemProvider<ChatMessage> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_time_tip;
    }

    @Override
    public int getItemViewType() {
        return 20000;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ChatMessage item) {
        // gmtCreate is epoch milliseconds. A value of 0, the default for an item built with only a
        // type, formats as the start of 1970 shifted by the local time zone.
        long timestamp = item.gmtCreate;
        LogUtils.d("TimeItemProvider", "" + timestamp);
        Date date = new Date(timestamp);
        // 创建一个 SimpleDateFormat 对象，我们使用 "yyyy-MM-dd HH:mm" 作为格式化字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 将 Date 对象转化为日期文本
        String time = sdf.format(date);
        helper.setText(R.id.item_time_tv_tip, time);
    }

}
