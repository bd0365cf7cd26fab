package com.velrivel.android.consumer.fragments.checkin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.services.VelrivelService;
import com.velrivel.android.consumer.api.services.VelrivelServiceOrders;
import com.velrivel.android.consumer.databinding.FragmentReachedBinding;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.utils.Params;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;

public class ReachedFragment extends Fragment {

    /**
     * A weak reference does not keep the activity alive for pending requests that use it; get()
     * returns null once the activity has been collected.
     */
    private WeakReference<Context> mContext;

    private FragmentReachedBinding binding;

    /**
     * Identifiers from the im_here display_fields, in payload order; they decide which config
     * fields become inputs and which response keys prefill them.
     */
    private final List<String> displayFields = new ArrayList<>();
    /**
     * One input per shown field, each tagged with its field JSON object, which dataValidation and
     * the prefill read back for identifier, label and is_required.
     */
    private final List<TextInputLayout> textInputLayoutList = new ArrayList<>();

    /**
     * Starts empty and is replaced only when the payload has config; redirected reads its
     * check_in, wait_instructions and thank_you keys.
     */
    private JSONObject config = new JSONObject();
    private JSONObject spcCheckin;

    private String orderId;
    /**
     * Set true once checkReached finds an existing im_here event (initial true); postReached then
     * updates that event instead of creating a new one.
     */
    private boolean update = false;

    private KProgressHUD hud;
    /**
     * Shared by checkReached and postReached: each unsubscribes the previous request before
     * starting its own, so at most one is live.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = new WeakReference<>(getActivity());
        binding = FragmentReachedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a payload or an order id the view keeps its layout texts and the button gets no
        // listener.
        if (spcCheckin != null && !DataHelper.isNullOrEmpty(orderId)) {
            NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
            Objects.requireNonNull(navBackStackEntry);
            // The flag kept under key in this destination's saved state tells a first arrival,
            // with no value yet, from a later one.
            final MutableLiveData<Boolean> liveData = navBackStackEntry.getSavedStateHandle().getLiveData("key");
            // On a first arrival the check may redirect at once when an event already exists.
            if (liveData.getValue() == null) {
                prepareViewTheme(true);
            }

            // An observer is not called while no value has been set, so this runs only once a
            // value exists; it builds the form with redirection off, so an existing event only
            // prefills it.
            liveData.observe(getViewLifecycleOwner(), value -> {
                prepareViewTheme(false);
            });

            NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            Objects.requireNonNull(previousBackStackEntry);
            // Marks the destination below with key set to true, so code there that reads that key
            // finds a value.
            previousBackStackEntry.getSavedStateHandle().set("key", true);

            binding.reachedButton.setOnClickListener(view1 -> {
                dataValidation();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending event check or post would navigate from, or write to, the view that is gone.
        // The view made again on return starts the check anew.
        Theme.hudDismiss(hud);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        binding = null;
    }

    /**
     * Applies the im_here texts and builds the inputs, then always starts the event check, even
     * when the payload is malformed. A JSONException stops the building at that point, so fields
     * after a bad entry, such as one without type, get no input.
     */
    private void prepareViewTheme(boolean redirected) {
        try {
            JSONObject theme;
            if (spcCheckin != null && spcCheckin.has("config")) {
                config = spcCheckin.getJSONObject("config");
                if (config.has("im_here")) {
                    theme = config.getJSONObject("im_here");
                    // Each text is replaced only when its key is present and non-empty; otherwise
                    // the layout's own text stays.
                    if (theme.has("label") && !DataHelper.isNullOrEmpty(theme.getString("label"))) {
                        binding.label.setText(theme.getString("label"));
                    }
                    if (theme.has("title") && !DataHelper.isNullOrEmpty(theme.getString("title"))) {
                        binding.title.setText(theme.getString("title"));
                    }
                    if (theme.has("button_title")&& !DataHelper.isNullOrEmpty(theme.getString("button_title"))) {
                        binding.reachedButton.setText(theme.getString("button_title"));
                    }
                    if (theme.has("display_fields")) {
                        // A view made again on return builds the form anew, so only its own
                        // fields are listed and validated.
                        displayFields.clear();
                        textInputLayoutList.clear();
                        for (int i = 0; i < theme.getJSONArray("display_fields").length(); i++) {
                            displayFields.add(theme.getJSONArray("display_fields").get(i).toString());
                        }
                        for (int i = 0; i < config.getJSONArray("fields").length(); i++) {
                            final JSONObject jsonObject = new JSONObject(config.getJSONArray("fields").get(i).toString());

                            // Only listed text fields are shown: with display_fields ["plate"] and
                            // fields plate (text) and color (text), only plate gets an input.
                            if (jsonObject.has("identifier") &&
                                    displayFields.contains(jsonObject.get("identifier").toString()) &&
                                    jsonObject.getString("type").equals("text")) {
                                // The placeholder becomes the hint; the field counts as required
                                // only when is_required is present and true.
                                TextInputLayout textInputLayout = DataHelper.editTextInput(mContext.get(), jsonObject.optString("placeholder"),
                                        jsonObject.has("is_required") && jsonObject.optBoolean("is_required"));
                                textInputLayout.setTag(jsonObject);
                                textInputLayoutList.add(textInputLayout);
                                binding.fields.addView(textInputLayout);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        checkReached(redirected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both arguments are read before the view exists; a payload that is not valid JSON
            // leaves spcCheckin null, and onViewCreated then leaves the form unset.
            orderId = getArguments().getString("order_id");
            try {
                spcCheckin = new JSONObject(getArguments().get("spc.deserializer").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects identifier-to-text pairs and posts them, stopping at the first empty required
     * field, which shows "<label> <required text>" while nothing is sent. Each field's old error
     * is cleared only when the loop reaches it, so with two empty required fields only the first
     * is marked.
     */
    private void dataValidation() {
        final HashMap<String, String> mParams = new Params<>(mContext.get());
        if (!displayFields.isEmpty()) {
            for (TextInputLayout textInputLayout : textInputLayoutList) {

                textInputLayout.setError(null);
                final JSONObject jsonObject = (JSONObject) textInputLayout.getTag();

                // An input without an edit text adds no value.
                if (textInputLayout.getEditText() != null && textInputLayout.getEditText().getText() != null) {
                    if (jsonObject.has("is_required") && jsonObject.optBoolean("is_required") &&
                            DataHelper.isNullOrEmpty(textInputLayout.getEditText().getText().toString())) {
                        textInputLayout.setError(jsonObject.optString("label") + " " + getResources().getString(R.string.cap_required));
                        return;
                    }
                    mParams.put(jsonObject.optString("identifier"), textInputLayout.getEditText().getText().toString());
                }
            }
        }
        postReached(mParams);
    }

    private void redirected() {
        // Destinations are tried in order: check_in, then wait_instructions, then thank_you. With
        // none of them the activity closes. config is set only in prepareViewTheme, when the
        // payload has "config"; without it config stays empty and the activity closes.
        if (config.has("check_in")) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            // The payload goes on under the same key onCreate reads, so the next destination gets
            // the same config.
            bundle.putSerializable("spc.deserializer", spcCheckin.toString());
            NavHostFragment.findNavController(ReachedFragment.this)
                    .navigate(R.id.action_ReachedFragment_to_CheckInDetailsFragment, bundle);
        } else if (config.has("wait_instructions")) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putSerializable("spc.deserializer", spcCheckin.toString());
            NavHostFragment.findNavController(ReachedFragment.this)
                    .navigate(R.id.action_ReachedFragment_to_CheckInWaitFragment, bundle);
        } else if (config.has("thank_you")) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            bundle.putSerializable("spc.deserializer", spcCheckin.toString());
            NavHostFragment.findNavController(ReachedFragment.this)
                    .navigate(R.id.action_ReachedFragment_to_CheckInThankyouFragment, bundle);
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Asks for the order's existing im_here event by store and order id. When the answer has
     * initial true, update is set and a first arrival is sent on; otherwise the shown fields are
     * filled from it. Without an order id nothing is requested.
     */
    private void checkReached(boolean redirected) {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        if (!DataHelper.isNullOrEmpty(orderId)) {
            HashMap<String, String> mParams = new Params<>(mContext.get());
            mParams.put("store_id", Preferences.getUserStore(mContext.get()).getId());
            mParams.put("order_id", orderId);
            Observable<JsonObject> observable = VelrivelServiceOrders.getOrderEventsId(mContext.get(), "im_here", mParams);

            subscription = VelrivelService.service(observable, response -> {
                Theme.hudDismiss(hud);
                // A missing or false initial leaves update as it was, so on a first check the next
                // post creates the event.
                if (response != null && response.has("initial") && response.get("initial").getAsBoolean()) {
                    update = true;
                    if (redirected) {
                        redirected();
                    } else {
                        if (!textInputLayoutList.isEmpty()) {
                            try {
                                // Prefill the displayed fields with the values of the existing event
                                for (String field : displayFields) {
                                    if (response.has(field)) {
                                        for (TextInputLayout textInputLayout : textInputLayoutList) {
                                            // Matching is by substring: an input with identifier
                                            // plate is filled from a response key plate_no as well
                                            // as from plate.
                                            if (field.contains(((JSONObject) textInputLayout.getTag()).get("identifier").toString())) {
                                                if (textInputLayout.getEditText() != null && textInputLayout.getEditText().getText() != null) {
                                                    // toString gives the JSON text, so a string value
                                                    // "ABC" comes back with quotes; removing every
                                                    // double quote leaves ABC.
                                                    textInputLayout.getEditText().setText(response.get(field).toString().replaceAll("\"", ""));
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, error -> {
                Theme.hudDismiss(hud);
                // On failure the form stays as built and update keeps its value.
                AlertDialogs.showToast(mContext.get(), error.getErrorMessage());
            });
        }
    }

    /**
     * Sends the collected values as an im_here event, as an update when checkReached found one and
     * as a create otherwise, with a progress dialog shown while it runs. Only a response with
     * initial true moves on through redirected; any other response just closes the dialog.
     */
    private void postReached(HashMap<String, String> mParams) {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        hud = KProgressHUD.create(mContext.get()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Creating Order Event");

        // No dialog is shown over an activity that is finishing.
        if (!requireActivity().isFinishing()) {
            hud.show();
        }

        if (!DataHelper.isNullOrEmpty(orderId)) {
            // store_id and order_id go in after the field values, so they replace any values
            // entered under those identifiers.
            mParams.put("store_id", Preferences.getUserStore(mContext.get()).getId());
            mParams.put("order_id", orderId);
            Observable<JsonObject> observable;
            if (update) {
                observable = VelrivelServiceOrders.updateOrderEvents(mContext.get(), "im_here", mParams);
            } else {
                observable = VelrivelServiceOrders.createOrderEvents(mContext.get(), "im_here", mParams);
            }

            subscription = VelrivelService.service(observable, response -> {
                Theme.hudDismiss(hud);
                if (response != null && response.has("initial") && response.get("initial").getAsBoolean()) {
                    redirected();
                }
            }, error -> {
                Theme.hudDismiss(hud);
                AlertDialogs.showToast(mContext.get(), error.getErrorMessage());
            });
        }
    }
}
