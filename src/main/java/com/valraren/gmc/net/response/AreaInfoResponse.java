package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * The sale regions of an enterprise.
 */
public class AreaInfoResponse implements Entity {

    private List<RegionListBean> regionList;

    public List<RegionListBean> getRegionList() {
        return regionList;
    }

    /**
     * A sale region; select is the list's own selection flag.
     */
    public static class RegionListBean {

        private String name;
        private int srId;
        private boolean select;

        public String getName() {
            return name;
        }

        public int getSrId() {
            return srId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
