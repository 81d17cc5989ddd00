/*
 * Shows the seller's profile and lets the user replace the avatar. On start, SalerInfoPresenter
 * loads bind info into the binding, while a second presenter, SalerPresenter, saves the new
 * avatar. The avatar flow moves through onActivityResult by request code: codes 1 and 2 find the
 * picked image, compress it with Luban and start cropping; code 3 uploads the file with
 * ImageUploader and saves its URL. showSalerInfo then merges the returned headPic into the info
 * already shown.
 */
package com.valraren.gmc.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.UserInfoBinding;
import com.valraren.gmc.contract.SalerInfoContract;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.presenter.SalerPresenter;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.utils.ImageUploader;
import com.valraren.gmc.net.response.SalerInfoResponse;

import io.reactivex.functions.Consumer;

import me.shaohui.advancedluban.Luban;

import java.io.File;

/**
 * 用户信息界面
 */
public class UserInfoActivity extends BaseActivity<SalerInfoPresenter, UserInfoBinding> implements View.OnClickListener, SalerInfoContract.View2, SalerInfoBindContract.View2, CacheDirUtils.AvatarCallback {

    /**
     * Shared by onAvatarSelected, the compression callback and the code-3 upload; each step
     * overwrites it with its newest file path.
     */
    private String avatarPath; // 头像本地路径

    private SalerPresenter uploadPresenter;

    @Override
    public SalerInfoPresenter createPresenter() {
        return new SalerInfoPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickHandler(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String name) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        mPresenter.loadBindInfo();
        // Used only by the upload callback under request code 3, whose result comes back through
        // showSalerInfo.
        uploadPresenter = new SalerPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_avatar: // 上传头像
                // This activity is the callback passed in, so onAvatarSelected is where the chosen
                // path is received.
                CacheDirUtils.showAvatarPicker(this, true, this);
                break;
        }
    }

    @Override
    public void showBindInfo(SalerInfoResponse data) {
        // With no data, the screen keeps whatever it already shows.
        if (data == null) {
            return;
        }

        // Joins the two names with a space for display; for example, province "A" and city "B"
        // give "A B".
        data.pcName = data.provinceName + " " + data.cityName;
        mBinding.setSalerInfo(data);
    }

    @Override
    public void onAvatarSelected(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result changes nothing, and avatarPath keeps its earlier value.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Code 1 relies on avatarPath already being set; code 2 first replaces it with the
            // path read from the album result.
            case 1:
            case 2:
                if (requestCode == 2) {
                    avatarPath = CacheDirUtils.getAlbumPath(this, data);
                }
                // An empty path stops here, before any compression or cropping.
                if (StringUtils.isEmpty(avatarPath)) {
                    return;
                }

                // Compresses into the cache dir with gear 4 and max size 500; the compressed file
                // then becomes avatarPath and is cropped, with this activity as the callback.
                Luban.compress(new File(avatarPath), CacheDirUtils.getCacheDir())
                        .putGear(4)
                        .setMaxSize(500)
                        .asObservable()
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                avatarPath = file.getAbsolutePath();
                                CacheDirUtils.cropImage(UserInfoActivity.this, avatarPath, UserInfoActivity.this);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // 压缩失败时不进行裁剪
                            }
                        });
                break;
            case 3:
                // Loading is shown before the upload; on failure, onFailed hides it.
                showLoading();

                // 上传图片文件
                ImageUploader.getInstance().upload(this, ImageUploader.TYPE_AVATAR, avatarPath, new ImageUploader.UploadCallback() {
                    @Override
                    public void onUploaded(String url, String relativeUrl) {
                        // The request carries only headPic, the uploaded file's full URL.
                        SalerInfoResponse request = new SalerInfoResponse();
                        request.headPic = url;
                        uploadPresenter.saveSalerInfo(request, 0, false);
                    }

                    @Override
                    public void onFailed(String msg) {
                        hideLoading();
                    }
                });
                break;
        }
    }

    @Override
    public void showSalerInfo(SalerInfoResponse data) {
        // Keeps the fields already bound and replaces only headPic; if nothing was bound yet, the
        // new object holds just the avatar.
        showMessage(AppUtils.getString(R.string.avatar_upload_success));
        SalerInfoResponse info = mBinding.getSalerInfo();
        if (info == null) {
            info = new SalerInfoResponse();
        }
        info.headPic = data.headPic;
        mBinding.setSalerInfo(info);
    }

    @Override
    public void showLoading2(boolean show) {

    }
}
