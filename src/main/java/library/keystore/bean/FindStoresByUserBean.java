/*
 * Holds one store record (identity, status, contact, location, description, image references and
 * timestamps) that can be written to and rebuilt from an Android Parcel. writeToParcel emits 28
 * values in a fixed order: four ints, 23 strings, then one int. The Parcel constructor reads them
 * back in that same order, and that order is the only link between the two methods, so a field
 * added to one must be added at the same position in the other. CREATOR is how Android rebuilds
 * instances. Because the Parcel constructor is the only constructor, code outside this package and
 * its subclasses gets instances from CREATOR.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindStoresByUserBean implements Parcelable {

    /**
     * The int fields read 0 when never set, and a parcel round trip keeps that 0.
     */
    private int id;
    /**
     * appdyId and audioUrl are Object and are never written to the parcel, so an instance rebuilt
     * through CREATOR has both null.
     */
    private Object appdyId;
    private int obrandId;
    private int userId;
    private int status;
    private String refuseInfo;
    private String linkman;
    private String storeName;
    private String phone;
    private String openTime;
    private String address;
    /**
     * Longitude and latitude are kept as strings and copied through the parcel verbatim, never
     * parsed here.
     */
    private String longitude;
    private String latitude;
    private String incentives;
    private String introduce;
    private Object audioUrl;
    /**
     * The image fields are plain strings; this class neither loads nor checks them.
     */
    private String idcardFrontPic;
    private String idcardBackPic;
    private String busLicensePic;
    private String doorPic1;
    private String doorPic2;
    private String storeInnerPic1;
    private String storeInnerPic2;
    private String storeInnerPic3;
    private String storeInnerPic4;
    private String partnerCodePic;
    private String recommender;
    /**
     * createTime and passTime are strings kept as given, with no date parsing.
     */
    private String createTime;
    private String passTime;
    /**
     * This is separate from status. Both are ints that travel through the parcel, with status
     * written fourth and storeStatus last.
     */
    private int storeStatus;//门店状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getAppdyId() {
        return appdyId;
    }

    public void setAppdyId(Object appdyId) {
        this.appdyId = appdyId;
    }

    public int getObrandId() {
        return obrandId;
    }

    public void setObrandId(int obrandId) {
        this.obrandId = obrandId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuseInfo() {
        return refuseInfo;
    }

    public void setRefuseInfo(String refuseInfo) {
        this.refuseInfo = refuseInfo;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIncentives() {
        return incentives;
    }

    public void setIncentives(String incentives) {
        this.incentives = incentives;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Object getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(Object audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getBusLicensePic() {
        return busLicensePic;
    }

    public void setBusLicensePic(String busLicensePic) {
        this.busLicensePic = busLicensePic;
    }

    public String getDoorPic1() {
        return doorPic1;
    }

    public void setDoorPic1(String doorPic1) {
        this.doorPic1 = doorPic1;
    }

    public String getDoorPic2() {
        return doorPic2;
    }

    public void setDoorPic2(String doorPic2) {
        this.doorPic2 = doorPic2;
    }

    public String getStoreInnerPic1() {
        return storeInnerPic1;
    }

    public void setStoreInnerPic1(String storeInnerPic1) {
        this.storeInnerPic1 = storeInnerPic1;
    }

    public String getStoreInnerPic2() {
        return storeInnerPic2;
    }

    public void setStoreInnerPic2(String storeInnerPic2) {
        this.storeInnerPic2 = storeInnerPic2;
    }

    public String getStoreInnerPic3() {
        return storeInnerPic3;
    }

    public void setStoreInnerPic3(String storeInnerPic3) {
        this.storeInnerPic3 = storeInnerPic3;
    }

    public String getStoreInnerPic4() {
        return storeInnerPic4;
    }

    public void setStoreInnerPic4(String storeInnerPic4) {
        this.storeInnerPic4 = storeInnerPic4;
    }

    public String getPartnerCodePic() {
        return partnerCodePic;
    }

    public void setPartnerCodePic(String partnerCodePic) {
        this.partnerCodePic = partnerCodePic;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    /* 下面是parcelable需要实现的方法 */
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Ints go through writeInt and strings through writeString, which accepts null, so null
     * strings come back as null. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first in declaration order, skipping appdyId between id and obrandId.
        dest.writeInt(this.id);
        dest.writeInt(this.obrandId);
        dest.writeInt(this.userId);
        dest.writeInt(this.status);
        dest.writeString(this.refuseInfo);
        dest.writeString(this.linkman);
        dest.writeString(this.storeName);
        dest.writeString(this.phone);
        dest.writeString(this.openTime);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.incentives);
        dest.writeString(this.introduce);
        dest.writeString(this.idcardFrontPic);
        dest.writeString(this.idcardBackPic);
        dest.writeString(this.busLicensePic);
        dest.writeString(this.doorPic1);
        dest.writeString(this.doorPic2);
        dest.writeString(this.storeInnerPic1);
        dest.writeString(this.storeInnerPic2);
        dest.writeString(this.storeInnerPic3);
        dest.writeString(this.storeInnerPic4);
        dest.writeString(this.partnerCodePic);
        dest.writeString(this.recommender);
        dest.writeString(this.createTime);
        dest.writeString(this.passTime);
        // storeStatus is written after all the strings, so the reader must also read it last.
        dest.writeInt(this.storeStatus);
    }


    /**
     * The reads must mirror writeToParcel exactly. For example, if a string were written after
     * status but not read here, refuseInfo would receive that string. Every later field would then
     * take its neighbour's value, and storeStatus would be read from the wrong position.
     */
    protected FindStoresByUserBean(Parcel in) {
        this.id = in.readInt();
        this.obrandId = in.readInt();
        this.userId = in.readInt();
        this.status = in.readInt();
        this.refuseInfo = in.readString();
        this.linkman = in.readString();
        this.storeName = in.readString();
        this.phone = in.readString();
        this.openTime = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.incentives = in.readString();
        this.introduce = in.readString();
        this.idcardFrontPic = in.readString();
        this.idcardBackPic = in.readString();
        this.busLicensePic = in.readString();
        this.doorPic1 = in.readString();
        this.doorPic2 = in.readString();
        this.storeInnerPic1 = in.readString();
        this.storeInnerPic2 = in.readString();
        this.storeInnerPic3 = in.readString();
        this.storeInnerPic4 = in.readString();
        this.partnerCodePic = in.readString();
        this.recommender = in.readString();
        this.createTime = in.readString();
        this.passTime = in.readString();
        this.storeStatus = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unmarshalling, so it must keep the
     * name CREATOR and stay static.
     */
    public static final Parcelable.Creator<FindStoresByUserBean> CREATOR = new Parcelable.Creator<FindStoresByUserBean>() {
        // Delegates to the Parcel constructor, which consumes the values in write order.
        @Override
        public FindStoresByUserBean createFromParcel(Parcel source) {
            return new FindStoresByUserBean(source);
        }

        // Returns an array of the requested size whose slots all start null.
        @Override
        public FindStoresByUserBean[] newArray(int size) {
            return new FindStoresByUserBean[size];
        }
    };
}
