/*
 * A bottom sheet lists the names of the substitution types given to newInstance. A tap passes the
 * type at that position to every ListDetailsFragment in the activity's fragment manager, then
 * closes the sheet. The activity and the types are kept in fields rather than in arguments, so a
 * sheet rebuilt by the system has neither and dismisses itself.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.fragments.lists.ListDetailsFragment;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionType;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the substitution types; the one picked goes to the list screen shown in
 * the same activity.
 */
public class CartSubstitutionBottomFragment extends BottomSheetDialogFragment {

    private FragmentActivity activity;
    private SubstitutionTypes substitutionTypes;

    public static CartSubstitutionBottomFragment newInstance(FragmentActivity activity, SubstitutionTypes substitutionTypes) {
        CartSubstitutionBottomFragment fragment = new CartSubstitutionBottomFragment();
        // Plain fields rather than a Bundle, so they are lost when the fragment is recreated,
        // which onCreateView checks.
        fragment.activity = activity;
        fragment.substitutionTypes = substitutionTypes;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_substitution_bottom, container, false);
        // A recreated sheet has lost its types and its screen: it closes.
        if (substitutionTypes == null || substitutionTypes.getItems() == null || activity == null) {
            dismiss();
            return view;
        }
        // Names are added in item order, so a tapped position indexes straight back into
        // getItems().
        List<String> names = new ArrayList<>();
        for (SubstitutionType substitutionType : substitutionTypes.getItems()) {
            names.add(substitutionType.getName());
        }
        ListView substitutionList = view.findViewById(R.id.substitution_list);
        substitutionList.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        substitutionList.setOnItemClickListener((parent, item, position, id) -> {
            // Every ListDetailsFragment present gets the type; if there is none, the pick is
            // dropped and the sheet still closes.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ListDetailsFragment) {
                    ((ListDetailsFragment) fragment).setSubstitution(substitutionTypes.getItems().get(position));
                }
            }
            dismiss();
        });
        return view;
    }
}
