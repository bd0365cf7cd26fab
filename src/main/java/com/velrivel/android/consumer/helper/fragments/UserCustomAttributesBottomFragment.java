/*
 * Shows a bottom sheet listing the options of one custom user attribute and hands the picked
 * option's value to the settings editor. newInstance stores the attribute and the editing activity
 * as plain fields rather than fragment arguments, so they exist only on the instance it builds.
 * onCreateView inflates the layout, sets the attribute's label as the title, fills a list with the
 * option labels in order, and on a tap passes that option's value to the editor and closes the
 * sheet.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivel.android.consumer.EditUserSettingsActivity;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the options of a custom user attribute; the value of the one picked goes
 * back to the settings editor.
 */
public class UserCustomAttributesBottomFragment extends BottomSheetDialogFragment {

    private EditUserSettingsActivity editUserSettingsActivity;
    private UserCustomAttribute userCustomAttribute;

    /**
     * Nothing goes into a Bundle, so both references are lost if the system rebuilds the fragment;
     * onCreateView checks for that.
     */
    public static UserCustomAttributesBottomFragment newInstance(EditUserSettingsActivity editUserSettingsActivity, UserCustomAttribute userCustomAttribute) {
        UserCustomAttributesBottomFragment fragment = new UserCustomAttributesBottomFragment();
        fragment.editUserSettingsActivity = editUserSettingsActivity;
        fragment.userCustomAttribute = userCustomAttribute;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_custom_attributes_bottom, container, false);
        // A recreated sheet has lost its attribute and its editor: it closes.
        if (userCustomAttribute == null || editUserSettingsActivity == null) {
            dismiss();
            // The view is returned unfilled while the sheet closes.
            return view;
        }
        ((TextView) view.findViewById(R.id.custom_attribute_title)).setText(userCustomAttribute.getLabel());
        List<String> labels = new ArrayList<>();
        // Labels are added in the options' order, so list row n matches getOptions().get(n) in the
        // click handler; for example, tapping the third row sends the value of the option at index
        // 2.
        for (Option option : userCustomAttribute.getOptions()) {
            labels.add(option.getLabel());
        }
        ListView optionsList = view.findViewById(R.id.custom_attribute_options);
        optionsList.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, labels));
        optionsList.setOnItemClickListener((parent, item, position, id) -> {
            // The option's value goes to the editor, not its label, and dismiss follows so a
            // single tap ends the sheet.
            editUserSettingsActivity.setUserCustomAttribute(userCustomAttribute, userCustomAttribute.getOptions().get(position).getValue());
            dismiss();
        });
        return view;
    }
}
