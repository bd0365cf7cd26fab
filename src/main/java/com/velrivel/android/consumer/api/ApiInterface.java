/*
 * Declares the app's REST calls for Retrofit, and ApiBuilder turns the interface into an
 * implementation for each base URL. Each method maps to one HTTP verb and a path relative to that
 * base URL. The returned RxJava Observable sends the request when it is subscribed and yields the
 * body, which Gson parses into the model type, or into a raw JsonObject where no model type is
 * declared. Retrofit puts a QueryMap's entries into the query string and, with FormUrlEncoded, a
 * FieldMap's entries into the form body; null keys or values in these maps make Retrofit throw.
 */
package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.model.baggingtypes.BaggingTypes;
import com.velrivel.android.consumer.model.circulars.Circulars;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreaTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreas;
import com.velrivel.android.consumer.model.departments.Departments;
import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentTypes;
import com.velrivel.android.consumer.model.locations.Locations;
import com.velrivel.android.consumer.model.orders.Order;
import com.velrivel.android.consumer.model.orders.Slots;
import com.velrivel.android.consumer.model.orders.OrderItem;
import com.velrivel.android.consumer.model.orders.OrderItems;
import com.velrivel.android.consumer.model.orders.OrderStatuses;
import com.velrivel.android.consumer.model.orders.Orders;
import com.velrivel.android.consumer.model.orders.PaymentOrder;
import com.velrivel.android.consumer.model.paymenttypes.PaymentTypes;
import com.velrivel.android.consumer.model.products.Products;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.ShoppingLists;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.Stores;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.wordpress.Slides;
import com.velrivel.android.consumer.model.subscription.list.SubscriptionLists;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.model.tags.Tags;
import com.velrivel.android.consumer.model.user.me.Me;
import com.velrivel.android.consumer.model.user.recipes.post.UserRecipeFavoritePostResponse;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptionStatuses;
import com.velrivel.android.consumer.model.usersubscriptions.UserSubscriptions;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.velrivel.android.consumer.model.useraddress.UserAddresses;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The REST API, one method per call the app makes. Every call takes the request parameters
 * (app_key, token and its own) as one map: in the query for GET and DELETE, as a form for POST and
 * PUT.
 */
public interface ApiInterface {

    // reference data

    @GET("substitution_types")
    Observable<SubstitutionTypes> getSubstitutionTypes(@QueryMap Map<String, String> params);

    /**
     * Each entry of params becomes one query parameter of the drop_off_locations request.
     */
    @GET("drop_off_locations")
    Observable<Locations> getLocations(@QueryMap Map<String, String> params);

    @GET("fulfillment_types")
    Observable<FulfillmentTypes> getFulfillmentTypes(@QueryMap Map<String, String> params);

    @GET("bagging_types")
    Observable<BaggingTypes> getBaggingTypes(@QueryMap Map<String, String> params);

    @GET("payment_types")
    Observable<PaymentTypes> getPaymentTypes(@QueryMap Map<String, String> params);

    @GET("delivery_areas")
    Observable<DeliveryAreas> getDeliveryAreas(@QueryMap Map<String, String> params);

    @GET("delivery_area_types")
    Observable<DeliveryAreaTypes> getDeliveryAreaTypes(@QueryMap Map<String, String> params);

    /**
     * No model type here: the caller reads the JSON tree directly.
     */
    @GET("countries")
    Observable<JsonObject> getCountries(@QueryMap Map<String, String> params);

    // settings

    @GET("service_provider_configurations")
    Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(@QueryMap Map<String, String> params);

    // sessions

    @FormUrlEncoded
    @POST("sessions/previous")
    Observable<Session> getPreviousSession(@FieldMap Map<String, String> params);

    /**
     * Form-encoded POST, so the map's entries go into the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("sessions/destroy")
    Observable<Session> destroySession(@FieldMap Map<String, String> params);

    // stores

    @GET("stores/{id}")
    Observable<Store> getStore(@Path("id") String storeId, @QueryMap Map<String, String> params);

    /**
     * The store id is URL-encoded into the path, so an id with reserved characters stays one path
     * segment.
     */
    @GET("stores/{id}/configuration")
    Observable<Configuration> getStoreConfiguration(@Path("id") String storeId, @QueryMap Map<String, String> params);

    // the store's WordPress site

    @GET("slides")
    Observable<Slides> getSlides();

    // circulars

    @GET("circulars")
    Observable<Circulars> getCirculars(@QueryMap Map<String, String> params);

    /**
     * Streaming keeps Retrofit from reading the body into memory, so the subscriber must read and
     * close the ResponseBody; the Url argument replaces the relative path and may be absolute.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
    /**
     * Takes no id in the path; all it sends comes from params.
     */
    @GET("stores")
    Observable<Stores> getStores(@QueryMap Map<String, String> params);

    @GET("subscription_lists")
    Observable<SubscriptionLists> getSubscriptionLists(@QueryMap Map<String, String> params);

    @GET("tags")
    Observable<Tags> getTags(@QueryMap Map<String, String> params);

    // departments

    @GET("departments")
    Observable<Departments> getDepartments(@QueryMap Map<String, String> params);

    // shopping lists

    @GET("shopping_lists")
    Observable<ShoppingLists> getShoppingLists(@QueryMap Map<String, String> params);

    /**
     * Same path pattern as updateShoppingList and deleteShoppingList; only the verb tells them
     * apart.
     */
    @GET("shopping_lists/{id}")
    Observable<ShoppingList> getShoppingListWithId(@Path("id") String listId, @QueryMap Map<String, String> params);

    /**
     * Creates a list from form fields, with no id in the path, and parses the reply as one
     * ShoppingList.
     */
    @FormUrlEncoded
    @POST("shopping_lists")
    Observable<ShoppingList> postShoppingLists(@FieldMap Map<String, String> params);

    /**
     * The only map with Object values: Retrofit sends each value's toString, since the Gson
     * converter supplies no string converter.
     */
    @FormUrlEncoded
    @PUT("shopping_lists/{id}")
    Observable<ShoppingList> updateShoppingList(@Path("id") String listId, @FieldMap Map<String, Object> params);

    @GET("shopping_list_items")
    Observable<ShoppingListItems> getShoppingListItems(@QueryMap Map<String, String> params);

    /**
     * Updates one list item picked by the id in the path, with the change carried in form fields.
     */
    @FormUrlEncoded
    @PUT("shopping_list_items/{id}")
    Observable<ShoppingListItem> putShoppingListItem(@Path("id") String itemId, @FieldMap Map<String, String> params);

    /**
     * DELETE carries no body here, so the parameters travel in the query string.
     */
    @DELETE("shopping_list_items/{id}")
    Observable<ShoppingListItem> deleteShoppingListItem(@Path("id") String itemId, @QueryMap Map<String, String> params);

    @DELETE("shopping_lists/{id}")
    Observable<ShoppingList> deleteShoppingList(@Path("id") String listId, @QueryMap Map<String, String> params);

    // orders

    @GET("orders/{id}")
    Observable<Order> getOrderById(@Path("id") String orderId, @QueryMap Map<String, String> params);

    /**
     * The merged items of one order, parsed into the same OrderItems type that getOrderItems
     * returns.
     */
    @GET("orders/{id}/merged_items")
    Observable<OrderItems> getOrderItemsMerged(@Path("id") String orderId, @QueryMap Map<String, String> params);

    /**
     * The new item is described entirely by form fields, since it has no path id yet.
     */
    @FormUrlEncoded
    @POST("order_items")
    Observable<OrderItem> createOrderItem(@FieldMap Map<String, String> params);

    /**
     * The id in the path selects the item, and the fields carry the change.
     */
    @FormUrlEncoded
    @PUT("order_items/{id}")
    Observable<OrderItem> updateOrderItem(@Path("id") String orderItemId, @FieldMap Map<String, String> params);

    /**
     * Parameters go in the query string, as for the other DELETE calls.
     */
    @DELETE("order_items/{id}")
    Observable<OrderItem> deleteOrderItem(@Path("id") String orderItemId, @QueryMap Map<String, String> params);

    /**
     * PUT to the same orders/{id} path that getOrderById reads.
     */
    @FormUrlEncoded
    @PUT("orders/{id}")
    Observable<Order> updateOrder(@Path("id") String orderId, @FieldMap Map<String, String> params);

    @GET("order_statuses")
    Observable<OrderStatuses> getOrderStatuses(@QueryMap Map<String, String> params);

    /**
     * Payment is posted as form fields under the order's path, and the reply is parsed into
     * PaymentOrder.
     */
    @FormUrlEncoded
    @POST("orders/{id}/payment")
    Observable<PaymentOrder> postOrderPayment(@Path("id") String orderId, @FieldMap Map<String, String> params);

    /**
     * A GET returning raw JSON, with its parameters in the query string.
     */
    @GET("orders/{id}/checkin")
    Observable<JsonObject> orderCheckin(@Path("id") String orderId, @QueryMap Map<String, String> params);

    /**
     * The same order_events/{type} path serves GET, POST and PUT; the verb alone tells them apart,
     * and type is filled into the path.
     */
    @GET("order_events/{type}")
    Observable<JsonObject> getOrderEventsId(@Path("type") String eventType, @QueryMap Map<String, String> params);

    /**
     * Form-encoded POST on the event-type path.
     */
    @FormUrlEncoded
    @POST("order_events/{type}")
    Observable<JsonObject> createOrderEvents(@Path("type") String eventType, @FieldMap Map<String, String> params);

    /**
     * Form-encoded PUT on the same event-type path.
     */
    @FormUrlEncoded
    @PUT("order_events/{type}")
    Observable<JsonObject> updateOrderEvents(@Path("type") String eventType, @FieldMap Map<String, String> params);

    // products

    @GET("products")
    Observable<Products> getProducts(@QueryMap Map<String, String> params);

    /**
     * Raw JSON reply, so the caller picks out the fields it needs.
     */
    @GET("product_departments")
    Observable<JsonObject> getProductDepartments(@QueryMap Map<String, String> params);

    /**
     * Raw JSON reply, like getProductDepartments.
     */
    @GET("banner_ads")
    Observable<JsonObject> getBannerAds(@QueryMap Map<String, String> params);

    // recipes

    @GET("recipe_items")
    Observable<JsonObject> getRecipeItems(@QueryMap Map<String, String> params);

    // users

    @FormUrlEncoded
    @PUT("users/me")
    Observable<Me> updateUserMe(@FieldMap Map<String, String> params);

    @GET("user_subscriptions")
    Observable<UserSubscriptions> getUserSubscriptions(@QueryMap Map<String, String> params);

    @GET("user_subscription_statuses")
    Observable<UserSubscriptionStatuses> getUserSubscriptionStatuses(@QueryMap Map<String, String> params);

    /**
     * Posts to the same path that getUserSubscriptions reads, and parses the reply as the same
     * UserSubscriptions type.
     */
    @FormUrlEncoded
    @POST("user_subscriptions")
    Observable<UserSubscriptions> postUserSubscriptions(@FieldMap Map<String, String> params);

    /**
     * The recipe id goes into the path, and the reply has its own response type.
     */
    @FormUrlEncoded
    @POST("users/me/recipes/{id}/favorite")
    Observable<UserRecipeFavoritePostResponse> postUserFavoritesRecipes(@Path("id") String recipeId, @FieldMap Map<String, String> params);

    // addresses

    @FormUrlEncoded
    @POST("user_addresses")
    Observable<UserAddress> createAddress(@FieldMap Map<String, String> params);

    /**
     * The address id goes into the path, and the new values are sent as form fields.
     */
    @FormUrlEncoded
    @PUT("user_addresses/{id}")
    Observable<UserAddress> updateAddress(@Path("id") String addressId, @FieldMap Map<String, String> params);

    /**
     * Parameters go in the query string, as DELETE here sends no body.
     */
    @DELETE("user_addresses/{id}")
    Observable<UserAddress> deleteAddress(@Path("id") String addressId, @QueryMap Map<String, String> params);

    // regions

    @GET("regions")
    Observable<Regions> getRegions(@QueryMap Map<String, String> params);

    // product

    @FormUrlEncoded
    @POST("shopping_list_items")
    Observable<ShoppingListItem> postShoppingListItem(@FieldMap Map<String, String> params);
    // signup

    @FormUrlEncoded
    @POST("users")
    Observable<JsonObject> createUser(@FieldMap Map<String, String> params);

    // checkout

    @FormUrlEncoded
    @POST("orders")
    Observable<Order> createOrder(@FieldMap Map<String, String> params);

    /**
     * Plain order_items listing: unlike getOrderItemsMerged, it takes no order id in the path, so
     * any filter has to come in params.
     */
    @GET("order_items")
    Observable<OrderItems> getOrderItems(@QueryMap Map<String, String> params);

    /**
     * A GET whose parameters all go in the query string.
     */
    @GET("slots")
    Observable<Slots> getSlots(@QueryMap Map<String, String> params);

    /**
     * Lists addresses; the parameters go in the query string.
     */
    @GET("user_addresses")
    Observable<UserAddresses> getAddresses(@QueryMap Map<String, String> params);

    // checkin

    @GET("orders")
    Observable<Orders> getOrders(@QueryMap Map<String, String> params);
}
