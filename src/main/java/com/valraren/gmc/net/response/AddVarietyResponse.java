package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of varieties that can be added.
 */
public class AddVarietyResponse implements Entity {

    /** The page number of this answer. */
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A variety; check is the list's own selection flag.
     */
    public static class RecordsBean {

        private int goodsId;
        private String name;
        private String manufacturer;
        private String sellSpecifications;
        private boolean check;

        public int getGoodsId() {
            return goodsId;
        }

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getSellSpecifications() {
            return sellSpecifications;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
