/*
 * Shows a payment QR code. It reads the "price" and "code" string extras, writes the price beside
 * a yuan sign and draws the code as a 480 by 480 bitmap in the image view. There is no presenter,
 * and clicks do nothing beyond the back button that closes the page.
 */
package com.valraren.gmc.ui.work;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.CreateCodeBinding;
import com.valraren.gmc.utils.QRCodeUtils;

/**
 * 二维码页
 */
public class CreateQRCodeActivity extends BaseActivity<BasePresenter, CreateCodeBinding>
        implements View.OnClickListener, BaseView {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_code;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
        mBinding.payPriceText.setText("¥ " + getIntent().getStringExtra("price"));
        // The bitmap is built synchronously on the main thread during view setup.
        Bitmap bitmap = QRCodeUtils.createQRCode(getIntent().getStringExtra("code"), 480, 480);
        mBinding.codeImage.setImageBitmap(bitmap);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, because the page only displays intent data.
        return null;
    }

    @Override
    public void onClick(View v) {

    }
}
