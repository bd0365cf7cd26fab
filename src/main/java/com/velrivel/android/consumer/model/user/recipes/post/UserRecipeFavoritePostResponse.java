package com.velrivel.android.consumer.model.user.recipes.post;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to marking a recipe as a favourite, or not.
 */
public class UserRecipeFavoritePostResponse {

    @SerializedName("favorite")
    private boolean favorite;

    public boolean getFavorite() {
        return favorite;
    }
}
