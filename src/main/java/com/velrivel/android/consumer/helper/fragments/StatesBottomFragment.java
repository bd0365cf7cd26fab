/*
 * A bottom sheet lists region names, and the tapped region's name and abbreviation go to the form
 * that opened it. The two public newInstance methods turn either form's setSelectedState into a
 * SelectedState callback and share one private builder. The callback and regions live in fields,
 * so a sheet rebuilt by the system has lost them and closes itself.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivel.android.consumer.AddAddressActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.regions.Region;
import com.velrivel.android.consumer.model.regions.Regions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the store's regions; the one picked goes back to the form that opened it
 * (the address form or the sign-up form), to its setSelectedState(name, abbreviation).
 */
public class StatesBottomFragment extends BottomSheetDialogFragment {

    /** The form's setSelectedState. */
    private interface SelectedState {
        /**
         * Gets the picked region's full name first and its abbreviation second.
         */
        void set(String name, String abbreviation);
    }

    private SelectedState selectedState;
    private Regions regions;

    public static StatesBottomFragment newInstance(AddAddressActivity addAddressActivity, Regions regions) {
        // The method reference binds this activity, so the sheet calls back into exactly the form
        // that created it.
        return newInstance(addAddressActivity::setSelectedState, regions);
    }

    public static StatesBottomFragment newInstance(SignUpActivity signUpActivity, Regions regions) {
        return newInstance(signUpActivity::setSelectedState, regions);
    }

    /**
     * Both public factories end here, so the sheet itself never needs to know which form it
     * serves.
     */
    private static StatesBottomFragment newInstance(SelectedState selectedState, Regions regions) {
        StatesBottomFragment fragment = new StatesBottomFragment();
        fragment.selectedState = selectedState;
        fragment.regions = regions;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_states_bottom, container, false);
        // A recreated sheet has lost its regions and its form: it closes.
        if (regions == null || selectedState == null) {
            dismiss();
            return view;
        }
        List<String> names = new ArrayList<>();
        // Names follow the order of getRegions(), so a tapped position indexes straight back into
        // that list.
        for (Region region : regions.getRegions()) {
            names.add(region.getName());
        }
        ListView statesList = view.findViewById(R.id.states_list);
        statesList.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        statesList.setOnItemClickListener((parent, item, position, id) -> {
            // The position maps directly to the region, because the adapter shows the names in the
            // same order.
            Region region = regions.getRegions().get(position);
            // The form is told before the sheet closes.
            selectedState.set(region.getName(), region.getAbbreviation());
            dismiss();
        });
        return view;
    }
}
