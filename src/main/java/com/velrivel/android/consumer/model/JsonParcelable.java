/*
 * Lets a record act as a Parcelable by writing itself to the Parcel as one Gson JSON string and
 * rebuilding from that string. Each implementing class exposes a CREATOR made by creator() with
 * its own class, so reading uses the same field mapping that writing used.
 */
package com.velrivel.android.consumer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * A record parcelled as its JSON, so the nested records travel with it.
 */
public interface JsonParcelable extends Parcelable {

    static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Reflection builds a typed array because a generic T array can't be created
                // directly.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }
}
