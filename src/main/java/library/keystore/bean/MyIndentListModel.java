/*
 * Describes one order entry with buyer, seller, logistics and amount data, mostly held as strings,
 * and passes it between Android components as a Parcel. writeToParcel and the Parcel constructor,
 * which CREATOR calls, both walk three ints and twenty-six strings in one fixed sequence. Any new
 * parceled field has to be added at the same position in each method. The field posReceive holds a
 * list whose elements are this same type, reached through its own getter and setter.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Instances are plain mutable holders. Every setter stores its argument as given, with no checks,
 * copies or derived fields.
 */
public class MyIndentListModel implements Parcelable {

    private int id;
    private int userId;
    private String adress;
    /**
     * Stored as an int and parceled with writeInt between adress and orderNumber, so the status
     * codes travel as numbers, not text. An instance whose status was never set reports 0, the
     * same as an explicitly set 0.
     */
    private int status;//订单状态：0、待付款，1、待发货，3、待收货，4、交易成功 03 已取消 12 已删除
    private String orderNumber;
    private String orderTime;
    private String remarks; //退货原因
    private String note;
    private String ext;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * model. It is null until setPosReceive is called, since neither constructor assigns it.
     */
    public ArrayList<MyIndentListModel> getPosReceive() {
        return posReceive;
    }

    public void setPosReceive(ArrayList<MyIndentListModel> posReceive) {
        this.posReceive = posReceive;
    }

    /**
     * The element type is this class itself, so each receiver entry carries the same full set of
     * fields as an order.
     */
    private ArrayList<MyIndentListModel> posReceive;//收货人列表信息
    private String sendNum;//运单号(uuid)',
    /**
     * The typeNum amounts are text. A caller doing sums must parse them and handle null or
     * non-numeric values itself, since nothing here validates them.
     */
    private String typeNum;//物流成本(Android 需要用这个名字获取物流名称)',
    private String typeNumTwo;//商品总金额',
    private String typeNumThree;//退货返回的货款
    private String typeNumFour;//退货金额',
    private String typeNumFive;// 红包金额
    private String remarksOne;//标记(1 售后列表 0 正常列表)',
    private String remarksTwo;//1 删除',
    private String remarksThree;//退货类型',
    private String remarksFour;//自提订单的订单号',
    private String reserveOne;//0、发货地址列表，1、返货地址列表',
    /**
     * Because this is a string, the greater-than-zero test needs a numeric parse by the caller. A
     * never-set value is null and gives no number to compare.
     */
    private String reserveTwo;//待处理', 表示是否能够退货，大于0的数值都是可以退货，0表示不能退货
    private String reserveThree;//商品总数',
    private String reserveFour;//快递公司id',
    private String reserveFive;//用户积分',
    /**
     * Compared as text, "0.00" and "0" are different strings. A string-equality test for free
     * delivery only matches the exact form that was stored.
     */
    private String postage;//配送方式（ 0.00 表示包邮，否则就是运费 ）
    private String sellerId;//商家id
    private String sellerPhone;
    private String sellerName;
    private String info;

    /**
     * Leaves the three ints at 0 and every reference field null, ready to be filled through
     * setters.
     */
    public MyIndentListModel() {
    }

    /**
     * Reads in the sequence writeToParcel writes: id and userId as ints, then adress, then status
     * as an int, then the remaining twenty-five strings from orderNumber to info. Because int and
     * string reads are interleaved, moving status or adding a field in only one method misreads
     * every value after that point.
     */
    public MyIndentListModel(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.adress = in.readString();
        this.status = in.readInt();
        this.orderNumber = in.readString();
        this.orderTime = in.readString();
        this.remarks = in.readString();
        this.note = in.readString();
        this.ext = in.readString();
        this.sendNum = in.readString();
        this.typeNum = in.readString();
        this.typeNumTwo = in.readString();
        this.typeNumThree = in.readString();
        this.typeNumFour = in.readString();
        this.typeNumFive = in.readString();
        this.remarksOne = in.readString();
        this.remarksTwo = in.readString();
        this.remarksThree = in.readString();
        this.remarksFour = in.readString();
        this.reserveOne = in.readString();
        this.reserveTwo = in.readString();
        this.reserveThree = in.readString();
        this.reserveFour = in.readString();
        this.reserveFive = in.readString();
        this.postage = in.readString();
        this.sellerId = in.readString();
        this.sellerPhone = in.readString();
        this.sellerName = in.readString();
        this.info = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when rebuilding instances from a Parcel,
     * so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<MyIndentListModel> CREATOR=new Parcelable.Creator<MyIndentListModel>() {
        @Override
        public MyIndentListModel createFromParcel(Parcel source) {
            return new MyIndentListModel(source);
        }

        @Override
        public MyIndentListModel[] newArray(int size) {
            return new MyIndentListModel[size];
        }
    };



    /**
     * Returning 0 declares that no file descriptors or other special objects are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields one after another with no length or version header, so the reader depends
     * entirely on position. A Parcel from this method reads back correctly only when the
     * constructor above follows the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.adress);
        dest.writeInt(this.status);
        dest.writeString(this.orderNumber);
        dest.writeString(this.orderTime);
        dest.writeString(this.remarks);
        dest.writeString(this.note);
        dest.writeString(this.ext);
        dest.writeString(this.sendNum);
        dest.writeString(this.typeNum);
        dest.writeString(this.typeNumTwo);
        dest.writeString(this.typeNumThree);
        dest.writeString(this.typeNumFour);
        dest.writeString(this.typeNumFive);
        dest.writeString(this.remarksOne);
        dest.writeString(this.remarksTwo);
        dest.writeString(this.remarksThree);
        dest.writeString(this.remarksFour);
        dest.writeString(this.reserveOne);
        dest.writeString(this.reserveTwo);
        dest.writeString(this.reserveThree);
        dest.writeString(this.reserveFour);
        dest.writeString(this.reserveFive);
        dest.writeString(this.postage);
        dest.writeString(this.sellerId);
        dest.writeString(this.sellerPhone);
        dest.writeString(this.sellerName);
        dest.writeString(this.info);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public void setTypeNum(String typeNum) {
        this.typeNum = typeNum;
    }

    public void setTypeNumTwo(String typeNumTwo) {
        this.typeNumTwo = typeNumTwo;
    }

    public void setTypeNumThree(String typeNumThree) {
        this.typeNumThree = typeNumThree;
    }

    public void setTypeNumFour(String typeNumFour) {
        this.typeNumFour = typeNumFour;
    }

    public void setTypeNumFive(String typeNumFive) {
        this.typeNumFive = typeNumFive;
    }

    public void setRemarksOne(String remarksOne) {
        this.remarksOne = remarksOne;
    }

    public void setRemarksTwo(String remarksTwo) {
        this.remarksTwo = remarksTwo;
    }

    public void setRemarksThree(String remarksThree) {
        this.remarksThree = remarksThree;
    }

    public void setRemarksFour(String remarksFour) {
        this.remarksFour = remarksFour;
    }

    public void setReserveOne(String reserveOne) {
        this.reserveOne = reserveOne;
    }

    public void setReserveTwo(String reserveTwo) {
        this.reserveTwo = reserveTwo;
    }

    public void setReserveThree(String reserveThree) {
        this.reserveThree = reserveThree;
    }

    public void setReserveFour(String reserveFour) {
        this.reserveFour = reserveFour;
    }

    public void setReserveFive(String reserveFive) {
        this.reserveFive = reserveFive;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getAdress() {
        return adress;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getNote() {
        return note;
    }

    public String getExt() {
        return ext;
    }

    public String getSendNum() {
        return sendNum;
    }

    public String getTypeNum() {
        return typeNum;
    }

    public String getTypeNumTwo() {
        return typeNumTwo;
    }

    public String getTypeNumThree() {
        return typeNumThree;
    }

    public String getTypeNumFour() {
        return typeNumFour;
    }

    public String getTypeNumFive() {
        return typeNumFive;
    }

    public String getRemarksOne() {
        return remarksOne;
    }

    public String getRemarksTwo() {
        return remarksTwo;
    }

    public String getRemarksThree() {
        return remarksThree;
    }

    public String getRemarksFour() {
        return remarksFour;
    }

    public String getReserveOne() {
        return reserveOne;
    }

    public String getReserveTwo() {
        return reserveTwo;
    }

    public String getReserveThree() {
        return reserveThree;
    }

    public String getReserveFour() {
        return reserveFour;
    }

    public String getReserveFive() {
        return reserveFive;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
