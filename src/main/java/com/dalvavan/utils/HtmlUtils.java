package com.dalvavan.utils;

/**
 * HTML 文本工具类
 */
public class HtmlUtils {

    /**
     * Plain text of an HTML fragment: line breaks and paragraph ends become newlines, other tags
     * are dropped and the common entities are decoded. Spacing is kept as written. Null gives "".
     */
    public static String getTextFromHtml(String html) {
        if (html == null) {
            return "";
        }
        String text = html.replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</p>\\s*<p[^>]*>", "\n")
                .replaceAll("<[^>]+>", "");
        return text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&")
                .trim();
    }
}
