/*
 * A department record holding only its name. It is parcelled through JsonParcelable, so a Parcel
 * carries it as its JSON and CREATOR rebuilds it from that string.
 */
package com.velrivel.android.consumer.model.departments;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A department of a store's products or recipes.
 */
public class Department implements JsonParcelable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public static final Creator<Department> CREATOR = JsonParcelable.creator(Department.class);
}
