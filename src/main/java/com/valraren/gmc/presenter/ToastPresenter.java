package com.valraren.gmc.presenter;

import android.content.Context;
import android.widget.Toast;

import com.valraren.gmc.utils.ActivityNavigator;

/**
 * The listener of the commission record rows: a row's tap passes its cdId to
 * ActivityNavigator.showToast, which opens that record's detail from the context stored at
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
