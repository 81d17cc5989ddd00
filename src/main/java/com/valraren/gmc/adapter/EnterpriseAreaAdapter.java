/*
 * Shows a list of regions, each with a checkbox. A checked region shows how many of its children
 * are flagged as checked; an unchecked one shows "尚未配置". A tap on the checkbox flips the region's
 * own check flag and reports that region and its position to the AreaClickListener. A tap
 * elsewhere on the row reports the whole list and the position. All selection state lives in the
 * bean objects, so the adapter and the listener read and change the same instances.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.EnterpriseArea;

import java.util.List;

public class EnterpriseAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<EnterpriseArea.EnterpriseRegionBean> areas;
    private AreaClickListener listener;

    public EnterpriseAreaAdapter(Context context, List<EnterpriseArea.EnterpriseRegionBean> areas) {
        this.areas = areas;
        this.context = context;
    }

    /**
     * Swaps in a new list and rebinds every row, so the checkbox and count text are rebuilt from
     * the beans' flags.
     */
    public void setAreas(List<EnterpriseArea.EnterpriseRegionBean> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enter_area, parent, false);
        return new EnterpriseAreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnterpriseAreaViewHolder viewHolder = (EnterpriseAreaViewHolder) holder;
        EnterpriseArea.EnterpriseRegionBean area = areas.get(position);
        viewHolder.nameView.setText(area.getName());
        //检查省份的选中状态
        if (area.isCheck()) {
            //该省份是选中状态
            area.setCheck(true);
            viewHolder.checkBox.setChecked(true);
            // Counts only the direct children whose flag is set. For example, 5 children with 2
            // checked gives "已选择2个市". A null children list would throw here.
            int areaNum = 0;
            for (int i = 0; i < area.getChildren().size(); i++) {
                if (area.getChildren().get(i).isCheck())
                    areaNum++;
            }
            viewHolder.areaCountView.setText("已选择" + areaNum + "个市");
        } else {
            // An unchecked region shows "尚未配置" even if some of its children still carry a checked
            // flag.
            area.setCheck(false);
            viewHolder.checkBox.setChecked(false);
            viewHolder.areaCountView.setText("尚未配置");
        }
        // The flag is flipped before the listener is called, so the listener sees the new state.
        // The count text is not refreshed here; it changes only on the next bind.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the CheckBox still toggles on screen but the bean keeps
                // its old flag, so the next bind puts the old state back.
                if (listener != null) {
                    if (area.isCheck()) {
                        area.setCheck(false);
                    } else {
                        area.setCheck(true);
                    }
                    listener.onAreaClick(area, position);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Gives the listener the full list plus the tapped position, not the single
                    // region.
                    listener.onAreasClick(areas, position);
                }
            }
        });
    }

    /**
     * Sets every child and grandchild flag to the opposite of isCheck: true clears them all and
     * false sets them all. It then rebinds every row so the counts reflect the new flags.
     */
    private void setChildrenChecked(boolean isCheck, List<EnterpriseArea.EnterpriseRegionBean.ChildrenBeanX> children) {
        if (isCheck) {
            //全不选
            for (int i = 0; i < children.size(); i++) {
                children.get(i).setCheck(false);
                for (int j = 0; j < children.get(i).getChildren().size(); j++) {
                    children.get(i).getChildren().get(j).setCheck(false);
                }
            }
        } else {
            //全选
            for (int i = 0; i < children.size(); i++) {
                children.get(i).setCheck(true);
                for (int j = 0; j < children.get(i).getChildren().size(); j++) {
                    children.get(i).getChildren().get(j).setCheck(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface AreaClickListener {

        /**
         * Called after the region's check flag has already been flipped.
         */
        void onAreaClick(EnterpriseArea.EnterpriseRegionBean certificate, int position);

        void onAreasClick(List<EnterpriseArea.EnterpriseRegionBean> certificates, int position);
    }

    public void setListener(AreaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    class EnterpriseAreaViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, areaCountView;
        CheckBox checkBox;

        public EnterpriseAreaViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            areaCountView = view.findViewById(R.id.tv_area_num);
            checkBox = view.findViewById(R.id.cb_check);
        }
    }
}
