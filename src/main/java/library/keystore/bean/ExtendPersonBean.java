/*
 * Server fields are read-only. nameType, isDay and other have setters, so the client can tag and
 * extend each row after parsing. OtherBean is a fully mutable name and value pair with an isOne
 * flag.
 */
package library.keystore.bean;

import java.util.ArrayList;

/**
 * Description  扩展  个人
 */
public class ExtendPersonBean {

    private String nickName;
    private String uid;
    private long time;
    /**
     * isCl and isSeven are ints rather than booleans, so any integer value passes through
     * unchanged.
     */
    private int isCl;
    private int isSeven;
    private int isOid;//0 新用户    1 老用户
    private int type;
    /**
     * Set on the client, not by the server: the filter label and whether rows come from a day
     * query.
     */
    private String nameType;
    private boolean isDay;
    /**
     * May be null, because nothing in this class creates the list. A caller must build it and pass
     * it to setOther.
     */
    private ArrayList<OtherBean> other;

    public String getNickName() {
        return nickName;
    }

    public String getUid() {
        return uid;
    }

    public long getTime() {
        return time;
    }

    public int getIsCl() {
        return isCl;
    }

    public int getIsSeven() {
        return isSeven;
    }

    public int getIsOid() {
        return isOid;
    }

    public int getType() {
        return type;
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public boolean isDay() {
        return isDay;
    }

    /**
     * Named setDay, so bean-style readers see the property as day, not isDay.
     */
    public void setDay(boolean isDay) {
        this.isDay = isDay;
    }

    public ArrayList<OtherBean> getOther() {
        return other;
    }

    public void setOther(ArrayList<OtherBean> other) {
        this.other = other;
    }

    /**
     * isOne defaults to false. name and vall stay null until set.
     */
    public static class OtherBean {
        private boolean isOne;
        private String name;
        private String vall;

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

        public String getVall() {
            return vall;
        }

        public void setVall(String vall) {
            this.vall = vall;
        }
    }
}
