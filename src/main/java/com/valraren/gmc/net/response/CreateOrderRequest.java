/*
 * Request body naming one eid and a list of GoodsListBean entries, each pairing a double buyPrice
 * with an int cartId. The list is kept by reference, so changes made to it after setGoodsList show
 * in this object.
 */
package com.valraren.gmc.net.response;

import java.util.List;

public class CreateOrderRequest {

    private int eid;
    private List<GoodsListBean> goodsList;

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {

        private double buyPrice;
        private int cartId;

        public double getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(double buyPrice) {
            this.buyPrice = buyPrice;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }
    }
}
