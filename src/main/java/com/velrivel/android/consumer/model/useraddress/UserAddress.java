/*
 * Carries a user address that is parsed by Gson and passed between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order, so CREATOR rebuilds an equal address. Apart from the Parcelable members, every
 * method is a getter.
 */
package com.velrivel.android.consumer.model.useraddress;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An address of the user; one of them is the primary address.
 */
public class UserAddress implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("is_primary")
    private boolean isPrimary;
    @SerializedName("address_1")
    private String address1;
    @SerializedName("address_2")
    private String address2;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_alt")
    private String phone_alt;

    /**
     * The reads must follow writeToParcel field for field. A new field has to go in the same place
     * in both, or every later value shifts into the wrong field.
     */
    protected UserAddress(Parcel in) {
        id = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isPrimary = in.readByte() != 0;
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        phone = in.readString();
        phone_alt = in.readString();
    }

    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            // Used for arrays of addresses; the slots start out null.
            return new UserAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the address holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(phone);
        dest.writeString(phone_alt);
    }

    public String getId() {
        return id;
    }

    public boolean getIsPrimary() {
        return isPrimary;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_alt() {
        return phone_alt;
    }
}
