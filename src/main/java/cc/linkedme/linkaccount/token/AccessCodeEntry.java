/*
 * Carries a pre-login result between components as a Parcelable. The no-arg constructor and the
 * setters fill it, writeToParcel flattens it, and CREATOR rebuilds it on the receiving side.
 */
package cc.linkedme.linkaccount.token;

import android.os.Parcel;
import android.os.Parcelable;

/** A pre-login's result as broadcast 40201 carries it: operator, masked number, access code. */
public class AccessCodeEntry implements Parcelable {
    private String accessCode;
    private String mobile;
    private int operatorType;

    /**
     * The fields start as null, and operatorType as 0, until they are set.
     */
    public AccessCodeEntry() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: access code, mobile, operator type.
     * Adding a field means changing both in step.
     */
    protected AccessCodeEntry(Parcel in) {
        accessCode = in.readString();
        mobile = in.readString();
        operatorType = in.readInt();
    }

    public static final Creator<AccessCodeEntry> CREATOR = new Creator<AccessCodeEntry>() {
        @Override
        public AccessCodeEntry createFromParcel(Parcel in) {
            return new AccessCodeEntry(in);
        }

        @Override
        public AccessCodeEntry[] newArray(int size) {
            return new AccessCodeEntry[size];
        }
    };

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessCode);
        dest.writeString(mobile);
        dest.writeInt(operatorType);
    }

    @Override
    public String toString() {
        // The access code is left out of this text, so logging an entry does not print it.
        return "AccessCodeEntry{operatorType=" + operatorType + ", mobile=" + mobile + "}";
    }
}
