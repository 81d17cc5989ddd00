/*
 * Lets the user choose sale areas in a province, city and district tree and save them for the eid
 * and userId from the intent. The loaded tree lives in provinces, and the province list, the city
 * dialog and the helpers below read and set check flags on those same beans. Loading marks a
 * parent as chosen when any child is. Ticking a province spreads down to its cities and districts,
 * while ticks in the city dialog are carried up to the province when the dialog closes. Saving
 * sends only the smallest chosen areas, and a successful save reloads the tree.
 */
package com.valraren.gmc.ui.work;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.EnterpriseAreaAdapter;
import com.valraren.gmc.binding.ActivityAreaCityControlBinding;
import com.valraren.gmc.binding.AreaControlBinding;
import com.valraren.gmc.contract.AddSaleAreaContract;
import com.valraren.gmc.net.request.AddSaleAreaRequest;
import com.valraren.gmc.net.response.EnterpriseArea;
import com.valraren.gmc.presenter.SaleAreaPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 区域管控：企业专员的销售区域。省份列表可整省勾选，点省份进入该省的市、区/县勾选，确定后保存
 */
public class AreaControlActivity extends BaseActivity<SaleAreaPresenter, AreaControlBinding>
        implements View.OnClickListener, AddSaleAreaContract.View2 {

    /**
     * eid falls back to 0 and userId to null when the intent lacks them; both go into the save
     * request unchanged.
     */
    private int eid;
    private String userId;
    /**
     * The list handed to the adapter; showEnterpriseArea clears and refills it in place.
     */
    private final List<EnterpriseArea.EnterpriseRegionBean> provinces = new ArrayList<>();
    private EnterpriseAreaAdapter areaAdapter;

    @Override
    public SaleAreaPresenter createPresenter() {
        return new SaleAreaPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_area_control;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        eid = getIntent().getIntExtra("eid", 0);
        userId = getIntent().getStringExtra("userId");
        mBinding.setClickListener(this);
        mBinding.titleBar.setCenterText("区域管控");
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new EnterpriseAreaAdapter(this, provinces);
        areaAdapter.setListener(new EnterpriseAreaAdapter.AreaClickListener() {
            @Override
            public void onAreaClick(EnterpriseArea.EnterpriseRegionBean province, int position) {
                // The adapter has already flipped the province; its cities and districts follow.
                setProvinceChecked(province, province.isCheck());
                // Only this row is redrawn, because the cascade changed no other province.
                areaAdapter.notifyItemChanged(position);
                showSelectedCount();
            }

            @Override
            public void onAreasClick(List<EnterpriseArea.EnterpriseRegionBean> areas, int position) {
                // Opens the dialog for the province at the tapped position.
                showCityDialog(areas.get(position));
            }
        });
        mBinding.recyclerView.setAdapter(areaAdapter);
        // Shows 0 until the tree arrives, since provinces is still empty.
        showSelectedCount();
        // No area type is given: the whole province, city and district tree comes back.
        mPresenter.loadSaleArea(eid, null);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.button) {
            // An empty result stops the save with a message and sends no request.
            List<Integer> areaIds = checkedAreaIds();
            if (areaIds.isEmpty()) {
                showMessage("请选择区域");
                return;
            }
            AddSaleAreaRequest request = new AddSaleAreaRequest();
            request.setEid(eid);
            request.setUserId(userId);
            request.setAreaIds(areaIds);
            mPresenter.addSaleArea(request);
        }
    }

    @Override
    public void showEnterpriseArea(EnterpriseArea enterpriseArea) {
        // The whole tree is replaced; a null response or a null region list leaves it empty.
        provinces.clear();
        if (enterpriseArea != null && enterpriseArea.getEnterpriseRegion() != null) {
            provinces.addAll(enterpriseArea.getEnterpriseRegion());
        }
        // The server marks a city or province only when all of it is chosen; here a city or a
        // province counts as chosen when any part of it is.
        for (EnterpriseArea.EnterpriseRegionBean province : provinces) {
            // Cities are settled before their province, so the province test sees the updated city
            // flags. Example: city C arrives unmarked, with district D1 ticked and D2 not. C
            // becomes chosen, and then so does its province.
            for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city : cities(province)) {
                // A city with no districts keeps the flag the server sent, as does a province with
                // no cities below.
                if (!districts(city).isEmpty()) {
                    city.setCheck(anyDistrictChecked(city));
                }
            }
            if (!cities(province).isEmpty()) {
                province.setCheck(anyCityChecked(province));
            }
        }
        areaAdapter.setAreas(provinces);
        showSelectedCount();
    }

    @Override
    public void showAddResult(int type) {
        showMessage("保存成功");
        // Reloading after the save makes the flags match what the server stored.
        mPresenter.loadSaleArea(eid, null);
    }

    private void showSelectedCount() {
        // Counts provinces, not areas, so a province with just one district chosen counts as one.
        int count = 0;
        for (EnterpriseArea.EnterpriseRegionBean province : provinces) {
            if (province.isCheck()) {
                count++;
            }
        }
        mBinding.label.setText("已选择" + count + "个省");
    }

    /**
     * The ids of the smallest areas chosen: districts, or a city or province that has none below
     * it.
     */
    private List<Integer> checkedAreaIds() {
        // Once a parent has children, its own flag is not consulted, so a ticked city whose
        // districts are all unticked adds nothing. Example: province A has no cities and is
        // ticked. Province B holds city C, with district D1 ticked and D2 not, and city E, which
        // has no districts and is ticked. The result is A, D1, E in that order.
        List<Integer> ids = new ArrayList<>();
        for (EnterpriseArea.EnterpriseRegionBean province : provinces) {
            if (cities(province).isEmpty()) {
                if (province.isCheck()) {
                    ids.add(province.getId());
                }
                continue;
            }
            for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city : cities(province)) {
                if (districts(city).isEmpty()) {
                    if (city.isCheck()) {
                        ids.add(city.getId());
                    }
                    continue;
                }
                for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean district : districts(city)) {
                    if (district.isCheck()) {
                        ids.add(district.getId());
                    }
                }
            }
        }
        return ids;
    }

    private void setProvinceChecked(EnterpriseArea.EnterpriseRegionBean province, boolean check) {
        // Sets the same flag on the province, on each of its cities and on each of their
        // districts.
        province.setCheck(check);
        for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city : cities(province)) {
            setCityChecked(city, check);
        }
    }

    private static void setCityChecked(EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city, boolean check) {
        city.setCheck(check);
        for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean district : districts(city)) {
            district.setCheck(check);
        }
    }

    /**
     * Returns false when there are no cities, which is why callers apply it only to provinces that
     * have some.
     */
    private static boolean anyCityChecked(EnterpriseArea.EnterpriseRegionBean province) {
        for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city : cities(province)) {
            if (city.isCheck()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when there are no districts; the load loop applies it only to cities that have
     * some.
     */
    private static boolean anyDistrictChecked(EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city) {
        for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean district : districts(city)) {
            if (district.isCheck()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null child list reads as an empty one, so every loop and isEmpty test here can skip null
     * checks.
     */
    private static List<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX> cities(EnterpriseArea.EnterpriseRegionBean province) {
        return province.getChildren() == null
                ? Collections.<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX>emptyList() : province.getChildren();
    }

    private static List<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean> districts(EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city) {
        return city.getChildren() == null
                ? Collections.<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean>emptyList() : city.getChildren();
    }

    /**
     * The cities of one province, each opening to its districts. Ticks change the province's own
     * beans; closing the page brings the province list up to date.
     */
    private void showCityDialog(EnterpriseArea.EnterpriseRegionBean province) {
        // Shown full screen in a light theme without a title bar.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        ActivityAreaCityControlBinding cityBinding = ActivityAreaCityControlBinding.inflate(getLayoutInflater());
        dialog.setContentView(cityBinding.getRoot());
        cityBinding.titleBar.setCenterText(province.getName());
        cityBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    dialog.dismiss();
                }
            }
        });
        // The adapter keeps the province's cities and the select-all box that it must resync after
        // each tick.
        CityAdapter cityAdapter = new CityAdapter(province, cityBinding.checkBox);
        cityBinding.expandableList.setAdapter(cityAdapter);
        cityBinding.checkBox.setText("全选");
        // The select-all box starts ticked only if every city and district already is.
        cityBinding.checkBox.setChecked(cityAdapter.allChecked());
        cityBinding.checkBox.setOnClickListener(v -> {
            // A CheckBox has already toggled by the time its click listener runs, so isChecked is
            // the new state, which then spreads to every city and district.
            setProvinceChecked(province, cityBinding.checkBox.isChecked());
            cityAdapter.notifyDataSetChanged();
        });
        // Any click routed through the binding's click listener closes the dialog, which runs the
        // dismiss handler below.
        cityBinding.setClickListener(v -> dialog.dismiss());
        cityBinding.executePendingBindings();
        // Carries the dialog's ticks up to the province: it counts as chosen when any city is, and
        // a province without cities keeps its flag. Example: unticking every city unticks the
        // province, and the count drops by one.
        dialog.setOnDismissListener(d -> {
            if (!cities(province).isEmpty()) {
                province.setCheck(anyCityChecked(province));
            }
            areaAdapter.notifyDataSetChanged();
            showSelectedCount();
        });
        dialog.show();
    }

    private class CityAdapter extends BaseExpandableListAdapter {

        private final List<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX> cityList;
        private final CheckBox allBox;

        CityAdapter(EnterpriseArea.EnterpriseRegionBean province, CheckBox allBox) {
            // Read once here, so the adapter works on the list the province held when the dialog
            // opened.
            this.cityList = cities(province);
            this.allBox = allBox;
        }

        boolean allChecked() {
            // No cities means false, so an empty province never opens with select-all ticked.
            if (cityList.isEmpty()) {
                return false;
            }
            for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city : cityList) {
                if (!city.isCheck()) {
                    return false;
                }
                for (EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean district : districts(city)) {
                    if (!district.isCheck()) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Runs after every tick so the select-all box follows the rows.
         */
        private void changed() {
            allBox.setChecked(allChecked());
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return cityList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return districts(cityList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return cityList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return districts(cityList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are positions and hasStableIds is false, so the list rebinds by position.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = row(convertView, parent);
            EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city = cityList.get(groupPosition);
            ((TextView) view.findViewById(R.id.tv_area_name)).setText(city.getName());
            CheckBox checkBox = view.findViewById(R.id.cb_check);
            // setChecked does not fire the click listener, so binding a recycled row sends no
            // change. The listener is set anew on each bind so that it acts on this row's city.
            checkBox.setChecked(city.isCheck());
            // A city's tick covers all its districts.
            checkBox.setOnClickListener(v -> {
                setCityChecked(city, checkBox.isChecked());
                changed();
            });
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = row(convertView, parent);
            EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX city = cityList.get(groupPosition);
            EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX.ChildrenBean district = districts(city).get(childPosition);
            ((TextView) view.findViewById(R.id.tv_area_name)).setText(district.getName());
            CheckBox checkBox = view.findViewById(R.id.cb_check);
            checkBox.setChecked(district.isCheck());
            checkBox.setOnClickListener(v -> {
                district.setCheck(checkBox.isChecked());
                // After a district changes, its city counts as chosen when any district is.
                // Example: unticking the last ticked district unticks the city.
                city.setCheck(anyDistrictChecked(city));
                changed();
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        private View row(View convertView, ViewGroup parent) {
            // Groups and children share one row layout, which is reused when a view is recycled.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false);
            // Not focusable, so a tap beside the box still opens or closes the city.
            view.findViewById(R.id.cb_check).setFocusable(false);
            return view;
        }
    }
}
