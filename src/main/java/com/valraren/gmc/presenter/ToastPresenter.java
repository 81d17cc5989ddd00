package com.valraren.gmc.presenter;

import android.content.Context;
import android.widget.Toast;

import com.valraren.gmc.utils.ActivityNavigator;

/**
 * Thin wrapper that shows a short toast from a string resource, using the context stored at
 * construction.
 */
public class ToastPresenter {
    private Context context;

    public ToastPresenter(Context context) {
        this.context = context;
    }

    public void showToast(int resId){
        ActivityNavigator.showToast(context, resId, Toast.LENGTH_SHORT);
    }
}
