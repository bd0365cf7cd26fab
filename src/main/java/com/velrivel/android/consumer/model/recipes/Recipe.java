/*
 * Holds a recipe as Gson reads it and parcels it through JsonParcelable's JSON round trip. Times
 * and servings are kept as strings as sent. The long texts (description, directions, tips,
 * pairings, nutrition) are markdown strings. Images, the cover image and filters stay raw Gson
 * trees, read by key where they are used. Only the favourite flag has a setter, so marking or
 * unmarking a favourite is the one change a screen makes to a recipe it holds.
 */
package com.velrivel.android.consumer.model.recipes;

import com.velrivel.android.consumer.model.JsonParcelable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A recipe: its times, texts (markdown), pictures, filters and whether the user keeps it as a
 * favourite.
 */
public class Recipe implements JsonParcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Read from is_favorite; a missing key leaves false.
     */
    @SerializedName("is_favorite")
    private boolean is_favorite;
    /**
     * The minutes arrive as strings, so comparing or adding them needs parsing first.
     */
    @SerializedName("total_minutes")
    private String total_minutes;
    @SerializedName("cooking_minutes")
    private String cooking_minutes;
    @SerializedName("preparation_minutes")
    private String preparation_minutes;
    @SerializedName("serves")
    private String serves;
    /**
     * The images are an untyped JSON array, while the cover image is a single JSON object.
     */
    @SerializedName("images")
    private JsonArray images;
    @SerializedName("cover_image")
    private JsonObject coverImage;
    /**
     * This holds markdown text, meant to be rendered rather than shown raw.
     */
    @SerializedName("description_md")
    private String description_md;
    @SerializedName("directions_md")
    private String directions_md;
    @SerializedName("chef_tips_md")
    private String chef_tips_md;
    @SerializedName("pairings_md")
    private String pairings_md;
    @SerializedName("attribution")
    private String attribution;
    @SerializedName("nutrition_md")
    private String nutrition_md;
    @SerializedName("filters")
    private JsonArray filters;
    @SerializedName("video_url")
    private String video_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getIs_Favorite() {
        return is_favorite;
    }

    /**
     * Changes only the local copy; a parcelled copy made earlier keeps its old value.
     */
    public void setIs_Favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getTotal_minutes() {
        return total_minutes;
    }

    public String getCooking_minutes() {
        return cooking_minutes;
    }

    public String getPreparation_minutes() {
        return preparation_minutes;
    }

    public String getServes() {
        return serves;
    }

    public JsonArray getImages() {
        return images;
    }

    public JsonObject getCoverImage() {
        return coverImage;
    }

    public String getDescription_md() {
        return description_md;
    }

    public String getDirections_md() {
        return directions_md;
    }

    public String getChef_tips_md() {
        return chef_tips_md;
    }

    public String getPairings_md() {
        return pairings_md;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getNutrition_md() {
        return nutrition_md;
    }

    public JsonArray getFilters() {
        return filters;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * Reading rebuilds the recipe from the JSON string that writeToParcel wrote.
     */
    public static final Creator<Recipe> CREATOR = JsonParcelable.creator(Recipe.class);
}
