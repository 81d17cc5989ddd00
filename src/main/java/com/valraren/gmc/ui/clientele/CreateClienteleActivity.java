/*
 * Builds a client on one activity by swapping the content view among three roots: the form held by
 * mBinding, the licence page in photoBinding and the success page. The save button reads the
 * terminal name and type, then queryPresenter checks the code typed in contactEdit. If the code is
 * not registered yet, mPresenter loads the licences that enterpriseType needs and the licence page
 * opens. Each licence row is filled by taking a camera photo or picking an album image and
 * uploading it. submit then sends the form fields, the area from userState, the type and the
 * uploaded licences through mPresenter.
 */
package com.valraren.gmc.ui.clientele;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.CreateParamAdapter;
import com.valraren.gmc.binding.AddClienteleBinding;
import com.valraren.gmc.binding.ClitetPhotoBinding;
import com.valraren.gmc.binding.CreateSuccessBinding;
import com.valraren.gmc.binding.LayoutTakePhotoBinding;
import com.valraren.gmc.contract.CreateClienteleContract;
import com.valraren.gmc.contract.EnterpriseContract;
import com.valraren.gmc.net.request.CreateClienteleRequest;
import com.valraren.gmc.net.response.CheckEnterpriseResponse;
import com.valraren.gmc.net.response.CreateParamResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;
import com.valraren.gmc.presenter.CreateClientelePresenter;
import com.valraren.gmc.presenter.EnterpriseQueryPresenterImpl;
import com.valraren.gmc.utils.AreaUtils;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.utils.ImageUploader;
import com.valraren.gmc.vm.UserStateVariable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建客户
 * Creates a terminal in three steps on one screen: the form (name, credit code, type, area,
 * address, contact), the licence photos the chosen type needs (activity_clitet_photo), and the
 * success page (activity_create_success). The extra "expEid" is the rep's enterprise the client is
 * created for.
 */
public class CreateClienteleActivity extends BaseActivity<CreateClientelePresenter, AddClienteleBinding>
        implements View.OnClickListener, CreateClienteleContract.View2, EnterpriseContract.View2 {

    /**
     * Request codes that tell the camera and album results apart in onActivityResult; any other
     * code is ignored there.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * The "type" form field of a licence upload.
     */
    private static final int UPLOAD_TYPE_LICENSE = 2;

    /**
     * Sent as the request's expEid; 0 when the starting intent has no "expEid" extra.
     */
    private int expEid;
    /**
     * Province, city and region picked for the terminal; labelOne shows them joined.
     */
    private UserStateVariable userState;
    /**
     * Stays -1 until a type is picked in the popup.
     */
    private int enterpriseType = -1;
    /**
     * Anchored under labelTwo and shown only from showEnterpriseTypes, after the types have
     * arrived.
     */
    private ListPopupWindow typePopup;
    /**
     * Filled in place, because the popup adapter was built on this list.
     */
    private List<String> typeNames = new ArrayList<>();
    /**
     * Kept in the same order as typeNames, so a row position in the popup is also an index here.
     */
    private List<EnterpriseTypeResponse> typeResponses = new ArrayList<>();
    /**
     * Loads the enterprise types and checks the credit code; mPresenter loads the licence types
     * and creates the client.
     */
    private EnterpriseQueryPresenterImpl queryPresenter;

    /**
     * Inflated on the first showCreateParam and reused, so going back to the form and returning
     * keeps the same page.
     */
    private ClitetPhotoBinding photoBinding;
    private CreateParamAdapter paramAdapter;
    /**
     * Replaced on each showCreateParam; photoPosition and submit both work on the current list.
     */
    private List<CreateParamResponse.LicensesBean> licenses = new ArrayList<>();
    /**
     * Built on first use and reused for every later row.
     */
    private Dialog photoDialog;
    /**
     * The licence row whose photo is being taken or picked.
     */
    private int photoPosition = -1;
    /**
     * The file the camera writes to.
     */
    private String photoPath;

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        expEid = getIntent().getIntExtra("expEid", 0);
    }

    @Override
    public CreateClientelePresenter createPresenter() {
        return new CreateClientelePresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_clientele;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // A second presenter next to mPresenter; this activity is passed to it twice, as for
        // mPresenter, and it answers through showEnterpriseTypes, showCheckResult and
        // showEnterprises.
        queryPresenter = new EnterpriseQueryPresenterImpl(this, this);
        userState = new UserStateVariable();
        // Empty rather than null, so the area label is blank until an area is picked.
        userState.provinceName.set("");
        userState.cityName.set("");
        userState.regionName.set("");
        mBinding.setUserState(userState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // The ArrayAdapter wraps typeNames itself, so refilling that list in showEnterpriseTypes
        // changes the rows without a new adapter.
        typePopup = new ListPopupWindow(this);
        typePopup.setAdapter(new ArrayAdapter<>(this, R.layout.item_enter_type, typeNames));
        typePopup.setAnchorView(mBinding.labelTwo);
        typePopup.setDropDownGravity(Gravity.LEFT);
        typePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label and the code come from the same position. With types A (code 3) and B
                // (code 5), tapping row 1 shows "B" and sets enterpriseType to 5.
                mBinding.labelTwo.setText(typeResponses.get(position).getName());
                enterpriseType = typeResponses.get(position).getCode();
                typePopup.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.labelOne) {
            // 选择省市
            AreaUtils.showAreaPicker(this, AreaUtils.getProvinces(), userState);
        } else if (v == mBinding.labelTwo) {
            // 选择终端类型; the popup opens in showEnterpriseTypes
            queryPresenter.loadEnterpriseTypes();
        } else if (v == mBinding.saveButton) {
            // Only the name and the type stop a save here; address, contact, phone and area may be
            // blank and are sent as they are.
            if (TextUtils.isEmpty(mBinding.remarkEdit.getText().toString().trim())) {
                ToastUtils.show("请填写终端名称");
            } else if (enterpriseType == -1) {
                ToastUtils.show("请选择终端类型");
            } else {
                // An enterprise already registered under this credit code is not created again;
                // the licence page follows in showCheckResult.
                queryPresenter.checkEnterprise(mBinding.contactEdit.getText().toString().trim());
            }
        }
    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeResponse> types) {
        typeNames.clear();
        // A null answer becomes an empty list, so the popup still opens, with no rows.
        typeResponses = types == null ? new ArrayList<EnterpriseTypeResponse>() : types;
        for (EnterpriseTypeResponse type : typeResponses) {
            typeNames.add(type.getName());
        }
        // Each tap on labelTwo loads the types again and reopens the popup with the new list.
        typePopup.show();
    }

    @Override
    public void showCheckResult(CheckEnterpriseResponse result) {
        // Only a hasExsts of 1 stops creation; a null result goes on to the licence page like an
        // unknown code.
        if (result != null && result.getHasExsts() == 1) {
            ToastUtils.show("该终端已存在，请通过查询申领");
        } else {
            // The licence list depends on the chosen type, so it is loaded after the check, with
            // the type picked on the form.
            mPresenter.loadCreateParam(enterpriseType);
        }
    }

    @Override
    public void showEnterprises(List<QueryEnterpriseResponse> enterprises) {
        // No enterprise query is made on this screen.
    }

    /**
     * Shows the licence page with one row per licence the type needs; tapping a row asks for its
     * photo.
     */
    @Override
    public void showCreateParam(CreateParamResponse response) {
        // A null response or null licence list gives an empty list; submit then finds no row to
        // check and sends the request at once.
        licenses = response == null || response.getLicenses() == null
                ? new ArrayList<CreateParamResponse.LicensesBean>() : response.getLicenses();
        if (photoBinding == null) {
            photoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_clitet_photo, null, false);
            photoBinding.photoList.setLayoutManager(new LinearLayoutManager(this));
            paramAdapter = new CreateParamAdapter(this, licenses);
            paramAdapter.setListener(new CreateParamAdapter.CreateParamListener() {
                @Override
                public void onItemClick(CreateParamResponse.LicensesBean certificate, int position) {
                    photoPosition = position;
                    showPhotoDialog();
                }
            });
            photoBinding.photoList.setAdapter(paramAdapter);
            photoBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
            photoBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    // Back to the form, which keeps what was typed.
                    if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                        // The form's views were only detached, so they come back with the typed
                        // text and chosen type still in place.
                        setContentView(mBinding.getRoot());
                    }
                }
            });
        } else {
            // After going back and saving again, possibly with another type, the existing adapter
            // gets the new list instead of a new adapter.
            paramAdapter.setLicenses(licenses);
        }
        setContentView(photoBinding.getRoot());
    }

    /**
     * Shown from a row tap; each choice dismisses the dialog before starting the camera or the
     * album.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            LayoutTakePhotoBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_take_photo, null, false);
            photoDialog = new Dialog(this);
            photoDialog.setContentView(dialogBinding.getRoot());
            dialogBinding.cancelText.setText("取消");
            dialogBinding.takeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                    takePhoto();
                }
            });
            dialogBinding.chooseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                    pickFromAlbum();
                }
            });
            dialogBinding.cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                }
            });
        }
        photoDialog.show();
    }

    /**
     * Asks the camera app to write the photo to a new file of the photos cache folder.
     */
    private void takePhoto() {
        // The millisecond timestamp gives each shot its own file name, so a new photo does not
        // overwrite the last one.
        File photo = new File(CacheDirUtils.getCacheDir(), "license_" + System.currentTimeMillis() + ".jpg");
        // Kept in the field because the camera result carries no path; onActivityResult reads it
        // back for REQUEST_CAMERA.
        photoPath = photo.getAbsolutePath();
        // FileProvider gives the camera app a content URI for a private file; the authority must
        // match the provider declared for this package.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grants let the camera app write the picture through that URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album, or a result for another request code, leaves the rows
        // untouched.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        // For the camera the file written is already known; for the album the path is worked out
        // from the returned intent by CacheDirUtils.getAlbumPath.
        String path = requestCode == REQUEST_CAMERA ? photoPath : CacheDirUtils.getAlbumPath(this, data);
        // Nothing is uploaded without a path or without a row that is still inside the current
        // licences list.
        if (TextUtils.isEmpty(path) || photoPosition < 0 || photoPosition >= licenses.size()) {
            return;
        }
        // Captured before the upload starts, so the callback fills the row that was tapped even if
        // photoPosition changes meanwhile.
        final CreateParamResponse.LicensesBean license = licenses.get(photoPosition);
        showLoading();
        // Each successful upload stores the returned url on the row and marks it up, which is what
        // submit checks; a failure only shows the message and leaves the row as it was.
        ImageUploader.getInstance().upload(this, UPLOAD_TYPE_LICENSE, path, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String url, String relativeUrl) {
                hideLoading();
                license.setImageUrl(url);
                license.setUp(true);
                paramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends the form and the uploaded licences once every licence has its photo.
     */
    private void submit() {
        // Stops at the first row without an upload and names its licence type in the toast, so
        // rows are asked for in list order.
        for (CreateParamResponse.LicensesBean license : licenses) {
            if (!license.isUp()) {
                ToastUtils.show("请上传" + license.getLicenseTypeName());
                return;
            }
        }
        CreateClienteleRequest request = new CreateClienteleRequest();
        request.setName(mBinding.remarkEdit.getText().toString().trim());
        request.setCreditNo(mBinding.contactEdit.getText().toString().trim());
        request.setAddress(mBinding.addressEdit.getText().toString().trim());
        request.setContactor(mBinding.nameEdit.getText().toString().trim());
        request.setContactorPhone(mBinding.phoneEdit.getText().toString().trim());
        // Province and city are sent by id and name; the region is sent by name only.
        request.setProvince(userState.provinceId.get());
        request.setProvinceName(userState.provinceName.get());
        request.setCity(userState.cityId.get());
        request.setCityName(userState.cityName.get());
        request.setRegionName(userState.regionName.get());
        request.setEnterpriseType(enterpriseType);
        request.setExpEid(expEid);
        // Each licence carries the imageUrl set by its upload.
        request.setLicenses(licenses);
        mPresenter.createClientele(request);
    }

    /**
     * A created client shows the success page, whose text leads back.
     */
    @Override
    public void showCreateResult(Boolean result) {
        // Null and false both count as failure; the licence page stays open so the rep can submit
        // again.
        if (result == null || !result) {
            ToastUtils.show("创建失败");
            return;
        }
        // Replaces the licence page; its text and its title-bar back button both close the
        // activity.
        CreateSuccessBinding successBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_create_success, null, false);
        successBinding.successText.setText("创建成功，返回");
        successBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        successBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        setContentView(successBinding.getRoot());
    }
}
