/*
 * Shows goods that can be ordered, with name, specification, manufacturer, a stock label, price,
 * an optional commission and a thumbnail, and reports cart taps to a listener. The stock label is
 * worked out from the stock count, whether the goods can be split, and the middle package size. A
 * screen sets the listener through setListener and supplies rows through the constructor or
 * setRecords.
 */
package com.valraren.gmc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SelectGoodsResponse;

import java.util.List;

public class GoodsSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SelectGoodsResponse.RecordsBean> records;
    /**
     * May be null; taps on the cart icon are dropped until a listener is set.
     */
    public OnGoodsAddListener listener;
    private Context context;
    public GoodsSelectAdapter(Context context, List<SelectGoodsResponse.RecordsBean> records) {
        this.records = records;
        this.context = context;
    }
    public void setRecords(List<SelectGoodsResponse.RecordsBean> records){
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        final SelectGoodsResponse.RecordsBean goods = records.get(position);
        viewHolder.nameView.setText(goods.getGoodsName());
        viewHolder.specView.setText(goods.getSellSpecifications());
        viewHolder.enterView.setText(goods.getManufacturer());
        // Stock 0 is out of stock (缺货), 2000 and above is plenty (库存充足), and anything in between
        // is tight (库存紧张). One exception applies: goods that cannot be split count as out of stock
        // when stock is below one middle package. For example, with a middle package of 100 and no
        // splitting, stock 50 shows 缺货 and stock 150 shows 库存紧张; with splitting allowed, stock 50
        // shows 库存紧张.
        if(goods.getStock() == 0){
            viewHolder.stockView.setText("缺货");
        }else if(goods.getStock()  <2000){
            if(goods.isCanSplit()){
                viewHolder.stockView.setText("库存紧张");
            }else{
                if(goods.getStock() < goods.getMiddlePackage()){
                    viewHolder.stockView.setText("缺货");
                }else{
                    viewHolder.stockView.setText("库存紧张");
                }
            }
        }else if(goods.getStock() >= 2000){
            viewHolder.stockView.setText("库存充足");
        }

        // Task type 1 hides the commission. INVISIBLE rather than GONE keeps its space, so the
        // row's layout does not shift. Any other type shows 赚¥ followed by the amount, for example
        // 赚¥3.5.
        if(goods.getTaskType() == 1){
            viewHolder.incomeView.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.incomeView.setText("赚¥" + goods.getCommission());
            viewHolder.incomeView.setVisibility(View.VISIBLE);
        }
        viewHolder.priceView.setText("售价：¥" + goods.getSalePrice());
        // A fixed resize query with height and width 120 is appended to the picture URL before
        // Glide loads it into the thumbnail.
        Glide.with(context).load(goods.getGoodsPic() + "?process=resize,m_fixed,h_120,w_120").into(viewHolder.picView);
        viewHolder.cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound bean itself, so the listener gets the same object the row was
                // drawn from.
                if(listener != null){
                    listener.onAdd(goods);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    class GoodsViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView specView;
        TextView enterView;
        TextView stockView;
        TextView priceView;
        TextView incomeView;
        ImageView picView;
        ImageView cartView;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.iv_goods_name);
            specView = itemView.findViewById(R.id.iv_goods_spec);
            enterView = itemView.findViewById(R.id.iv_goods_enter);
            stockView = itemView.findViewById(R.id.iv_goods_stock);
            priceView = itemView.findViewById(R.id.iv_goods_price);
            incomeView = itemView.findViewById(R.id.iv_goods_income);
            picView = itemView.findViewById(R.id.iv_goods_pic);
            cartView = itemView.findViewById(R.id.iv_add_cart);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Callback for taps on a row's cart icon.
     */
    public interface OnGoodsAddListener{
        void onAdd(SelectGoodsResponse.RecordsBean goods);
    }

    public void setListener(OnGoodsAddListener listener) {
        this.listener = listener;
    }
}
