/*
 * Abstract binding for the activity_webview layout that exposes three views, a ProgressBar for
 * load progress, a CommonTitleBar and a WebView, and declares no bindable variables. Callers get
 * an instance from the inflate overloads, which build a new view tree from that layout, or from
 * bind, which wraps a tree already inflated from it. Overloads without a DataBindingComponent pass
 * the library default, and each result is cast to this type.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class WebViewBinding extends ViewDataBinding  {

    /**
     * Fields are final and assigned once from the views the subclass finds, so callers can use
     * them directly after inflate.
     */
    @NonNull
    public final ProgressBar loadProgress;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final WebView webView;

    protected WebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadProgress, CommonTitleBar titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadProgress = loadProgress;
        this.titleBar = titleBar;
        this.webView = webView;
    }



    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If root is given with attachToRoot false, it only provides layout parameters and the
        // returned view is not attached.
        return (WebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent at all, so the root view receives no parent layout parameters.
        return (WebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view tree; the cast throws ClassCastException if the view's layout
        // maps to another binding class.
        return (WebViewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}
