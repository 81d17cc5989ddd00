/*
 * Shows a swipeable introduction of three full-screen images, followed by a final page whose
 * button opens the login screen. No presenter is used; initViews builds the pages and hands them
 * to GuidePagerAdapter in display order.
 */
package com.valraren.gmc.ui.sys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.GuidePagerAdapter;
import com.valraren.gmc.binding.GuideBinding;
import com.valraren.gmc.binding.ViewLastPageBinding;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.ui.user.LoginActivity;

import java.util.Arrays;

/**
 * 引导页 新功能功能介绍
 */

public class GuideActivity extends BaseActivity<BasePresenter, GuideBinding> implements View.OnClickListener, BaseView {
    /**
     * Held so the last page's views can be reached after inflation; its root becomes the fourth
     * pager page.
     */
    private ViewLastPageBinding lastPageBinding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Inflated with no parent and attachToRoot false, because the pager attaches the view, not
        // this call.
        lastPageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_last_page, null, false);
        lastPageBinding.enterAppImage.setOnClickListener(this);

        // The list order is the page order: images 1 to 3, then the last page with the enter
        // button.
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(Arrays.asList(
                createGuideImage(R.mipmap.guide_img1),
                createGuideImage(R.mipmap.guide_img2),
                createGuideImage(R.mipmap.guide_img3),
                lastPageBinding.getRoot())
        );
        mBinding.viewPager.setAdapter(guidePagerAdapter);
    }

    private ImageView createGuideImage(int id) {
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setImageResource(id);
        // CENTER_CROP fills the whole page and cuts off overflow instead of leaving bars; the
        // white background shows behind any transparent parts.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.WHITE);
        return imageView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter_app:
                ActivityNavigator.open(this, LoginActivity.class);
                // Finishing here removes the guide from the back stack, so Back from the login
                // screen does not return to it.
                finish();
                break;
        }
    }
}
