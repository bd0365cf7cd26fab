/*
 * Holds the signed-in user record as Gson parses it; Preferences keeps a copy as JSON under its
 * own key.
 */
package com.velrivel.android.consumer.model.user.me;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: the store they shop at and the list they used last.
 */
public class Me {

    @SerializedName("id")
    private String id;
    @SerializedName("selected_store_id")
    private String selectedStoreId;
    @SerializedName("last_used_shopping_list_id")
    private String lastUsedShoppingListId;

    public String getId() {
        return id;
    }

    public String getSelectedStoreId() {
        return selectedStoreId;
    }

    public String getLastUsedShoppingListId() {
        return lastUsedShoppingListId;
    }

    /**
     * This is the only setter, so the last used list id can be updated on a held copy. Keeping
     * that change needs another call to setUserMeSessions.
     */
    public void setLastUsedShoppingListId(String lastUsedShoppingListId) {
        this.lastUsedShoppingListId = lastUsedShoppingListId;
    }
}
