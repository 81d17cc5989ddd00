/*
 * Static data binding adapters that turn layout attributes into calls on TextView, ImageView,
 * ProgressBar and View: images loaded with a resize query, prices in mixed text sizes, dates,
 * validity ranges, progress and task completion text. Each method is stateless and works only on
 * the view and values passed in. Because most adapters use requireAll false, an unset attribute
 * arrives as null, 0 or false, and the branches treat those values as absent. The unannotated
 * static methods at the end delegate to the adapters so that Java code can apply the same rules.
 */
package com.valraren.gmc.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lee.imagelib.image.ImageLoaderImpl;
import com.lee.imagelib.image.ImageLoaderOptions;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.StringUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.utils.MoneyFormatUtil;
import com.valraren.gmc.util.ProgressUtil;

/**
 * @describe 数据绑定适配器
 */

public class BindingAdapters {

    /**
     * Drives the view's selected state, which a selector drawable or a color state list on the
     * view can react to.
     */
    @BindingAdapter(value = "selected", requireAll = false)
    public static void bindSelected(TextView textView, boolean seleceted){
        textView.setSelected(seleceted);
    }


    /**
     * 加载网络图片
     * @param pic_w 图片宽
     * @param pic_h 图片高
     */
    @BindingAdapter(value = {"url", "placeHolder", "isCircle", "pic_w", "pic_h"}, requireAll = false)
    public static void loadImage2(ImageView imageView, String url, Drawable placeHolder,
                                  boolean isCircle, int pic_w, int pic_h) {
        // Unset attributes arrive as null, false or 0: with no placeHolder none is set, and with
        // no pic_w or pic_h the resize query carries h_0 and w_0.
        ImageLoaderOptions.Builder builder = new ImageLoaderOptions.Builder();
        if(isCircle){
            builder.circle();
        }
        if (placeHolder != null) {
            builder.placeholder(placeHolder);
        }
        // The resize query is appended only to a non-empty url that has no query string yet. For
        // example, pic_w 120 and pic_h 80 turn ".../a.png" into
        // ".../a.png?process=resize,m_fixed,h_80,w_120", while a url that already holds "?" is
        // passed through unchanged.
        if (StringUtils.isNotEmpty(url) && !url.contains("?")) {
            url = url + "?process=resize,m_fixed,h_" + pic_h + ",w_" + pic_w;
        }
        new ImageLoaderImpl().loadImage(imageView.getContext(), url, builder.build()).into(imageView);
    }

    @BindingAdapter(value = "imgRes")
    public static void bindImageDrawable(ImageView imageView, Drawable resDrawable){
        imageView.setImageDrawable(resDrawable);
    }

    @BindingAdapter(value = "imgResId")
    public static void bindImageResource(ImageView imageView, int resId){
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = "bgResId")
    public static void bindBackgroundResource(View groundView, int resId){
        groundView.setBackgroundResource(resId);
    }

    @BindingAdapter(value = {"dbLeft","dbRight"}, requireAll = false)
    public static void bindDrawables(TextView textView, int leftId, int rightId){
        // An id of 0 on either side means no drawable there, and top and bottom are always
        // cleared, so an unset dbLeft or dbRight removes that drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftId, 0, rightId, 0);
    }

    @BindingAdapter(value = "bitmap")
    public static void bindBitmap(ImageView imageView, Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 设置价格显示
     */
    @BindingAdapter(value = {"price", "bigSize", "smallSize", "extraStr"}, requireAll = false)
    public static void bindPrice(TextView priceText, float price, float bigSize, float smallSize, String extraStr){
        String priceStr = MoneyFormatUtil.getInstance(1).format(price);
        if(StringUtils.isNotEmpty(extraStr)){
            priceStr = extraStr + priceStr;
        }
        SpannableString spannableString = new SpannableString(priceStr);
        // The text is split into three size runs: [0,start) covers extraStr plus one more
        // character at smallSize, [start,end) covers the integer part at bigSize, and everything
        // from the '.' to the end is at smallSize. For example, extraStr "约" with a formatted
        // "¥12.50" gives "约¥12.50", start 2 and end 4, so "约¥" and ".50" are small and "12" is
        // big. The formatted text must contain a '.', since its index is used as a span bound.
        int start = StringUtils.isEmpty(extraStr)? 0 : extraStr.length();
        start += 1; //加上符号的长度,
        int end = priceStr.indexOf(".");
        // AbsoluteSizeSpan(int) takes pixels, so bigSize and smallSize are truncated to whole
        // pixels.
        spannableString.setSpan(new AbsoluteSizeSpan((int) smallSize), 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) bigSize), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) smallSize), end, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceText.setText(spannableString);
    }

    /**
     * 同意TextView 时间显示处理
     * @param patternType 1: yyyy-MM-dd ? 其他: yyyy-MM-dd HH:mm:ss
     */
    @BindingAdapter(value = {"timeMil","extra","patternType"}, requireAll = false)
    public static void bindTime(TextView timeText, long timeMil, String extra, int patternType){
        StringBuilder builder = new StringBuilder();
        if(StringUtils.isNotEmpty(extra)){
            builder.append(extra);
        }
        String pattern;
        // Only patternType 1 gives the date alone; 0, an unset attribute and any other value fall
        // through to the date-and-time pattern. When extra is present it is prefixed as-is.
        switch (patternType){
            case 1:
                pattern = "yyyy-MM-dd";
                break;
            case 0:
            default:
                pattern = "yyyy-MM-dd HH:mm:ss";
        }
        builder.append(StringUtils.getDateToString(timeMil, pattern));
        timeText.setText(builder.toString());
    }

    @BindingAdapter(value = "idCard",requireAll = false)
    public static void bindIdCard(TextView showText, String idNumber){
        showText.setText(StringUtils.showIdCard(idNumber));
    }

    /**
     * 证书有效期
     */
    @BindingAdapter(value = {"startTime", "endTime", "expires"}, requireAll = false)
    public static void bindValidity(TextView timeText, long startTime, long endTime, boolean isForever){
        // isForever overrides both timestamps, which are then ignored.
        if(isForever){
            timeText.setText(AppUtils.getString(R.string.text_never_expires));
            return;
        }
        // Builds three lines: the start date, a "～" line, then the end date, or the text_null_end
        // string when endTime is 0.
        StringBuilder builder = new StringBuilder();
        String start = StringUtils.getDateToString(startTime, "yyyy-MM-dd");
        builder.append(start);
        builder.append("\n");
        builder.append("～");
        builder.append("\n");
        if(endTime == 0){
            builder.append(AppUtils.getString(R.string.text_null_end));
        }else{
            String end = StringUtils.getDateToString(endTime, "yyyy-MM-dd");
            builder.append(end);
        }
        timeText.setText(builder.toString());
    }

    @BindingAdapter(value = "mProgress",requireAll = false)
    public static void bindProgress(ProgressBar progressBar, int progress){
        progressBar.setProgress(ProgressUtil.toProgress(progress));
    }


    /**
     * 完成情况
     * @param finishType 任务类型 0:销售额 1:订单总量 2:重复采购 3:铺货 10: 品种达成
     * @param lf 取TRUE时需要新带换行
     */
    @BindingAdapter(value = {"finishType","finishValue","finishDesc", "lf"}, requireAll = false)
    public static void bindFinishInfo(TextView textView, int finishType, int finishValue, String finishDesc, boolean lf){
        // Negative values are clamped to 0 before any branch runs, so a type-0 value of -5 shows
        // as a formatted 0.
        if(finishValue < 0){
            finishValue = 0;
        }
        StringBuilder builder = new StringBuilder();
        if(finishDesc != null) {
            builder.append(finishDesc);
        }
        if(lf){
            builder.append("\n");
        }
        // finishDesc and the optional line break always come first; an unlisted finishType appends
        // nothing more, so only the description shows.
        switch (finishType){
            case 0:
                // The value is divided by 100 before formatting, so 12345 is formatted as 123.45.
                String price = MoneyFormatUtil.getInstance(1).format(finishValue/100f);
                builder.append(price);
                break;
            case 1:
                builder.append(finishValue+"件");
                break;
            case 2:
                builder.append("每户"+finishValue+"次采购");
                break;
            case 3:
                builder.append(finishValue+"个不同终端");
                break;
            case 10:
                builder.append(finishValue+"个品种");
                break;
            default:
                break;
        }
        textView.setText(builder.toString());
    }

    /**
     * 加载网络图片，同 {@link #loadImage2}
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder,
                                 boolean isCircle, int pic_w, int pic_h) {
        // This is a plain static entry point for Java code, and it applies exactly the rules of
        // the annotated adapter it calls.
        loadImage2(imageView, url, placeHolder, isCircle, pic_w, pic_h);
    }

    /**
     * 设置价格显示，同 {@link #bindPrice}
     */
    public static void setPriceText(TextView priceText, float price, float bigSize, float smallSize, String extraStr) {
        bindPrice(priceText, price, bigSize, smallSize, extraStr);
    }

    /**
     * 时间显示，同 {@link #bindTime}
     */
    public static void setDateText(TextView timeText, long timeMil, String extra, int patternType) {
        bindTime(timeText, timeMil, extra, patternType);
    }

    /**
     * 进度，同 {@link #bindProgress}
     */
    public static void setProgress(ProgressBar progressBar, int progress) {
        bindProgress(progressBar, progress);
    }

    /**
     * 完成情况，同 {@link #bindFinishInfo}
     */
    public static void setFinishValueText(TextView textView, int finishType, int finishValue, String finishDesc, boolean lf) {
        bindFinishInfo(textView, finishType, finishValue, finishDesc, lf);
    }
}
