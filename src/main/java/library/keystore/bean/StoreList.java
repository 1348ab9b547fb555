/*
 * Parcelable store record with eighteen fields: id as an int and seventeen strings. The Parcel
 * constructor reads them in the same order writeToParcel writes them. It also has an explicit
 * public no-argument constructor. Only latitude and longitude have setters, so the coordinates can
 * be replaced after creation. Any string field may be null, and writeString and readString carry
 * null through unchanged.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家. latitude and longitude are decimal text.
 */
public class StoreList implements Parcelable {

    private int id;
    private String userId;
    private String storeName;
    private String address;
    private String openTime;
    private String introduce;
    private String latitude;
    private String longitude;
    /**
     * distance is text as received. Nothing here computes it from latitude and longitude.
     */
    private String distance;
    private String systemDiscount;
    private String incentives;
    private String audioUrl;
    private String doorPic1;
    private String doorPic2;
    private String storeInnerPic1;
    private String storeInnerPic2;
    private String storeInnerPic3;
    private String storeInnerPic4;

    /**
     * Needed because declaring the Parcel constructor would otherwise leave the class without a
     * no-argument constructor.
     */
    public StoreList() {
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * No format check: whatever text is set is parcelled and read back as is.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getSystemDiscount() {
        return systemDiscount;
    }

    public String getIncentives() {
        return incentives;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDoorPic1() {
        return doorPic1;
    }

    public String getDoorPic2() {
        return doorPic2;
    }

    public String getStoreInnerPic1() {
        return storeInnerPic1;
    }

    public String getStoreInnerPic2() {
        return storeInnerPic2;
    }

    public String getStoreInnerPic3() {
        return storeInnerPic3;
    }

    public String getStoreInnerPic4() {
        return storeInnerPic4;
    }

    /**
     * Reads must match writeToParcel one for one: one int, then seventeen strings. Because every
     * later field is a string, inserting a field on only one side shifts values silently instead
     * of failing.
     */
    protected StoreList(Parcel in) {
        id = in.readInt();
        userId = in.readString();
        storeName = in.readString();
        address = in.readString();
        openTime = in.readString();
        introduce = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        distance = in.readString();
        systemDiscount = in.readString();
        incentives = in.readString();
        audioUrl = in.readString();
        doorPic1 = in.readString();
        doorPic2 = in.readString();
        storeInnerPic1 = in.readString();
        storeInnerPic2 = in.readString();
        storeInnerPic3 = in.readString();
        storeInnerPic4 = in.readString();
    }

    /**
     * The static field must be named CREATOR for Android to find it. newArray gives an array of
     * nulls.
     */
    public static final Creator<StoreList> CREATOR = new Creator<StoreList>() {
        @Override
        public StoreList createFromParcel(Parcel in) {
            return new StoreList(in);
        }

        @Override
        public StoreList[] newArray(int size) {
            return new StoreList[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id first, then userId through storeInnerPic4, the same sequence the Parcel
        // constructor reads.
        dest.writeInt(id);
        dest.writeString(userId);
        dest.writeString(storeName);
        dest.writeString(address);
        dest.writeString(openTime);
        dest.writeString(introduce);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(distance);
        dest.writeString(systemDiscount);
        dest.writeString(incentives);
        dest.writeString(audioUrl);
        dest.writeString(doorPic1);
        dest.writeString(doorPic2);
        dest.writeString(storeInnerPic1);
        dest.writeString(storeInnerPic2);
        dest.writeString(storeInnerPic3);
        dest.writeString(storeInnerPic4);
    }
}
