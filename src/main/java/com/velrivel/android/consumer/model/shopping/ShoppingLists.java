package com.velrivel.android.consumer.model.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrivel.android.consumer.model.ItemList;

import com.google.gson.Gson;

public class ShoppingLists extends ItemList<ShoppingList> implements Parcelable {

    // Parcelled as its JSON, so the nested records travel with it
    public static final Creator<ShoppingLists> CREATOR = new Creator<ShoppingLists>() {
        @Override
        public ShoppingLists createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), ShoppingLists.class);
        }

        @Override
        public ShoppingLists[] newArray(int size) {
            return new ShoppingLists[size];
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
