package com.valraren.gmc.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 分享。微信分享在此不可用：链接与标题、描述交给系统分享面板（Intent.ACTION_SEND）
 */
public class ShareHelper {

    /**
     * The system share sheet needs no set-up, so the context is not kept.
     */
    public ShareHelper(Context context) {
    }

    /**
     * The same as shareWebPage.
     */
    public void share(Activity activity, String url, String title, String description, int iconRes) {
        shareWebPage(activity, url, title, description, iconRes);
    }

    /**
     * Offers the page to the apps that take text: the title goes as the subject, and the text is
     * the title, the description and the url, one per line. The icon has no place in a text
     * share and is not sent.
     */
    public void shareWebPage(Activity activity, String url, String title, String description, int iconRes) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(description)) {
            text.append(description).append('\n');
        }
        text.append(url);

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, title));
    }
}
