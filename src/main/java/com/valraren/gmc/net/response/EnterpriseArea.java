/*
 * Models an enterprise's sale area as a three-level tree: the top list holds provinces, each
 * province holds cities, and each city holds districts. Every node carries an int id, a name and a
 * check flag. The flag has a setter, so code can tick nodes in place, while ids and names have
 * getters only. The children lists are returned as held, so callers change the tree itself and not
 * a copy.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * The sale area of an enterprise: provinces, their cities and the cities' districts, each with a check flag.
 */
public class EnterpriseArea implements Entity {

    private List<EnterpriseRegionBean> enterpriseRegion;

    public List<EnterpriseRegionBean> getEnterpriseRegion() {
        return enterpriseRegion;
    }

    /**
     * A province.
     */
    public static class EnterpriseRegionBean {

        private int id;
        private String name;
        /**
         * Nothing here ties a province's check flag to its cities' or districts' flags. Keeping
         * them consistent is left to whoever sets them.
         */
        private boolean check;
        private List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * A city.
         */
        public static class ChildrenBeanX {

            private int id;
            private String name;
            private boolean check;
            /**
             * Districts are the leaves of the tree: ChildrenBean has no children list.
             */
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * A district.
             */
            public static class ChildrenBean {

                /**
                 * Ids at every level are plain ints, so an id that is never set stays 0.
                 */
                private int id;
                private String name;
                private boolean check;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
