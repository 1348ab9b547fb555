/*
 * Describes one prize entry with its time window, counts, status and prize details, and moves it
 * through Android Parcels. writeToParcel and the protected Parcel constructor, which CREATOR
 * calls, walk the fields in one fixed order. The nullable Long fields id and oid each get a
 * presence byte, because Parcel.writeLong takes a primitive and cannot carry null. Int fields
 * default to 0, string fields may be null, and setters store values without checks.
 */
package library.keystore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBean implements Parcelable {

    /**
     * A boxed Long so that an absent id can be null. writeToParcel guards it with a presence byte
     * before unboxing.
     */
    private Long id;
    private String num;
    private String startTime;
    private String endTime;
    private Long oid;
    private String userIds;
    private int timeType;
    private String prizeTime;
    private int count;
    private int endCount;
    private int status;
    private String prizeName;
    private String prizeImage;
    private int prizeType;
    private int collarType;
    private int version;
    private String point;
    private String prce;
    private int participantCount;
    private int participantStatus;//0、未参与，1 、参加

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getPrizeTime() {
        return prizeTime;
    }

    public void setPrizeTime(String prizeTime) {
        this.prizeTime = prizeTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEndCount() {
        return endCount;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public void setPrizeImage(String prizeImage) {
        this.prizeImage = prizeImage;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getCollarType() {
        return collarType;
    }

    public void setCollarType(int collarType) {
        this.collarType = collarType;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPrce() {
        return prce;
    }

    public void setPrce(String prce) {
        this.prce = prce;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public int getParticipantStatus() {
        return participantStatus;
    }

    public void setParticipantStatus(int participantStatus) {
        this.participantStatus = participantStatus;
    }

    /**
     * Protected, so code outside this package and its subclasses rebuilds instances through
     * CREATOR. Each read mirrors writeToParcel step for step.
     */
    protected PriceBean(Parcel in) {
        // A 0 byte means writeToParcel found id null and wrote no long; any other byte means a
        // long follows. For id = 42 the parcel holds 1 then 42; for null it holds just 0, and
        // reading a long at that point would consume the next field's data.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        num = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Uses the same presence-byte scheme as id. It sits between endTime and userIds, matching
        // the write side.
        if (in.readByte() == 0) {
            oid = null;
        } else {
            oid = in.readLong();
        }
        userIds = in.readString();
        timeType = in.readInt();
        prizeTime = in.readString();
        count = in.readInt();
        endCount = in.readInt();
        status = in.readInt();
        prizeName = in.readString();
        prizeImage = in.readString();
        prizeType = in.readInt();
        collarType = in.readInt();
        version = in.readInt();
        point = in.readString();
        prce = in.readString();
        participantCount = in.readInt();
        participantStatus = in.readInt();
    }

    /**
     * Android locates this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly so.
     */
    public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel in) {
            return new PriceBean(in);
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };

    /**
     * Returning 0 reports that there are no file descriptors among the parcel contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing a null id to writeLong would unbox it and throw NullPointerException. The 0
        // branch therefore writes only the marker and skips the long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(num);
        dest.writeString(startTime);
        dest.writeString(endTime);
        // Applies the same guard to oid, keeping the byte-then-long pair that the constructor
        // expects.
        if (oid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oid);
        }
        dest.writeString(userIds);
        dest.writeInt(timeType);
        dest.writeString(prizeTime);
        // count, endCount and status go out as three consecutive ints. Swapping two of them here
        // without swapping the reads keeps the types aligned, so the values would be exchanged
        // silently rather than failing.
        dest.writeInt(count);
        dest.writeInt(endCount);
        dest.writeInt(status);
        dest.writeString(prizeName);
        dest.writeString(prizeImage);
        dest.writeInt(prizeType);
        dest.writeInt(collarType);
        dest.writeInt(version);
        dest.writeString(point);
        dest.writeString(prce);
        dest.writeInt(participantCount);
        dest.writeInt(participantStatus);
    }
}
