/*
 * Shows one recipe passed in the launching intent and lets the user favorite it, open its
 * ingredients as product searches and add all of its ingredients to the first shopping list.
 * onCreate binds the views, resolves the store id and requests the recipe's ingredient items. The
 * product ids in those items feed a products-by-ids request, and that result calls setUpView,
 * which starts loading shopping lists and fills each section of the screen. Each network call is
 * kept in the single subscriptionCall field, and most call sites unsubscribe the previous call
 * before starting a new one. The cart badge in the toolbar always reads the first list in
 * shoppingLists, which is refreshed when a shopping list or product search screen returns.
 */
package com.velrivel.android.consumer;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velrivel.android.consumer.adapter.ProductDetailImagesAdapter;
import com.velrivel.android.consumer.adapter.RecipeProductItemsListAdapter;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceLists;
import com.velrivel.android.consumer.api.services.VelrivelServiceProducts;
import com.velrivel.android.consumer.api.services.VelrivelServiceRecipes;
import com.velrivel.android.consumer.api.services.VelrivelServiceUsers;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.helper.events.CartUpdateEvent;
import com.velrivel.android.consumer.model.departments.Department;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.products.Products;
import com.velrivel.android.consumer.model.recipes.Recipe;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.model.store.ImageConfig;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.user.recipes.post.UserRecipeFavoritePostResponse;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.velrivel.android.consumer.utils.ViewTheme;
import com.velrivel.android.consumer.utils.color.AssetColorDrawable;
import com.velrivel.android.consumer.utils.indicator.CirclePageIndicator;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class RecipeDetailActivity extends BaseActivity implements ViewTheme, View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult. onActivityResult only special-cases
     * SHOPPING_LIST_DETAIL_CODE with RESULT_OK; any other code or result, including
     * PRODUCT_SEARCH_CODE, reloads the shopping lists.
     */
    private final static int SHOPPING_LIST_DETAIL_CODE = 7;
    private final static int PRODUCT_SEARCH_CODE = 8;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.name)
    TextView recipename;
    @BindView(R.id.totaltimetext)
    TextView totaltimetext;
    @BindView(R.id.cooktimetext)
    TextView cooktimetext;
    @BindView(R.id.servestext)
    TextView servestext;
    @BindView(R.id.preptext)
    TextView preptext;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ingredientsrecyclerview)
    RecyclerView ingredientsrecycler;
    @BindView(R.id.directionstxt)
    TextView directionstext;
    @BindView(R.id.cheftxt)
    TextView cheftxt;
    @BindView(R.id.cheftipstxt)
    TextView chefstips;
    @BindView(R.id.pairstxt)
    TextView pairstxt;
    @BindView(R.id.pairswelltxt)
    TextView pairswell;
    @BindView(R.id.sourcetext)
    TextView sourcetext;
    @BindView(R.id.videotxt)
    TextView videotxt;
    @BindView(R.id.video_thumbnail)
    ImageView video_thumbnail;
    @BindView(R.id.nutritiontxt)
    TextView nutritiontxt;
    @BindView(R.id.nutrition)
    TextView nutrition;
    @BindView(R.id.favorite)
    ImageView favorite;
    @BindView(R.id.ttlayout)
    LinearLayout ttlayout;
    @BindView(R.id.cooklayout)
    LinearLayout cooklayout;
    @BindView(R.id.preplayout)
    LinearLayout preplayout;
    @BindView(R.id.serveslayout)
    LinearLayout serveslayout;
    @BindView(R.id.filters)
    ChipGroup filters;
    @BindView(R.id.filterstxt)
    TextView filterstxt;
    @BindView(R.id.r_video_thumbnail)
    RelativeLayout r_video_thumbnail;
    @BindView(R.id.add_all_to_list)
    Button addAllToList;
    /**
     * The one request tracked at a time: each new call replaces this reference, so unsubscribing
     * it cancels only the latest call.
     */
    private Subscription subscriptionCall;
    /**
     * Read from the "recipes" extra and handed back to the caller on up navigation, carrying any
     * favorite change made here.
     */
    private Recipe recipe;
    /**
     * The cart menu icon as a layer drawable, assigned in onCreateOptionsMenu; every badge update
     * draws into it, so it stays null until the menu exists.
     */
    LayerDrawable icon;
    MenuItem itemCart;
    private KProgressHUD hud;
    /**
     * Starts as an empty array and is replaced by the "items" array of the recipe items response;
     * an element may carry a "product_ids" array, a single "product_id", or neither.
     */
    private JsonArray ingredients = new JsonArray();
    /**
     * Only the first item is used: it drives the badge, the add-all request and the list opened
     * from the cart button.
     */
    private ShoppingLists shoppingLists;
    private WeakReference<RecipeProductItemsListAdapter> adapterWeakReference;
    private ImageConfig imageConfig;
    /**
     * These three are null when onCreate builds the placeholder adapter and are filled from the
     * store image config in setUpView.
     */
    private String imageUrl;
    private String imageSuffixLarge;
    private String imageSuffixMedium;
    private Me me;
    private List<Product> products;
    private Store store;
    private String storeId;
    private Department department;
    /**
     * Stays false unless setUpView finds store id 3166 or a store whose parent id is 3166; it must
     * be settled before the real ingredient adapter is built.
     */
    private boolean showAddToCartBtn = false;
    /**
     * Accumulates ids from every ingredient so that one products request covers the whole recipe.
     */
    ArrayList<String> productIds = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);
        ButterKnife.bind(this);
        initToolbar();
        // The saved store may be null, so every later use of store is guarded, and a null store
        // counts as a store that has products.
        store = Preferences.getUserStore(this);
        showAddToCartBtn = false;
        // Shown for the whole load chain and dismissed in setUpView, once products have arrived.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getResources().getString(R.string.hud_loading_product_details));
        hud.show();
        final Intent intent = getIntent();
        me = Preferences.getUserMeSessions(this);
        imageConfig = this.store != null ? this.store.getImageConfig() : null;
        // The store id falls back in order: saved store, the signed-in user's selected store, the
        // guest's selected store, the guest session's store, then an empty string. Example: with
        // no store and no user but a guest selected store with id "12", storeId becomes "12".
        storeId = this.store != null ? this.store.getId() : me != null ? me.getSelectedStoreId() : Preferences.getGuestSelectedStore(this) != null ? Preferences.getGuestSelectedStore(this).getId() : Preferences.getGuestSession(this) != null ? Preferences.getGuestSession(this).getStoreId() : "";
        recipe = intent.getParcelableExtra("recipes");
        // A placeholder adapter with no products or ingredients, so the list has an adapter before
        // data arrives; setUpView replaces it with a filled one.
        adapterWeakReference = new WeakReference<>(new RecipeProductItemsListAdapter(store == null || store.getHasProducts(), this, imageUrl, imageSuffixMedium, null, null, showAddToCartBtn, null, null));
        ingredientsrecycler.setAdapter(adapterWeakReference.get());
        ingredientsrecycler.setLayoutManager(new LinearLayoutManager(this));
        department =  intent.getParcelableExtra("recipe.department");
        // Logs a view_item analytics event; a missing department or recipe is sent as an empty
        // string.
        final Bundle params = new Bundle();
        params.putString("content_type", "Recipe");
        params.putString("item_category", (department != null? department.getName():""));
        params.putString("item_name", (recipe != null? recipe.getName():""));
        DataHelper.appAnalytics(getApplicationContext(), params, "view_item", getApplication(), "Android Customer App - RecipeDetailActivity");
        prepareViewTheme();
        if (subscriptionCall != null) {
            subscriptionCall.unsubscribe();
        }
        // recipe.getId() needs the "recipes" extra to be present. Only a response that contains
        // "items" continues to setupProductsId and then setUpView; any other response leaves the
        // screen in its initial state.
        subscriptionCall = VelrivelService.service(VelrivelServiceRecipes.getRecipeItems(this, recipe.getId(), storeId), new Action1<JsonObject>() {
            @Override
            public void call(final JsonObject items) {
                if(items != null && items.has("items")){
                    ingredients = items.getAsJsonArray("items");
                    setupProductsId();

                }

            }
        }, new Action1<ResponseError>() {
            @Override
            public void call(final ResponseError error) {
                handleAlertDialog(error);
            }
        });
    }

    /**
     * Handles the add-all button. A new HUD is created for each tap and is shown only while the
     * activity is not finishing.
     */
    @OnClick({R.id.add_all_to_list})
    public void addAllIngredientsToList() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel(getResources().getString(R.string.hud_add_products));
        if (!isFinishing()) {
            hud.show();
        }
        // Sends recipe_id and store_id to the update call of the first cached shopping list; when
        // no list has loaded yet, the else branch only dismisses the HUD.
        if(shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0 && shoppingLists.getItems().get(0) != null){
            final Params<String, Object> params = new Params<>(this);
            params.put("recipe_id", recipe.getId());
            params.put("store_id", storeId);
            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }
            subscriptionCall = VelrivelService.service(VelrivelServiceLists.updateShoppingListApi2(this, shoppingLists.getItems().get(0).getId(), params), new Action1<ShoppingList>() {
                @Override
                public void call(final ShoppingList shoppingList) {
                    Theme.hudDismiss(hud);
                    // Copies the returned checkout quantity into the cached first list so the
                    // badge refresh reads the new count, then posts a sticky CartUpdateEvent that
                    // subscribers registering later still receive.
                    shoppingLists.getItems().get(0).setTotalCheckoutItemQuantity(shoppingList.getTotalCheckoutItemQuantity());
                    updateShoppingCartQty();
                    EventBus.getDefault().postSticky(new CartUpdateEvent(""));
                }
            }, new Action1<ResponseError>() {
                @Override
                public void call(final ResponseError responseError) {
                    Theme.hudDismiss(hud);
                    if (!isFinishing()) {
                        // Falls back to a generic add-to-cart message when the error carries no
                        // object.
                        AlertDialogs.simpleErrorDialog(RecipeDetailActivity.this, responseError != null ? responseError.getErrorMessage() : getResources().getString(R.string.err_unable_to_add_to_cart)).show();
                    }
                }
            });
        }else{
            Theme.hudDismiss(hud);
        }
    }


    /**
     * Collects product ids from the ingredients, then fetches those products. "product_ids" wins
     * over "product_id" when an element has both. Example:
     * [{"product_ids":["a","b"]},{"product_id":"c"},{"name":"salt"}] yields a, b, c, and the salt
     * entry adds nothing.
     */
    private void setupProductsId() {
        if( ingredients != null && ingredients.size() >0){
            for(int i=0; i<ingredients.size(); i++){
                if( ingredients.get(i) != null && ingredients.get(i).isJsonObject() && ingredients.get(i).getAsJsonObject().has("product_ids")){
                    JsonArray product_ids = ingredients.get(i).getAsJsonObject().get("product_ids").getAsJsonArray();
                    for(int j=0; j<product_ids.size(); j++){
                        productIds.add(product_ids.get(j).getAsString());
                    }
                }else if(ingredients.get(i) != null && ingredients.get(i).isJsonObject() && ingredients.get(i).getAsJsonObject().has("product_id")){
                    productIds.add(ingredients.get(i).getAsJsonObject().get("product_id").getAsString());
                }

            }
        }
        if(productIds != null){
            if (subscriptionCall != null) {
                subscriptionCall.unsubscribe();
            }
            // A non-null Products result stores its items for the ingredient adapter and builds
            // the screen; a null result builds nothing.
            subscriptionCall = VelrivelService.service(VelrivelServiceProducts.getProductsByIds(this,  storeId, productIds), new Action1<Products>() {
                @Override
                public void call(final Products products) {
                    if(products != null){
                        RecipeDetailActivity.this.products = products.getItems();
                        setUpView();
                    }

                }
            }, new Action1<ResponseError>() {
                @Override
                public void call(final ResponseError error) {
                    handleAlertDialog(error);
                }
            });
        }else{
            setUpView();
        }
    }

    /**
     * Builds the whole detail screen from recipe, ingredients and products. It first starts the
     * shopping list load, whose callback arrives later and updates the badge on its own.
     */
    public void setUpView() {
        setupShoppingList();
        hud.dismiss();
        // The video section starts hidden; setupVideo reveals it only when a video id can be
        // extracted.
        r_video_thumbnail.setVisibility(View.GONE);
        videotxt.setVisibility(View.GONE);
        setupVideo();
        if (recipe != null ) {
            // The add-all button is revealed only if some ingredient has a single "product_id".
            // Ingredients that carry only "product_ids" do not count, and otherwise the button
            // keeps its layout visibility.
            boolean hasproduct = false;
            if (ingredients != null && ingredients.size() > 0) {
                for (int i = 0; i < ingredients.size(); i++) {
                    if (ingredients.get(i) != null && ingredients.get(i).isJsonObject() && ingredients.get(i).getAsJsonObject().has("product_id")) {
                        hasproduct = true;
                        break;
                    }
                }
            }

            if(hasproduct){
                addAllToList.setVisibility(View.VISIBLE);
            }
            toolbarTitle.setText(String.format("%s Recipe", recipe.getName()));
            recipename.setText(recipe.getName());
            // Each time or serving row is hidden when its value is null or empty. Example:
            // total_minutes "45" shows "45 mins.", while cooking and preparation use "min.".
            if(!DataHelper.isNullOrEmpty(recipe.getTotal_minutes())){
                totaltimetext.setText(String.format("%s mins.", recipe.getTotal_minutes()));
            }else{
                ttlayout.setVisibility(View.GONE);
            }
            if(!DataHelper.isNullOrEmpty(recipe.getCooking_minutes())){
                cooktimetext.setText(String.format("%s min.", recipe.getCooking_minutes()));
            }else{
                cooklayout.setVisibility(View.GONE);
            }
            if(!DataHelper.isNullOrEmpty(recipe.getServes())){
                servestext.setText(recipe.getServes());
            }else{
                serveslayout.setVisibility(View.GONE);
            }
            if(!DataHelper.isNullOrEmpty(recipe.getPreparation_minutes())){
                preptext.setText(String.format("%s min.", recipe.getPreparation_minutes()));
            }else{
                preplayout.setVisibility(View.GONE);
            }

            // The image prefix and suffixes come from the store image config, and any of them may
            // be null.
            imageUrl = (imageConfig != null && imageConfig.getPrefix() != null ? imageConfig.getPrefix() : null);
            imageSuffixLarge = (imageConfig != null && imageConfig.getSuffixes() != null ? imageConfig.getSuffixes().getLarge() : null);
            imageSuffixMedium = (imageConfig != null && imageConfig.getSuffixes() != null ? imageConfig.getSuffixes().getMedium() : null);
            final List<String> recipeimages = new ArrayList<>();
            // Each image URL is prefix + parsed image id + large suffix. Example: prefix "p/", id
            // "x", suffix "_l" gives "p/x_l". A null part is joined as the text "null" by Java
            // string concatenation.
            if(recipe.getImages() != null && recipe.getImages().size() >0){
                for(JsonElement image : recipe.getImages()){
                    String imageid = DataHelper.parseRecipeImagefromJsonElement(image);
                    recipeimages.add(imageUrl+imageid+imageSuffixLarge);
                }
            }else{
                // With no images, one URL is built from the cover image "identifier", or from the
                // text "null" when there is no identifier.
                recipeimages.add(imageUrl +(recipe.getCoverImage() != null && recipe.getCoverImage().get("identifier") != null ? recipe.getCoverImage().get("identifier").getAsString() : "null") + imageSuffixLarge);
            }
            // Image clicks are ignored on the recipe gallery
            viewpager.setAdapter(new ProductDetailImagesAdapter(this, recipeimages, item -> { }));
            CirclePageIndicator indicator = findViewById(R.id.indicator);
            indicator.setViewPager(viewpager);
            // A single image needs no page dots, so the indicator is hidden.
            if(recipeimages.size() == 1 && indicator != null){
                indicator.setVisibility(View.GONE);
            }
            // Only store id 3166, or a store whose parent id is 3166, turns on the add-to-cart
            // button in ingredient rows.
            if(!DataHelper.isNullOrEmpty(storeId)){

                if(storeId.equals("3166")){
                    showAddToCartBtn = true;
                }else if( store != null && "3166".equals(store.getParentId())){
                    showAddToCartBtn = true;
                }
            }
            if(!DataHelper.isNullOrEmpty(recipe.getDescription_md())){
                description.setText(recipe.getDescription_md());
            }else{
                description.setVisibility(View.GONE);
            }
            // The real ingredient adapter. Both callbacks open product search with the ingredient
            // name, its product and whether it has a product id, under PRODUCT_SEARCH_CODE; when
            // that search returns, onActivityResult reloads the shopping lists.
            final WeakReference<RecipeProductItemsListAdapter> adapterReference = new WeakReference<>(new RecipeProductItemsListAdapter(store == null || store.getHasProducts(), this,
                    imageUrl,
                    imageSuffixMedium, products, ingredients, showAddToCartBtn,
                    (productName, recipeProduct, hasProductId) -> {
                        Intent intent = new Intent(getApplicationContext(), ProductSearchResultsActivity.class);
                        intent.putExtra("search.products.suggestion.item.name", productName);
                        intent.putExtra("recipe.ingredient.product", recipeProduct);
                        intent.putExtra("recipes.hasproductid", hasProductId);
                        intent.putExtra("fromRecipes", true);
                        startActivityForResult(intent, PRODUCT_SEARCH_CODE);
                    }, (productName, recipeProduct, hasProductId) -> {
                        Intent intent = new Intent(getApplicationContext(), ProductSearchResultsActivity.class);
                        intent.putExtra("search.products.suggestion.item.name", productName);
                        intent.putExtra("recipe.ingredient.product", recipeProduct);
                        intent.putExtra("recipes.hasproductid", hasProductId);
                        intent.putExtra("fromRecipes", true);
                        startActivityForResult(intent, PRODUCT_SEARCH_CODE);
                    }));
            ingredientsrecycler.setAdapter(adapterReference.get());
            // Directions are set as raw text, while chef tips, pairings and attribution go through
            // markdownToHtml first.
            directionstext.setText(recipe.getDirections_md());
            if(!DataHelper.isNullOrEmpty(recipe.getChef_tips_md())){
                chefstips.setText(DataHelper.markdownToHtml(recipe.getChef_tips_md()));
            }else{
                chefstips.setVisibility(View.GONE);
                cheftxt.setVisibility(View.GONE);
            }
            if(!DataHelper.isNullOrEmpty(recipe.getPairings_md())){
                pairswell.setText(DataHelper.markdownToHtml(recipe.getPairings_md()));
            }else{
                pairswell.setVisibility(View.GONE);
                pairstxt.setVisibility(View.GONE);
            }
            // Tapping the pairings text runs a product search for the pairings text after its
            // markdown conversion.
            pairswell.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), ProductSearchResultsActivity.class);
                intent.putExtra("search.products.suggestion.item.name", DataHelper.markdownToHtml(recipe.getPairings_md()).toString());
                intent.putExtra("fromRecipes", true);
                startActivityForResult(intent, PRODUCT_SEARCH_CODE);
            });

            if(!DataHelper.isNullOrEmpty(recipe.getAttribution())){
                // The attribution is prefixed with the source label, for example "<label>
                // <attribution>".
                sourcetext.setText(String.format("%s %s", getResources().getString(R.string.lbl_source), DataHelper.markdownToHtml(recipe.getAttribution())));
            }else{
                sourcetext.setVisibility(View.GONE);
            }
            if(!DataHelper.isNullOrEmpty(recipe.getNutrition_md())){
                nutritiontxt.setVisibility(View.VISIBLE);
                nutrition.setText(recipe.getNutrition_md());
                nutrition.setVisibility(View.VISIBLE);
            }else{
                nutritiontxt.setVisibility(View.GONE);
                nutrition.setVisibility(View.GONE);
            }
            // Each filter that has a "name" becomes an accent-colored chip with white text;
            // filters without a name are skipped.
            if(recipe.getFilters() != null && recipe.getFilters().size() > 0){
                filters.setVisibility(View.VISIBLE);
                filterstxt.setVisibility(View.VISIBLE);
                for(JsonElement filter : recipe.getFilters()) {
                    if(filter != null && filter.getAsJsonObject().has("name")){
                        Chip chip = new Chip(this);
                        chip.setText(filter.getAsJsonObject().getAsJsonPrimitive("name").getAsString());
                        chip.setChipBackgroundColorResource(R.color.colorAccent);
                        chip.setTextColor(getResources().getColor(R.color.colorWhite));
                        filters.addView(chip);
                    }
                }
            }
            // The heart icon is looked up by resource name; an id of 0 means no such resource, and
            // the icon is left as it is. Only the filled heart gets the favorite tint.
            if(recipe.getIs_Favorite()){
                int icon_drawable_id = DataHelper.getLocalResourceId(RecipeDetailActivity.this, "icon_heart_filled");
                if(icon_drawable_id != 0){
                    favorite.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), icon_drawable_id, getApplicationContext().getTheme()));
                    favorite.setColorFilter(Theme.favoriteColor);
                }
            }else{
                int icon_drawable_id = DataHelper.getLocalResourceId(RecipeDetailActivity.this, "icon_heart_outlined");
                if(icon_drawable_id != 0){
                    favorite.clearColorFilter();
                    favorite.setImageDrawable(ResourcesCompat.getDrawable(getApplicationContext().getResources(), icon_drawable_id, getApplicationContext().getTheme()));
                }
            }
            // A tap asks the server to set the opposite of the current favorite state. The
            // response, not the request, decides the new flag and icon, so the screen follows what
            // the server reports.
            favorite.setOnClickListener(v -> {
                if (this.subscriptionCall != null) {
                    this.subscriptionCall.unsubscribe();
                }
                this.subscriptionCall = VelrivelService.service(VelrivelServiceUsers.postUserFavoritesRecipes(getApplicationContext(), recipe.getId(), !recipe.getIs_Favorite()), new Action1<UserRecipeFavoritePostResponse>() {
                    @Override
                    public void call(final UserRecipeFavoritePostResponse response) {
                        Resources resources = getApplicationContext().getResources();
                        if(response.getFavorite()){
                            recipe.setIs_Favorite(true);
                            int icon_drawable_id = DataHelper.getLocalResourceId(getApplicationContext(), "icon_heart_filled");
                            if(icon_drawable_id != 0){
                                favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, icon_drawable_id, getApplicationContext().getTheme()));
                                favorite.setColorFilter(Theme.favoriteColor);
                            }
                        }else{
                            recipe.setIs_Favorite(false);
                            int icon_drawable_id = DataHelper.getLocalResourceId(getApplicationContext(), "icon_heart_outlined");
                            if(icon_drawable_id != 0){
                                favorite.clearColorFilter();
                                favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, icon_drawable_id, getApplicationContext().getTheme()));
                            }
                        }

                    }
                }, new Action1<ResponseError>() {
                    @Override
                    public void call(final ResponseError error) {
                        handleAlertDialog(error);
                    }
                });
            });
        }
    }

    /**
     * Fetches the user's last used list when one is recorded, otherwise every list for the store.
     * On success it caches the result, updates the badge, saves the first list as the active list
     * and records it as last used on the user.
     */
    public void setupShoppingList() {
        subscriptionCall = VelrivelService.service((me != null && !DataHelper.isNullOrEmpty(me.getLastUsedShoppingListId()) ? VelrivelServiceLists.getShoppingList(this, storeId, me.getLastUsedShoppingListId()) :  VelrivelServiceLists.getShoppingLists(this, storeId)), new Action1<ShoppingLists>() {
            @Override
            public void call(final ShoppingLists lists) {
                shoppingLists = lists;
                if(shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0){
                    Theme.setBadgeCount(RecipeDetailActivity.this, icon, String.valueOf(shoppingLists.getItems().get(0).getTotalCheckoutItemQuantity()));
                    Preferences.setActiveListId(RecipeDetailActivity.this, shoppingLists.getItems().get(0).getId());
                    if(RecipeDetailActivity.this.me != null){
                        me.setLastUsedShoppingListId(shoppingLists.getItems().get(0).getId());
                    }
                }
            }
        }, new Action1<ResponseError>() {
            @Override
            public void call(final ResponseError error) {
                handleAlertDialog(error);
            }
        });
        // Runs at once against whatever lists were already cached, before the request above has
        // answered.
        updateShoppingCartQty();
    }

    /**
     * A store with no fulfillment types gets the list icon instead of the cart icon. The icon must
     * be a layer drawable so the badge can be drawn into it, and the cart item is hidden for a
     * store without products.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_showcase, menu);
        itemCart = menu.findItem(R.id.action_cart);
        if(store != null && (store.getFulfillmentTypes() == null || store.getFulfillmentTypes().size() == 0)){
            itemCart.setIcon(R.drawable.ic_menu_cart_list);
        }
        icon = (LayerDrawable) itemCart.getIcon();
        if(store != null && !store.getHasProducts()){
            itemCart.setVisible(false);
        }
        if(icon != null){
            // The badge starts at 0 and is then replaced by the cached first list's quantity, if
            // one has loaded.
            Theme.setBadgeCount(this, icon, String.valueOf(0));
            icon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
            updateShoppingCartQty();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Refreshes the badge from the first cached list; it does nothing until lists have loaded.
     */
    public void updateShoppingCartQty(){
        if(shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0){
            Theme.setBadgeCount(RecipeDetailActivity.this, icon, String.valueOf(shoppingLists.getItems().get(0).getTotalCheckoutItemQuantity()));
        }
    }

    /**
     * Sets up the toolbar with a white-tinted back arrow and paints the action bar and status bar
     * in the theme nav color.
     */
    public void initToolbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setBackgroundDrawable(new ColorDrawable(Theme.navBarColor));
            final BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.fp_icon_arrow_left, null);
            if (drawable != null) {
                drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            }
            actionbar.setHomeAsUpIndicator(drawable);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        // Colors the app's entry in the recents screen white.
        setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.WHITE));
        if (findViewById(android.R.id.content) != null) {
            Window window = getWindow();
            // The status bar color only takes effect when the translucent flag is cleared and the
            // window draws system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Theme.navBarColor);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The cart opens list details. It passes the stored active list id as a string when one
        // exists, otherwise the first cached ShoppingList object, under the same "list" key.
        if (id == R.id.action_cart) {
            Intent intent = new Intent(this, ListDetailsActivity.class);
            if (!DataHelper.isNullOrEmpty(Preferences.getActiveListId(this))) {
                intent.putExtra("list", Preferences.getActiveListId(this));
            } else {
                if(shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() >0) {
                    intent.putExtra("list", shoppingLists.getItems().get(0));
                }
            }
            startActivityForResult(intent, SHOPPING_LIST_DETAIL_CODE);
            return true;
        } else if (id == android.R.id.home) {
            Intent i = new Intent();
            i.putExtra("recipes", recipe);
            i.putExtra("showcase.recipe.position", getIntent().getIntExtra("showcase.recipe.position", -1));
            i.putExtra("recipes.department.position", getIntent().getIntExtra("recipes.department.position", -1));
            setResult(Activity.RESULT_OK, i);
            finish();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A list detail screen that returns OK with a list replaces the cached first list and sets
        // the badge from it. Every other result, such as a cancel or a product search, reloads the
        // lists from the server.
        if (requestCode == SHOPPING_LIST_DETAIL_CODE && resultCode == RESULT_OK) {
            if(data != null && data.hasExtra("list")){
                ShoppingList shoppingList = data.getParcelableExtra("list");
                if (shoppingList != null) {
                    if(shoppingLists != null && shoppingLists.getItems() != null && shoppingLists.getItems().size() > 0){
                        shoppingLists.getItems().remove(0);
                        shoppingLists.getItems().add(0, shoppingList);
                    }
                    Theme.setBadgeCount(this, icon, String.valueOf(shoppingList.getTotalCheckoutItemQuantity()));
                }
            }
        }else{
            setupShoppingList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void prepareViewTheme() {
        // Colors the add-all button with the theme's primary and dark primary colors.
        AssetColorDrawable.setButtonBackgroundDrawable(addAllToList, Theme.primaryColor, Theme.primaryDarkColor);
        hideSoftKeyboard();
    }

    /**
     * Shows the video section only when the recipe's video URL yields a YouTube id. The thumbnail
     * is the video's maximum-resolution still, loaded at encode quality 50 and disk-cached.
     */
    public void setupVideo(){
        final String video_url = recipe.getVideo_url();
        if(!DataHelper.isNullOrEmpty(video_url)){
            final String videoID = DataHelper.getYoutubeId(video_url);
            if(!DataHelper.isNullOrEmpty(videoID)){
                videotxt.setVisibility(View.VISIBLE);
                r_video_thumbnail.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .encodeQuality(50)
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).load("https://img.youtube.com/vi/" + videoID + "/maxresdefault.jpg").apply(options).into(video_thumbnail);
                video_thumbnail.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Quotes are stripped from the stored URL before it is opened.
                    intent.setData(Uri.parse(video_url.replaceAll("\"","")));
                    PackageManager manager = getPackageManager();
                    // Checks for a handling app first, because starting an ACTION_VIEW intent that
                    // nothing can handle throws ActivityNotFoundException; without one, it only
                    // logs a warning.
                    List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
                    if (infos.size() > 0) {
                        startActivity(intent);
                    } else {
                        Log.w("com.velrivel.android", "No activity to handle the intent");
                    }
                });
            }else{
                videotxt.setVisibility(View.GONE);
                r_video_thumbnail.setVisibility(View.GONE);
            }
        }else{
            videotxt.setVisibility(View.GONE);
            r_video_thumbnail.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {

    }

}
