package com.velrivel.android.consumer.fragments.checkin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.DataHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A check-in step after "I'm here": the text the check-in settings give for it (config.KEY,
 * Markdown). Opening it sets "key" on the "I'm here" entry, so going back there shows the form
 * prefilled instead of skipping ahead again.
 */
public abstract class CheckInStepFragment extends Fragment {

    /** The settings key of this step's text. */
    protected abstract String key();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkin_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        if (previousBackStackEntry != null) {
            previousBackStackEntry.getSavedStateHandle().set("key", true);
        }
        try {
            JSONObject config = new JSONObject(requireArguments().getString("spc.deserializer")).getJSONObject("config");
            ((TextView) view.findViewById(R.id.checkin_step_text)).setText(DataHelper.markdownToHtml(config.optString(key())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
