/*
 * Displays a shopping cart in an ExpandableListView, grouped by seller: each group is one seller
 * bean from the list passed in, and each child is one of that seller's goods entries. Group and
 * child rows are inflated once and then reused, with a holder kept in the view's tag so the
 * widgets are looked up only once. A group row shows only the seller name. A child row shows the
 * product name, price, specifications, quantity, manufacturer and a thumbnail loaded by Glide. The
 * seller list is held by reference, not copied.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CartResponse;

import java.util.List;

public class CartExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CartResponse.CartSellerListBean> sellers;
    /**
     * Scratch field that each getChildrenCount call overwrites. After that call it refers to
     * whichever group was queried last, so no other method can rely on it.
     */
    private List<CartResponse.CartSellerListBean.CartGoodsListBean> goodsList;

    public CartExpandableAdapter(List<CartResponse.CartSellerListBean> data, Context context) {
        this.context = context;
        this.sellers = data;
    }

    //获取分组的个数
    @Override
    public int getGroupCount() {
        return sellers.size();
    }

    //获取指定分组中的子选项的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if the index is out of range, or if a seller's goods list is null.
        goodsList = sellers.get(groupPosition).getCartGoodsList();
        return goodsList.size();
    }

    //获取指定的分组数据
    @Override
    public Object getGroup(int groupPosition) {
        return sellers.get(groupPosition);
    }

    //获取指定分组中的指定子选项数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sellers.get(groupPosition).getCartGoodsList().get(childPosition);
    }

    //获取指定分组的ID
    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, so children in different groups share the same
        // ids. Because hasStableIds returns false, the widget does not treat these ids as stable
        // across data changes.
        return groupPosition;
    }

    //获取指定分组中的指定子选项的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //获取显示指定分组的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View
            convertView, ViewGroup parent) {
        CartSellerViewHolder holder;
        // The list hands back a recycled row when it has one. Only a fresh inflate builds a new
        // holder and stores it in the tag; otherwise the cached holder is read back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_group, null);
            holder = new CartSellerViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CartSellerViewHolder) convertView.getTag();
        }

        CartResponse.CartSellerListBean group = (CartResponse.CartSellerListBean) getGroup(groupPosition);
        // 设置分组的视图元素
        holder.brandView.setText(group.getSellerEname());
        return convertView;
    }

    //获取显示指定分组中的指定子选项的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {

        CartGoodsViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_product, null);
            holder = new CartGoodsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CartGoodsViewHolder) convertView.getTag();
        }
        CartResponse.CartSellerListBean.CartGoodsListBean child = (CartResponse.CartSellerListBean
                .CartGoodsListBean) getChild(groupPosition, childPosition);
        // A null child skips all binding, so a recycled row keeps the values it showed for its
        // previous item.
        if (child != null) {
            holder.nameView.setText(child.getGoodsFullDto().getName());
            // Price and quantity get fixed prefixes: a buy number of 3, for example, is shown as
            // "×3".
            holder.priceView.setText("¥" + child.getGoodsFullDto().getPrice());
            holder.propertyView.setText(child.getGoodsFullDto().getSellSpecifications());
            holder.numberView.setText("×" + child.getBuyNumber());
            holder.terminalView.setText(child.getGoodsFullDto().getManufacturer());
            // The process query appended to the image URL requests a fixed 120 by 120 resize.
            // Glide.with(context) ties the image load to that context's lifecycle.
            com.bumptech.glide.Glide.with(context).load(child.getGoodsFullDto().getGoodsPic() + "?process=resize,m_fixed,h_120,w_120").into(holder.goodsImage);
        }
        return convertView;
    }

    //设置子选项是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable, which lets the ExpandableListView deliver
        // child click events.
        return true;
    }

    static class CartSellerViewHolder {

        CheckBox checkBox;
        TextView brandView;

        public CartSellerViewHolder(View view) {
            checkBox = view.findViewById(R.id.cb_shop);
            brandView = view.findViewById(R.id.tv_brand);
        }
    }

    /**
     * Caches the six widgets of a goods row. The view ids must exist in item_order_product, or the
     * fields are null and binding throws.
     */
    static class CartGoodsViewHolder {

        ImageView goodsImage;
        TextView nameView, propertyView, priceView, numberView, terminalView;

        public CartGoodsViewHolder(View view) {
            goodsImage = view.findViewById(R.id.iv_gov);
            nameView = view.findViewById(R.id.tv_desc_gov);
            propertyView = view.findViewById(R.id.tv_desc_property);
            priceView = view.findViewById(R.id.tv_desc_price);
            numberView = view.findViewById(R.id.tv_desc_num);
            terminalView = view.findViewById(R.id.tv_terminal_name);
        }
    }
}
