package com.obralio.yhmindcloud.utils;

import android.text.Html;

/**
 * HTML 转纯文本：去掉标签，还原 &amp;lt; &amp;amp; &amp;nbsp; 等转义字符
 */
public class HtmlUtil {

    public static String htmlDecode(String html) {
        return Html.fromHtml(html).toString();
    }
}
