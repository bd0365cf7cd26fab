package com.velrivel.android.consumer.model.usercustomattributes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A field of the user's profile that the store defines, with its choices.
 */
public class UserCustomAttribute implements Parcelable {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("label")
    private String label;
    @SerializedName("options")
    private List<Option> options;

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public List<Option> getOptions() {
        return options;
    }

    // Parcelled as its JSON, so the nested records travel with it
    public static final Creator<UserCustomAttribute> CREATOR = new Creator<UserCustomAttribute>() {
        @Override
        public UserCustomAttribute createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserCustomAttribute.class);
        }

        @Override
        public UserCustomAttribute[] newArray(int size) {
            return new UserCustomAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
