/*
 * Models a cart response as a tree: the top level carries cart-wide totals and a list of sellers,
 * each seller carries its own totals and a list of cart lines, and each line wraps a
 * GoodsFullDtoBean with the goods details. The nested classes implement java.io.Serializable, so
 * seller and line objects can be written by Java serialization, for example into an Android
 * Bundle. Sellers and lines also hold a selection flag that is client state, changed only through
 * setChoosed. Lists are stored and returned by reference.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;
import java.util.List;

public class CartResponse implements Entity {

    /**
     * Cart-wide totals sit beside per-seller fields of the same names; nothing in this class sums
     * the sellers into them, so they keep whatever value was set.
     */
    private double commissionSubtotal;
    private int count;
    private double totalPrice;
    /**
     * Null until set; getCartSellerList returns this same list object, so adding or removing
     * sellers through it changes the response itself.
     */
    private List<CartSellerListBean> cartSellerList;

    public double getCommissionSubtotal() {
        return commissionSubtotal;
    }

    public void setCommissionSubtotal(double commissionSubtotal) {
        this.commissionSubtotal = commissionSubtotal;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<CartSellerListBean> getCartSellerList() {
        return cartSellerList;
    }

    public void setCartSellerList(List<CartSellerListBean> cartSellerList) {
        this.cartSellerList = cartSellerList;
    }

    /**
     * One seller's group of cart lines; apart from the selection state, its fields mirror the top
     * level with commissionSubtotal, count and totalPrice, plus sellerEid and sellerEname.
     */
    public static class CartSellerListBean implements Serializable {
        /**
         * select is a String kept beside the boolean isChoosed; setSelect changes only this string
         * and leaves isChoosed as it was.
         */
        private String select = "";
        /**
         * selects has no accessor here; isChoosed takes its value from it during construction.
         */
        boolean selects = Boolean.getBoolean(select);
        /**
         * Field initializers run top to bottom, so isChoosed copies selects only after selects has
         * been computed; moving this line above selects would make it copy selects before that
         * initializer runs.
         */
        private boolean isChoosed = selects;

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }

        /**
         * Returns the flag last passed to setChoosed, or the value copied from selects at
         * construction if setChoosed was never called.
         */
        public boolean isChoosed() {
            return isChoosed;
        }

        /**
         * Sets only this seller's flag; the lines in cartGoodsList keep their own flags, so
         * marking a seller does not mark its lines unless the caller loops over them.
         */
        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        /**
         * Per-seller money totals are doubles, so any sums done on the client follow binary
         * floating-point rounding, for example 0.1 + 0.2 gives 0.30000000000000004; round before
         * display.
         */
        private double commissionSubtotal;
        private int count;
        private int sellerEid;
        private String sellerEname;
        private double totalPrice;
        /**
         * Null until set; getCartGoodsList returns this same list, so edits through it reach the
         * seller.
         */
        private List<CartGoodsListBean> cartGoodsList;

        public double getCommissionSubtotal() {
            return commissionSubtotal;
        }

        public void setCommissionSubtotal(double commissionSubtotal) {
            this.commissionSubtotal = commissionSubtotal;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSellerEid() {
            return sellerEid;
        }

        public void setSellerEid(int sellerEid) {
            this.sellerEid = sellerEid;
        }

        public String getSellerEname() {
            return sellerEname;
        }

        public void setSellerEname(String sellerEname) {
            this.sellerEname = sellerEname;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<CartGoodsListBean> getCartGoodsList() {
            return cartGoodsList;
        }

        public void setCartGoodsList(List<CartGoodsListBean> cartGoodsList) {
            this.cartGoodsList = cartGoodsList;
        }

        /**
         * One cart line: int quantities, ids and flags for a single goods entry, with its goods
         * details held in goodsFullDto.
         */
        public static class CartGoodsListBean implements Serializable {
            //页面选择状态
            private String select = "";
            /**
             * As with the seller, selects has no accessor here and only feeds the initializer of
             * isChoosed below.
             */
            boolean selects = Boolean.getBoolean(select);
            /**
             * Initialized from selects because initializers run in declaration order; afterwards
             * only setChoosed changes it.
             */
            private boolean isChoosed = selects;

            /**
             * availableQty and buyNumber are independent ints; nothing here caps buyNumber at
             * availableQty, so any limit must be applied by the caller before setBuyNumber.
             */
            private int availableQty;
            private int buyNumber;
            private double commissionSubtotal;
            /**
             * defaultChecked and invalid are stored as ints rather than booleans and are not
             * linked to isChoosed; setting defaultChecked does not change the selection flag.
             */
            private int defaultChecked;
            private int goodsId;
            /**
             * id and goodsId are separate fields, and goodsFullDto carries its own id as well;
             * this class does not keep any of them in step with the others.
             */
            private int id;
            private int invalid;
            /**
             * subtotal and commissionSubtotal are stored as given and not derived from buyNumber
             * and a price, so raising buyNumber from 2 to 3 leaves subtotal at its old value until
             * setSubtotal is called.
             */
            private double subtotal;
            private int taskGoodsId;
            /**
             * Null until set, since nothing in this class creates one; check it before reading
             * goods details.
             */
            private GoodsFullDtoBean goodsFullDto;

            public int getAvailableQty() {
                return availableQty;
            }

            public void setAvailableQty(int availableQty) {
                this.availableQty = availableQty;
            }
            /**
             * Returns the string last stored by setSelect, independent of isChoosed.
             */
            public String getSelect() {
                return select;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public boolean isChoosed() {
                return isChoosed;
            }

            /**
             * Sets only this line's flag; the owning seller's flag is untouched.
             */
            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public int getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(int buyNumber) {
                this.buyNumber = buyNumber;
            }

            public double getCommissionSubtotal() {
                return commissionSubtotal;
            }

            public void setCommissionSubtotal(double commissionSubtotal) {
                this.commissionSubtotal = commissionSubtotal;
            }

            public int getDefaultChecked() {
                return defaultChecked;
            }

            public void setDefaultChecked(int defaultChecked) {
                this.defaultChecked = defaultChecked;
            }

            public GoodsFullDtoBean getGoodsFullDto() {
                return goodsFullDto;
            }

            public void setGoodsFullDto(GoodsFullDtoBean goodsFullDto) {
                this.goodsFullDto = goodsFullDto;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public int getTaskGoodsId() {
                return taskGoodsId;
            }

            public void setTaskGoodsId(int taskGoodsId) {
                this.taskGoodsId = taskGoodsId;
            }

            /**
             * Goods details for a cart line: text fields such as names, codes, specifications and
             * unit, several int ids and counters, and two doubles, buyPrice and goodsTotal.
             */
            public static class GoodsFullDtoBean implements Serializable {

                private String aliasName;
                private String barCode;
                private int bigPackage;
                /**
                 * buyPrice has no accessors under its own name; getPrice and setPrice read and
                 * write it.
                 */
                private double buyPrice;
                /**
                 * canSplit, bigPackage and middlePackage are ints with no rule linking them to
                 * each other or to the line's buyNumber in this class.
                 */
                private int canSplit;
                private String commonName;
                private int eid;
                private String ename;
                private int gdfId;
                private int goodsCollections;
                private int goodsOrder;
                private String goodsPic;
                private int goodsStatus;
                private double goodsTotal;
                private int goodsType;
                private int goodsViews;
                private int id;
                private String inSn;
                private String licenseNo;
                private String manufacturer;
                private String manufacturerCode;
                private int middlePackage;
                private String name;
                private String nameCode;
                private String remark;
                private String sellSpecifications;
                private int sellSpecificationsId;
                private int sgcId1;
                private int sgcId2;
                private String sn;
                /**
                 * source is a boolean, hence the isSource getter, while the other flag-like fields
                 * in this class are ints.
                 */
                private boolean source;
                private String specifications;
                private int standardId;
                private String unit;
                private int taskType;
                private int commissionType;

                public String getAliasName() {
                    return aliasName;
                }

                public void setAliasName(String aliasName) {
                    this.aliasName = aliasName;
                }

                public String getBarCode() {
                    return barCode;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public int getBigPackage() {
                    return bigPackage;
                }

                public void setBigPackage(int bigPackage) {
                    this.bigPackage = bigPackage;
                }

                public int getCanSplit() {
                    return canSplit;
                }

                public void setCanSplit(int canSplit) {
                    this.canSplit = canSplit;
                }

                public String getCommonName() {
                    return commonName;
                }

                public void setCommonName(String commonName) {
                    this.commonName = commonName;
                }

                public int getEid() {
                    return eid;
                }

                public void setEid(int eid) {
                    this.eid = eid;
                }

                public String getEname() {
                    return ename;
                }

                public void setEname(String ename) {
                    this.ename = ename;
                }

                public int getGdfId() {
                    return gdfId;
                }

                public void setGdfId(int gdfId) {
                    this.gdfId = gdfId;
                }

                public int getGoodsCollections() {
                    return goodsCollections;
                }

                public void setGoodsCollections(int goodsCollections) {
                    this.goodsCollections = goodsCollections;
                }

                public int getGoodsOrder() {
                    return goodsOrder;
                }

                public void setGoodsOrder(int goodsOrder) {
                    this.goodsOrder = goodsOrder;
                }

                public String getGoodsPic() {
                    return goodsPic;
                }

                public void setGoodsPic(String goodsPic) {
                    this.goodsPic = goodsPic;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public double getGoodsTotal() {
                    return goodsTotal;
                }

                public void setGoodsTotal(double goodsTotal) {
                    this.goodsTotal = goodsTotal;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(int goodsType) {
                    this.goodsType = goodsType;
                }

                public int getGoodsViews() {
                    return goodsViews;
                }

                public void setGoodsViews(int goodsViews) {
                    this.goodsViews = goodsViews;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getInSn() {
                    return inSn;
                }

                public void setInSn(String inSn) {
                    this.inSn = inSn;
                }

                public String getLicenseNo() {
                    return licenseNo;
                }

                public void setLicenseNo(String licenseNo) {
                    this.licenseNo = licenseNo;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getManufacturerCode() {
                    return manufacturerCode;
                }

                public void setManufacturerCode(String manufacturerCode) {
                    this.manufacturerCode = manufacturerCode;
                }

                public int getMiddlePackage() {
                    return middlePackage;
                }

                public void setMiddlePackage(int middlePackage) {
                    this.middlePackage = middlePackage;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNameCode() {
                    return nameCode;
                }

                public void setNameCode(String nameCode) {
                    this.nameCode = nameCode;
                }

                /**
                 * Under JavaBeans naming this pair forms a property called price, not buyPrice, so
                 * tools that find properties through getters see the field under that name.
                 */
                public double getPrice() {
                    return buyPrice;
                }

                public void setPrice(double buyPrice) {
                    this.buyPrice = buyPrice;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getSellSpecifications() {
                    return sellSpecifications;
                }

                public void setSellSpecifications(String sellSpecifications) {
                    this.sellSpecifications = sellSpecifications;
                }

                public int getSellSpecificationsId() {
                    return sellSpecificationsId;
                }

                public void setSellSpecificationsId(int sellSpecificationsId) {
                    this.sellSpecificationsId = sellSpecificationsId;
                }

                public int getSgcId1() {
                    return sgcId1;
                }

                public void setSgcId1(int sgcId1) {
                    this.sgcId1 = sgcId1;
                }

                public int getSgcId2() {
                    return sgcId2;
                }

                public void setSgcId2(int sgcId2) {
                    this.sgcId2 = sgcId2;
                }

                public String getSn() {
                    return sn;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public boolean isSource() {
                    return source;
                }

                public void setSource(boolean source) {
                    this.source = source;
                }

                public String getSpecifications() {
                    return specifications;
                }

                public void setSpecifications(String specifications) {
                    this.specifications = specifications;
                }

                public int getStandardId() {
                    return standardId;
                }

                public void setStandardId(int standardId) {
                    this.standardId = standardId;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getTaskType() {
                    return taskType;
                }

                public void setTaskType(int taskType) {
                    this.taskType = taskType;
                }

                /**
                 * commissionType and taskType are ints stored as given; nothing here selects
                 * behaviour from their values.
                 */
                public int getCommissionType() {
                    return commissionType;
                }

                public void setCommissionType(int commissionType) {
                    this.commissionType = commissionType;
                }
            }
        }
    }
}
