/*
 * Fetches the drop-off locations for the saved store behind a labelled hud and shows only their
 * names in a plain ListView built in code. On failure the alert is shown and the list stays empty.
 */
package com.velrivel.android.consumer;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceReference;
import com.velrivel.android.consumer.model.locations.Location;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the drop-off locations of the user's store by name, in the order the server gives them.
 * Closing it returns to the caller.
 */
public class LocationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        hud.setLabel(getResources().getString(R.string.hud_getting_locations));
        hud.show();
        // The saved store's id is read without a check, so a user store must be set before this
        // screen opens.
        VelrivelService.service(VelrivelServiceReference.getLocations(this, Preferences.getUserStore(this).getId()), locations -> {
            Theme.hudDismiss(hud);
            List<String> names = new ArrayList<>();
            for (Location location : locations.getItems()) {
                names.add(location.getName());
            }
            // The adapter is set only when the answer arrives, so until then the list has no rows.
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        }, error -> {
            Theme.hudDismiss(hud);
            handleAlertDialog(error);
        });
    }
}
