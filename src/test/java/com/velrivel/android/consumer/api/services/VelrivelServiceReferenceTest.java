/*
 * Calls the reference-data lookups against the local test server and checks the names, totals and
 * order of what comes back. Each lookup returns an observable that is read synchronously with
 * toBlocking().first(). The error test goes instead through VelrivelService.service's callbacks
 * and waits on the main looper for the failure to arrive.
 */
package com.velrivel.android.consumer.api.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velrivel.android.consumer.TestServer;
import com.velrivel.android.consumer.model.NamedRecord;
import com.velrivel.android.consumer.model.deliveryareas.DeliveryArea;
import com.velrivel.android.consumer.model.error.ResponseError;
import com.velrivel.android.consumer.model.paymenttypes.PaymentType;
import com.velrivel.android.consumer.utils.Preferences;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VelrivelServiceReferenceTest {

    @Rule
    public TestServer testServer = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reduces records to their names so a whole ordered list can be compared in one assertion; an
     * empty list gives an empty result.
     */
    private static List<String> names(List<? extends NamedRecord> records) {
        List<String> names = new ArrayList<>();
        for (NamedRecord record : records) names.add(record.getName());
        return names;
    }

    @Test
    public void lookupsHonourTheirStoreFilterAndSortOrder() {
        assertEquals(List.of("Best match", "Call me", "No substitution"),
                names(VelrivelServiceReference.getSubstitutionTypes(context).toBlocking().first().getItems()));
        // Locations are filtered to store "1" and come back sorted by name.
        assertEquals(List.of("Aisle 7 lockers", "Curbside bay 2", "North entrance"),
                names(VelrivelServiceReference.getLocations(context, "1").toBlocking().first().getItems()));
        assertEquals(6, VelrivelServiceReference.getFulfillmentTypes(context).toBlocking().first().getTotal());
        assertEquals(List.of("Reusable bags"),
                names(VelrivelServiceReference.getBaggingTypes(context, "2").toBlocking().first().getItems()));

        // With fulfillment type 2, store 1 offers only credit card; without a type it has two
        // payment types, and with neither a store nor a type the total is three.
        List<PaymentType> forDelivery = VelrivelServiceReference.getPaymentTypes(context, "1", 2).toBlocking().first().getItems();
        assertEquals(List.of("credit_card"), List.of(forDelivery.get(0).getIdentifier()));
        assertEquals(1, forDelivery.size());
        assertEquals(2, VelrivelServiceReference.getPaymentTypes(context, "1").toBlocking().first().getTotal());
        // The (String) cast selects the overload whose third parameter is a String, because a bare
        // null would be ambiguous between overloads.
        assertEquals(3, VelrivelServiceReference.getPaymentTypes(context, null, (String) null).toBlocking().first().getTotal());

        List<DeliveryArea> areas = VelrivelServiceReference.getDeliveryAreas(context, "1").toBlocking().first().getItems();
        assertEquals("30401", areas.get(0).getPostalCode());
        assertEquals("30412", areas.get(1).getPostalCode());
        assertEquals(2, VelrivelServiceReference.getDeliveryAreaTypes(context).toBlocking().first().getTotal());

        JsonObject countries = VelrivelServiceReference.getCountries(context).toBlocking().first();
        assertEquals(2, countries.get("total").getAsInt());
    }

    @Test
    public void anErrorAnswerReachesTheCallerWithTheServersMessage() {
        // A token that the server does not know as a session makes it answer 401 with its own
        // message, which the caller receives as a ResponseError.
        Preferences.setToken(context, "not-a-session");
        AtomicReference<ResponseError> error = new AtomicReference<>();
        VelrivelService.service(VelrivelServiceReference.getFulfillmentTypes(context), types -> { }, error::set);
        // The error arrives asynchronously, so the main looper is run until the failure callback
        // has set the reference.
        TestServer.await(() -> error.get() != null);
        assertEquals("Invalid session token", error.get().getErrorMessage());
        assertEquals(401, error.get().getCode());
    }
}
