/*
 * Holds a team listing made of one NumThBean with overall all_lx, all_ql and all_cl values and a
 * list of DataListBean rows. Each row carries its own values and a nested list of OtherBean
 * entries. No class here computes or checks anything: values are stored and returned as given, and
 * the list getters hand back the same reference that was set. Related values differ in type, so
 * all_lx is an int while all_ql and all_cl are strings, and callers must parse the strings before
 * doing arithmetic.
 */
package library.keystore.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  扩展  团队
 */

public class ExtendTeamBean {

    /**
     * Null until setNumTh runs, because nothing creates a default instance.
     */
    private NumThBean numTh;
    private List<DataListBean> dataList;

    public NumThBean getNumTh() {
        return numTh;
    }

    public void setNumTh(NumThBean numTh) {
        this.numTh = numTh;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Carries only the three all_ values, with the same types as the matching fields of
     * DataListBean.
     */
    public static class NumThBean {

        private int all_lx;
        private String all_ql;
        private String all_cl;

        public int getAll_lx() {
            return all_lx;
        }

        public void setAll_lx(int all_lx) {
            this.all_lx = all_lx;
        }

        public String getAll_ql() {
            return all_ql;
        }

        public void setAll_ql(String all_ql) {
            this.all_ql = all_ql;
        }

        public String getAll_cl() {
            return all_cl;
        }

        public void setAll_cl(String all_cl) {
            this.all_cl = all_cl;
        }
    }

    /**
     * One row of dataList, which repeats the three all_ values and adds per-row fields.
     */
    public static class DataListBean {
        private int all_lx;
        private String all_ql;
        private String all_cl;
        /**
         * The explicit 0 equals the int default. Any value passed to setIsClickT is kept as is,
         * with no range check.
         */
        private int   isClickT = 0;
        private String realName;
        private String phone;
        /**
         * cl, ql and lx are ints while ql_rate and cl_rate are strings. This class does not derive
         * the rates from these values; each one is set separately.
         */
        private int cl;
        private int ql;
        private int lx;
        private String ql_rate;
        /**
         * is_old and is_new are separate ints with no link between them, and nothing here keeps
         * them exclusive.
         */
        private int is_old;
        private int is_new;
        private String cl_rate;


        /**
         * Declared as ArrayList rather than List, so setOther accepts only an ArrayList and the
         * value from getOther can use ArrayList-specific methods.
         */
        private ArrayList<OtherBean> other;

        public int getAll_lx() {
            return all_lx;
        }

        public void setAll_lx(int all_lx) {
            this.all_lx = all_lx;
        }

        public String getAll_ql() {
            return all_ql;
        }

        public void setAll_ql(String all_ql) {
            this.all_ql = all_ql;
        }

        public String getAll_cl() {
            return all_cl;
        }

        public void setAll_cl(String all_cl) {
            this.all_cl = all_cl;
        }

        public int getIsClickT() {
            return isClickT;
        }

        public void setIsClickT(int isClickT) {
            this.isClickT = isClickT;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getIs_old() {
            return is_old;
        }

        public void setIs_old(int is_old) {
            this.is_old = is_old;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCl_rate() {
            return cl_rate;
        }

        public void setCl_rate(String cl_rate) {
            this.cl_rate = cl_rate;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCl() {
            return cl;
        }

        public void setCl(int cl) {
            this.cl = cl;
        }

        public int getQl() {
            return ql;
        }

        public void setQl(int ql) {
            this.ql = ql;
        }

        public int getLx() {
            return lx;
        }

        public void setLx(int lx) {
            this.lx = lx;
        }

        public String getQl_rate() {
            return ql_rate;
        }

        public void setQl_rate(String ql_rate) {
            this.ql_rate = ql_rate;
        }

        public ArrayList<OtherBean> getOther() {
            return other;
        }

        public void setOther(ArrayList<OtherBean> other) {
            this.other = other;
        }

        /**
         * One entry of other. Every value except isOne is a string, including the toatal fields,
         * so numeric use needs parsing.
         */
        public static class OtherBean {
            private  boolean isOne;

            private String name;
            private String num;
            private String toatal;
            private String toatal_cl;
            private String toatal_ql;

            public String getToatal_cl() {
                return toatal_cl;
            }

            public void setToatal_cl(String toatal_cl) {
                this.toatal_cl = toatal_cl;
            }

            public String getToatal_ql() {
                return toatal_ql;
            }

            public void setToatal_ql(String toatal_ql) {
                this.toatal_ql = toatal_ql;
            }

            /**
             * The accessor pair is isOne/setOne rather than getIsOne, which matters to any code
             * that looks properties up by accessor name.
             */
            public boolean isOne() {
                return isOne;
            }

            public void setOne(boolean isOne) {
                this.isOne = isOne;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getToatal() {
                return toatal;
            }

            public void setToatal(String toatal) {
                this.toatal = toatal;
            }
        }
    }
}
