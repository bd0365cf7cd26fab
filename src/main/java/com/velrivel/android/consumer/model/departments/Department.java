package com.velrivel.android.consumer.model.departments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A department of a store's products or recipes.
 */
public class Department implements Parcelable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    // Parcelled as its JSON, so the nested records travel with it
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Department.class);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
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
