/*
 * Shows a shopping cart as an expandable list of sellers, each with its cart lines, and turns
 * every tap into a call on one of five listener interfaces set by the screen. The seller list is
 * shared with the caller and replaced whole by updateSellers. That method first rewrites each
 * line's chosen flag through syncChosen, then redraws, then reports sellers left with no lines.
 * Rows act on positions and beans captured at bind time, so listeners must look them up in the
 * list currently held here. When a listener is null its taps do nothing, except that box taps
 * still redraw.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CartResponse;

import java.util.List;

/**
 * The cart: groups are sellers, children are their cart lines. Every tap is handed to the
 * screen's listeners, which send it to the server; the cart that comes back is shown again
 * through {@link #updateSellers}. A line's box shows the server's defaultChecked flag, which is
 * copied into the line's chosen flag whenever a cart arrives. Lines marked invalid cannot be
 * chosen or counted, only deleted.
 */
public class CartAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The list is not copied, so the caller's beans are the ones read by every bind and rewritten
     * by syncChosen. Null counts as an empty cart in getGroupCount.
     */
    private List<CartResponse.CartSellerListBean> sellers;
    private OnSellerCheckListener onSellerCheckListener;
    private OnGoodsCheckListener onGoodsCheckListener;
    private OnBuyNumberListener onBuyNumberListener;
    private OnGoodsCountListener onGoodsCountListener;
    private OnItemClickListener onItemClickListener;

    /**
     * The total, commission and check-all views belong to the screen, which fills them from
     * every cart response; the adapter leaves them alone.
     */
    public CartAdapter(List<CartResponse.CartSellerListBean> sellers, Context context, TextView totalPriceView,
                       TextView commissionView, CheckBox checkAllView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sellers = sellers;
        // Runs before the first bind, so the boxes start from the server flags rather than
        // whatever chosen value the beans arrived with.
        syncChosen();
    }

    /**
     * Shows a new cart. Sellers left without lines are reported through
     * {@link OnSellerCheckListener#onCartEmpty}.
     */
    public void updateSellers(List<CartResponse.CartSellerListBean> sellers) {
        this.sellers = sellers;
        // Flags are rewritten before notifyDataSetChanged so that the redraw already shows them.
        syncChosen();
        notifyDataSetChanged();
        // Positions reported here are indexes into the new list. Each call reports every empty
        // seller again, including any reported for an earlier cart.
        if (sellers != null && onSellerCheckListener != null) {
            for (int i = 0; i < sellers.size(); i++) {
                List<CartResponse.CartSellerListBean.CartGoodsListBean> goods = sellers.get(i).getCartGoodsList();
                if (goods == null || goods.isEmpty()) {
                    onSellerCheckListener.onCartEmpty(i);
                }
            }
        }
    }

    /**
     * Sets each line's chosen flag from the server data: a line is chosen only when invalid is 0
     * and defaultChecked is non-zero. For example, invalid 0 with defaultChecked 1 gives true,
     * invalid 1 with defaultChecked 1 gives false, and invalid 0 with defaultChecked 0 gives
     * false. Seller flags are not touched.
     */
    private void syncChosen() {
        if (sellers == null) {
            return;
        }
        for (CartResponse.CartSellerListBean seller : sellers) {
            // A seller whose line list is null is skipped, and getChildrenCount likewise counts it
            // as zero lines.
            if (seller.getCartGoodsList() == null) {
                continue;
            }
            for (CartResponse.CartSellerListBean.CartGoodsListBean goods : seller.getCartGoodsList()) {
                goods.setChoosed(goods.getInvalid() == 0 && goods.getDefaultChecked() != 0);
            }
        }
    }

    public void setOnSellerCheckListener(OnSellerCheckListener listener) {
        this.onSellerCheckListener = listener;
    }

    public void setOnGoodsCheckListener(OnGoodsCheckListener listener) {
        this.onGoodsCheckListener = listener;
    }

    public void setOnBuyNumberListener(OnBuyNumberListener listener) {
        this.onBuyNumberListener = listener;
    }

    public void setOnGoodsCountListener(OnGoodsCountListener listener) {
        this.onGoodsCountListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getGroupCount() {
        return sellers == null ? 0 : sellers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CartResponse.CartSellerListBean.CartGoodsListBean> goods = sellers.get(groupPosition).getCartGoodsList();
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sellers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sellers.get(groupPosition).getCartGoodsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so rows are not tracked across a cart
        // change. After updateSellers each position simply shows whatever bean now sits there.
        // Child ids restart at 0 within each seller.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views keep their old contents and listeners, so every text, state and listener
        // below is set again on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cart_seller, parent, false);
        }
        CartResponse.CartSellerListBean seller = sellers.get(groupPosition);
        CheckBox checkBox = convertView.findViewById(R.id.cb_cart_seller);
        TextView nameText = convertView.findViewById(R.id.tv_cart_seller_name);
        nameText.setText(seller.getSellerEname());
        // The seller box shows the seller bean's own flag. syncChosen sets only line flags, so
        // this value is whatever the seller bean already holds.
        checkBox.setChecked(seller.isChoosed());
        // A click listener, unlike a checked-change listener, does not fire on the setChecked call
        // above during rebinding. By the time it runs, v has already toggled, so isChecked gives
        // the new state.
        checkBox.setOnClickListener(v -> {
            if (onSellerCheckListener != null) {
                onSellerCheckListener.selectSeller(groupPosition, ((CheckBox) v).isChecked());
            }
            // Redraws every row from the beans, so the box ends up showing the bean's flag. If the
            // listener leaves the bean unchanged, the tap is visually undone.
            notifyDataSetChanged();
        });
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGroupClick(v, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cart_goods, parent, false);
        }
        final CartResponse.CartSellerListBean.CartGoodsListBean goods =
                sellers.get(groupPosition).getCartGoodsList().get(childPosition);
        CartResponse.CartSellerListBean.CartGoodsListBean.GoodsFullDtoBean info = goods.getGoodsFullDto();
        // Any non-zero invalid value marks the line invalid; the box, number and steps below are
        // then disabled.
        boolean valid = goods.getInvalid() == 0;
        CheckBox checkBox = convertView.findViewById(R.id.cb_cart_goods);
        ImageView picImage = convertView.findViewById(R.id.iv_cart_goods_pic);
        TextView nameText = convertView.findViewById(R.id.tv_cart_goods_name);
        TextView specText = convertView.findViewById(R.id.tv_cart_goods_spec);
        TextView priceText = convertView.findViewById(R.id.tv_cart_goods_price);
        final TextView countText = convertView.findViewById(R.id.tv_cart_count);
        View minusView = convertView.findViewById(R.id.tv_cart_minus);
        View plusView = convertView.findViewById(R.id.tv_cart_plus);

        if (info != null) {
            nameText.setText(info.getName());
            specText.setText(info.getSellSpecifications() + "  " + info.getManufacturer());
            // An invalid line shows the fixed invalid label instead of a price. A valid line
            // priced 12.5 shows ¥12.5.
            priceText.setText(valid ? "¥" + info.getPrice() : "已失效");
            if (!TextUtils.isEmpty(info.getGoodsPic())) {
                // The query asks the image host for a 120x120 copy, as the order list does.
                Glide.with(context).load(info.getGoodsPic() + "?process=resize,m_fixed,h_120,w_120").into(picImage);
            } else {
                // Clearing the picture keeps a recycled row from showing the previous line's
                // image.
                picImage.setImageDrawable(null);
            }
        } else {
            // Without product info the texts are blanked for the same reason, and an invalid line
            // still shows the invalid label.
            nameText.setText("");
            specText.setText("");
            priceText.setText(valid ? "" : "已失效");
            picImage.setImageDrawable(null);
        }
        countText.setText(String.valueOf(goods.getBuyNumber()));
        checkBox.setChecked(goods.isChoosed());
        // Disabled views ignore clicks, so on an invalid line taps on the box, number and steps do
        // nothing. The delete action and the row click are never disabled, which is why invalid
        // lines can still be deleted.
        checkBox.setEnabled(valid);
        countText.setEnabled(valid);
        minusView.setEnabled(valid);
        plusView.setEnabled(valid);

        checkBox.setOnClickListener(v -> {
            if (onGoodsCheckListener != null) {
                onGoodsCheckListener.selectGoods(groupPosition, childPosition, ((CheckBox) v).isChecked());
            }
            notifyDataSetChanged();
        });
        minusView.setOnClickListener(v -> {
            if (onBuyNumberListener != null) {
                // goods.isChoosed() is read at tap time, not at bind time. countText is passed as
                // showCountView.
                onBuyNumberListener.decreaseBuyNumber(groupPosition, childPosition, countText, goods.isChoosed());
            }
        });
        plusView.setOnClickListener(v -> {
            if (onBuyNumberListener != null) {
                onBuyNumberListener.increaseBuyNumber(groupPosition, childPosition, countText, goods.isChoosed());
            }
        });
        countText.setOnClickListener(v -> {
            if (onGoodsCountListener != null) {
                // Passes the bean's buyNumber as read at tap time, not the number currently shown
                // in the text.
                onGoodsCountListener.onCountInput(v, goods.getBuyNumber(), groupPosition, childPosition);
            }
        });
        // Delete goes through OnBuyNumberListener rather than a listener of its own.
        convertView.findViewById(R.id.tv_cart_delete).setOnClickListener(v -> {
            if (onBuyNumberListener != null) {
                onBuyNumberListener.showDeleteDialog(groupPosition, childPosition);
            }
        });
        convertView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onChildClick(v, groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Seller boxes.
     */
    public interface OnSellerCheckListener {
        /**
         * The seller's box was tapped; select is its new state.
         */
        void selectSeller(int groupPosition, boolean select);

        /**
         * A cart arrived in which this seller has no lines left.
         */
        void onCartEmpty(int groupPosition);
    }

    /**
     * Cart line boxes.
     */
    public interface OnGoodsCheckListener {
        void selectGoods(int groupPosition, int childPosition, boolean select);
    }

    /**
     * The - / + steps and the delete action of a cart line. showCountView is the line's number
     * text; isChecked is whether the line is chosen.
     */
    public interface OnBuyNumberListener {
        void increaseBuyNumber(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void decreaseBuyNumber(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void refreshBuyNumber(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void showDeleteDialog(int groupPosition, int childPosition);
    }

    /**
     * A cart line's number: onCountInput when its number is tapped to be typed in.
     */
    public interface OnGoodsCountListener {
        void onCountChanged(View view, int count, int groupPosition, int childPosition);

        void onCountAdjusted(View view, int count, int groupPosition, int childPosition);

        void onCountInput(View view, int count, int groupPosition, int childPosition);
    }

    public interface OnItemClickListener {
        void onGroupClick(View view, int groupPosition);

        void onChildClick(View view, int groupPosition, int childPosition);
    }
}
