/*
 * Shows one web page in a WebView under a title bar. start packs the URL and a scheme flag into
 * the intent, initExtraData reads them back, and initViews wires the back button before
 * setupWebView configures settings and clients and loads the URL. The chrome client feeds the page
 * title and load progress into the title bar and progress bar. The view client keeps navigation in
 * this WebView except for one login scheme handed to other apps, and cancels pages with
 * certificate errors; a long press on an image opens an option dialog.
 */
package com.valraren.gmc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ActivityNotFoundException;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.LogUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.WebViewBinding;

public class WebviewActivity extends BaseActivity<BasePresenter, WebViewBinding> {

    private static final String TAG = "WebviewActivity";
    private String url;
    private boolean fromScheme;

    /**
     * The extra keys must match those read in initExtraData.
     */
    public static void start(Context context, String url, boolean fromScheme) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from_scheme", fromScheme);
        AppUtils.startActivity(context, intent);
    }

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        url = getIntent().getStringExtra("url");
        fromScheme = getIntent().getBooleanExtra("from_scheme", false);
        // A missing URL becomes an empty string, so loadUrl and the log lines never receive null.
        if (url == null) {
            url = "";
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: the screen only shows a page.
        return null;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left title-bar button reacts, closing the screen.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        setupWebView();
    }

    private void setupWebView() {
        // Settings come first, then zoom, clients and finally the load, so the page never loads
        // with defaults. Pinch zoom is on while the on-screen zoom buttons are hidden.
        configureSettings();
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setBuiltInZoomControls(true);
        mBinding.webView.getSettings().setDisplayZoomControls(false);
        // Remote debugging of page content is enabled only for debuggable builds, on API 19 and up
        // where the call exists.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the title the page reports.
                mBinding.titleBar.setCenterText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.loadProgress.setProgress(newProgress);
            }
        });
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "shouldOverrideUrlLoading url=" + url);
                // URLs with this prefix are sent to another app through ACTION_VIEW; if no app
                // handles them, the exception is logged and the current page stays.
                if (url.startsWith("wtloginmqq://ptlogin/qlogin")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.i(TAG, "no activity for url=" + url);
                    }
                } else {
                    // Any other URL loads in this same WebView; returning true tells the WebView
                    // the navigation was handled here.
                    view.loadUrl(url);
                }
                return true;
            }

            // Any certificate error cancels the load instead of proceeding over an unverified
            // connection.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When a page finishes, the bar is filled to 100 and then hidden.
                mBinding.loadProgress.setProgress(100);
                mBinding.loadProgress.setVisibility(View.GONE);
            }
        });
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, a secure page may not load plain-http resources.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mBinding.webView.loadUrl(url);
        LogUtils.i(TAG, "loadUrl " + url);
        setupLongClickSave();
    }

    private void configureSettings() {
        // Guards against a missing view before the settings are read.
        if (mBinding.webView == null) {
            return;
        }
        WebSettings settings = mBinding.webView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Honours the page's viewport tag and zooms out so the page first fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 16) {
            // Pages from file URLs may read neither other files nor other origins; these setters
            // exist from API 16.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    private void setupLongClickSave() {
        mBinding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Hit-tests the long-press point; only a plain image or an image inside a link is
                // handled.
                WebView.HitTestResult result = mBinding.webView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String picUrl = result.getExtra();
                    LogUtils.i(TAG, "图片类型长按 picUrl=" + picUrl);
                    String[] items = {"保存图片", "取消"};
                    new AlertDialog.Builder(WebviewActivity.this)
                            .setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            //保存图片
                                            dialog.dismiss();
                                            break;
                                        case 1:
                                            //取消
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            }).show();
                    // True consumes the long press; for anything else false lets the WebView's own
                    // handling run.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
