/*
 * Binds notices and announcements to list rows: an optional image, time, decoded HTML content,
 * read count and a title that, for known types, starts with a small rounded coloured tag.
 * titleTipUtils builds that tag as spans over one string, and spToPixels turns its sp sizes into
 * pixels using the screen's font scale; both are static so other code can reuse them.
 */
package com.obralio.yhmindcloud.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.bean.NoticeAnnouncementInfo;
import com.obralio.yhmindcloud.utils.HtmlUtil;
import com.obralio.yhmindcloud.utils.RadiusBackgroundSpan;

import java.util.List;

/**
 * 通知 公告
 */
public class MessageNotificationAnnouncementAdapter extends BaseQuickAdapter<NoticeAnnouncementInfo, BaseViewHolder> {

    public MessageNotificationAnnouncementAdapter(@LayoutRes int layoutResId, @Nullable List<NoticeAnnouncementInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeAnnouncementInfo item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_img);

        // An empty or null image link hides the image with GONE so it takes no space; the visible
        // branch must set VISIBLE again because rows are recycled.
        if(!TextUtils.isEmpty(item.getImg())){

            simpleDraweeView.setVisibility(View.VISIBLE);
            simpleDraweeView.setImageURI(Uri.parse(item.getImg()));
        }else {

            simpleDraweeView.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, HtmlUtil.htmlDecode(item.getContent()));
        helper.setText(R.id.tv_read_num,"阅读："+item.getReading());

        // Taps on the detail area reach the adapter's child click listener rather than the row
        // click listener.
        helper.addOnClickListener(R.id.ll_look_detail);

        // A null or empty type gives a plain title. Types 1, 2 and 3 prefix a coloured tag. Any
        // other type also gives a plain title.
        if (!TextUtils.isEmpty(item.getType())) {

            switch (item.getType()) {

                case "1":

                    titleTipUtils(mContext, tvTitle, "通知", item.getTitle(), 10f, 17, 10, R.color.tv_blue);

                    break;

                case "2":

                    titleTipUtils(mContext, tvTitle, "公告", item.getTitle(), 10f, 17, 10, R.color.tag_green);

                    break;

                case "3":

                    titleTipUtils(mContext, tvTitle, "提示", item.getTitle(), 10f, 17, 10, R.color.tag_brown);

                    break;

                default:

                    tvTitle.setText(item.getTitle());

                    break;
            }
        } else {

            tvTitle.setText(item.getTitle());
        }
    }

    /**
     * Builds tip, a space and result into one styled text: the tip alone gets the rounded
     * background and the smaller size, and everything after it gets the larger size.
     */
    public static void titleTipUtils(Context context, TextView textView, String tip, String result, float tipTextSize, int resutlTextSize, int radius, int ColorID) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tip + " " + result);
        //圆角背景
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(
                context.getResources().getColor(ColorID),
                context.getResources().getColor(R.color.white),
                radius,
                (int) spToPixels(context, resutlTextSize));
        // Span ranges are character offsets; for tip 通知 (length 2) and title A the text is 通知 A,
        // the background covers offsets 0 to 2 and the result size covers 2 to 4, including the
        // space.
        builder.setSpan(span, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置字号--START--------------------------------------------------
        //------tip
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int) spToPixels(context, tipTextSize));
        builder.setSpan(spanSize, 0, tip.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //------result
        AbsoluteSizeSpan spanSizeLast = new AbsoluteSizeSpan((int) spToPixels(context, resutlTextSize));

        builder.setSpan(spanSizeLast, tip.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //设置字号--END-----------------------------------------------------
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(builder);
        textView.setText(sb);
    }

    /**
     * Converts sp to pixels by multiplying by scaledDensity; 10 sp with a scaledDensity of 3 gives
     * 30.0, and callers cast the result to int, dropping any fraction.
     */
    public static float spToPixels(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }
}
