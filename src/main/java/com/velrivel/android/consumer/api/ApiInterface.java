package com.velrivel.android.consumer.api;

import com.velrivel.android.consumer.model.baggingtypes.BaggingTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreaTypes;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryAreas;
import com.velrivel.android.consumer.model.fulfillmenttypes.FulfillmentTypes;
import com.velrivel.android.consumer.model.locations.Locations;
import com.velrivel.android.consumer.model.paymenttypes.PaymentTypes;
import com.velrivel.android.consumer.model.regions.Regions;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.session.Session;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.model.useraddress.UserAddress;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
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

    @GET("countries")
    Observable<JsonObject> getCountries(@QueryMap Map<String, String> params);

    // settings

    @GET("service_provider_configurations")
    Observable<ServiceProviderConfigurations> getServiceProviderConfigurations(@QueryMap Map<String, String> params);

    // sessions

    @FormUrlEncoded
    @POST("sessions/previous")
    Observable<Session> getPreviousSession(@FieldMap Map<String, String> params);

    // stores

    @GET("stores/{id}")
    Observable<Store> getStore(@Path("id") String storeId, @QueryMap Map<String, String> params);

    // addresses

    @FormUrlEncoded
    @POST("user_addresses")
    Observable<UserAddress> createAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @PUT("user_addresses/{id}")
    Observable<UserAddress> updateAddress(@Path("id") String addressId, @FieldMap Map<String, String> params);

    @DELETE("user_addresses/{id}")
    Observable<UserAddress> deleteAddress(@Path("id") String addressId, @QueryMap Map<String, String> params);

    // regions

    @GET("regions")
    Observable<Regions> getRegions(@QueryMap Map<String, String> params);
}
