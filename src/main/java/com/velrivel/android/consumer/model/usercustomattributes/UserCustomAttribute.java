/*
 * A store-defined profile field as Gson parses it: an identifier, a label and a list of Option
 * choices, which is null when the key is absent.
 */
package com.velrivel.android.consumer.model.usercustomattributes;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A field of the user's profile that the store defines, with its choices.
 */
public class UserCustomAttribute implements JsonParcelable {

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

    /**
     * This class has no Parcel code of its own; CREATOR comes from JsonParcelable.creator.
     */
    public static final Creator<UserCustomAttribute> CREATOR = JsonParcelable.creator(UserCustomAttribute.class);
}
