/*
 * Connects the sign-up screen's layout to a SignUpActivity. The constructor looks up each view by
 * id, stores it in a matching field of the activity, and wires click listeners that forward to the
 * activity's handler methods. Every lookup is required, so the layout must contain all these ids
 * with compatible view types, or binding fails during construction. Each view that gets a listener
 * is also kept in this object's own fields, and unbind() uses them to detach the listeners after
 * nulling the activity's view fields. The binding is single use: build it after the layout is in
 * place, and unbind it at most once.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements Unbinder so the owner can release the bindings through unbind(). Holding the target
 * lets that call reach the activity's fields.
 */
public class SignUpActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and set to null by unbind(). A null value marks the bindings as
     * already released, and unbind() treats that as an error on a second call.
     */
    private SignUpActivity target;

    /**
     * Each of these fields keeps a view that was given a click listener, whether or not the
     * activity also has a field for it, so that unbind() can remove every listener. There are
     * fourteen, one per setOnClickListener call in the constructor.
     */
    private View signUpClick;
    private View logoClick;
    private View nameClick;
    private View termsClick;
    private View privacyClick;
    private View signInClick;
    private View storeSelectionClick;
    private View dateOfBirthClick;
    private View addressStateClick;
    private View signupLevelUpClick;
    private View signupGoogleClick;
    private View signupFacebookClick;
    private View signupSmRetailClick;
    private View lSignInClick;

    /**
     * Binds against the activity's window decor view. That view only holds these children once the
     * activity's content has been set, so calling this earlier makes the required lookups fail.
     */
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups and listener wiring in one pass, in source order. If a required id is
     * missing or has the wrong type, the exception stops construction partway. Fields assigned
     * before that point stay set on the activity, and their listeners stay attached.
     */
    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;
        // Reused for each view that needs both a field and a listener: it is found once, cast for
        // the field, stored in its Click field and then given the listener.
        View view;

        // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
        // call. The quoted text only describes the field in the error raised when the lookup or
        // cast fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'signUp'");
        target.signUp = Utils.castView(view, R.id.sign_up, "field 'signUp'", Button.class);
        signUpClick = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any view bound this
        // way until a posted re-enable step runs on the main thread. Two quick taps, even on
        // different buttons here, give one handler call. The anonymous class captures the final
        // target parameter, not the field, so clearing the field does not stop it; unbind() must
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signUp();
            }
        });

        view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'hideKeyboardOnLogoClick'");
        target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
        logoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboardOnLogoClick();
            }
        });

        // The name text view shares the logo's handler, so tapping either one runs
        // hideKeyboardOnLogoClick().
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'hideKeyboardOnLogoClick'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        nameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyboardOnLogoClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'showTerms'");
        target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
        termsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTerms();
            }
        });

        target.prePrivacy = Utils.findRequiredViewAsType(source, R.id.pre_privacy, "field 'prePrivacy'", TextView.class);

        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'showPrivacy'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
        privacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPrivacy();
            }
        });

        // The same handler is bound again to l_sign_in further
        // down, so both views start sign-in.
        view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'signIn'");
        target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", TextView.class);
        signInClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signIn();
            }
        });

        // Store selection, date of birth and address state are edit texts that also carry click
        // listeners. Each calls its own handler: storeSelection(), setDateOfBirth() and
        // stateSelection().
        view = Utils.findRequiredView(source, R.id.store_selection, "field 'storeSelection' and method 'storeSelection'");
        target.storeSelection = Utils.castView(view, R.id.store_selection, "field 'storeSelection'", TextInputEditText.class);
        storeSelectionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.storeSelection();
            }
        });

        target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", TextInputEditText.class);
        target.input_layout_firstname = Utils.findRequiredViewAsType(source, R.id.input_layout_firstname, "field 'input_layout_firstname'", TextInputLayout.class);

        target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", TextInputEditText.class);
        target.input_layout_lastname = Utils.findRequiredViewAsType(source, R.id.input_layout_lastname, "field 'input_layout_lastname'", TextInputLayout.class);

        // The email field is bound from the header_email id, not from an id named email. Renaming
        // either the id or the field means changing this line and its null-out in unbind().
        target.email = Utils.findRequiredViewAsType(source, R.id.header_email, "field 'email'", TextInputEditText.class);

        target.input_layout_email = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'input_layout_email'", TextInputLayout.class);

        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
        target.input_layout_password = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'input_layout_password'", TextInputLayout.class);

        // The input layout and the edit text here come from ids with different prefixes,
        // input_alternate_id and header_alternate_id. The cast type, not the name pattern, tells
        // which is which.
        target.input_alternate_id = Utils.findRequiredViewAsType(source, R.id.input_alternate_id, "field 'input_alternate_id'", TextInputLayout.class);
        target.header_alternate_id = Utils.findRequiredViewAsType(source, R.id.header_alternate_id, "field 'header_alternate_id'", TextInputEditText.class);

        target.input_layout_date_of_birth = Utils.findRequiredViewAsType(source, R.id.input_layout_date_of_birth, "field 'input_layout_date_of_birth'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.date_of_birth, "field 'dateOfBirth' and method 'setDateOfBirth'");
        target.dateOfBirth = Utils.castView(view, R.id.date_of_birth, "field 'dateOfBirth'", TextInputEditText.class);
        dateOfBirthClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDateOfBirth();
            }
        });

        // Address views follow: a LinearLayout container, then each edit text paired with its
        // TextInputLayout. The state and region layouts are bound separately further down.
        target.l_address = Utils.findRequiredViewAsType(source, R.id.l_address, "field 'l_address'", LinearLayout.class);
        target.address1 = Utils.findRequiredViewAsType(source, R.id.address_1, "field 'address1'", TextInputEditText.class);
        target.input_layout_address_1 = Utils.findRequiredViewAsType(source, R.id.input_layout_address_1, "field 'input_layout_address_1'", TextInputLayout.class);
        target.address2 = Utils.findRequiredViewAsType(source, R.id.address_2, "field 'address2'", TextInputEditText.class);
        target.input_layout_address_2 = Utils.findRequiredViewAsType(source, R.id.input_layout_address_2, "field 'input_layout_address_2'", TextInputLayout.class);
        target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextInputEditText.class);
        target.input_layout_city = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'input_layout_city'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.address_state, "field 'addressState' and method 'stateSelection'");
        target.addressState = Utils.castView(view, R.id.address_state, "field 'addressState'", TextInputEditText.class);
        addressStateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stateSelection();
            }
        });

        // Unlike addressState, addressRegion has no click listener. Their TextInputLayout wrappers
        // are bound as l_address_state and l_address_region.
        target.addressRegion = Utils.findRequiredViewAsType(source, R.id.address_region, "field 'addressRegion'", TextInputEditText.class);
        target.addressZipCode = Utils.findRequiredViewAsType(source, R.id.address_zip_code, "field 'addressZipCode'", TextInputEditText.class);
        target.input_layout_zip_code = Utils.findRequiredViewAsType(source, R.id.input_layout_zip_code, "field 'input_layout_zip_code'", TextInputLayout.class);
        target.l_address_state = Utils.findRequiredViewAsType(source, R.id.l_address_state, "field 'l_address_state'", TextInputLayout.class);
        target.l_address_region = Utils.findRequiredViewAsType(source, R.id.l_address_region, "field 'l_address_region'", TextInputLayout.class);
        // Several fields take ids with other names: l_phone from input_layout_phone, disclaimer
        // from l_disclaimer, and below, l_store_card_pin and l_store_selection from input_layout_
        // ids.
        target.l_phone = Utils.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'l_phone'", TextInputLayout.class);

        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextInputEditText.class);
        target.disclaimer = Utils.findRequiredViewAsType(source, R.id.l_disclaimer, "field 'disclaimer'", MaterialTextView.class);

        target.storeCard = Utils.findRequiredViewAsType(source, R.id.store_card, "field 'storeCard'", TextInputEditText.class);
        target.inputLayoutStoreCard = Utils.findRequiredViewAsType(source, R.id.input_layout_store_card, "field 'inputLayoutStoreCard'", TextInputLayout.class);

        target.storeCardPin = Utils.findRequiredViewAsType(source, R.id.store_card_pin, "field 'storeCardPin'", TextInputEditText.class);
        target.l_store_card_pin = Utils.findRequiredViewAsType(source, R.id.input_layout_store_card_pin, "field 'l_store_card_pin'", TextInputLayout.class);
        target.cardInstructions = Utils.findRequiredViewAsType(source, R.id.card_instructions, "field 'cardInstructions'", TextView.class);
        target.cardCopy = Utils.findRequiredViewAsType(source, R.id.card_copy, "field 'cardCopy'", TextView.class);
        target.l_request_new_card = Utils.findRequiredViewAsType(source, R.id.l_request_new_card, "field 'l_request_new_card'", LinearLayout.class);
        target.requestNewCard = Utils.findRequiredViewAsType(source, R.id.request_new_card, "field 'requestNewCard'", CheckBox.class);
        target.layoutStoreCard = Utils.findRequiredViewAsType(source, R.id.layout_store_card, "field 'layoutStoreCard'", LinearLayout.class);
        target.storeId = Utils.findRequiredViewAsType(source, R.id.storeId, "field 'storeId'", TextView.class);
        target.pass_instructions = Utils.findRequiredViewAsType(source, R.id.pass_instructions, "field 'pass_instructions'", TextView.class);
        target.l_user_custom_attributes = Utils.findRequiredViewAsType(source, R.id.l_user_custom_attributes, "field 'l_user_custom_attributes'", LinearLayout.class);
        target.l_store_selection = Utils.findRequiredViewAsType(source, R.id.input_layout_store_selection, "field 'l_store_selection'", TextInputLayout.class);

        target.oauth_layout = Utils.findRequiredViewAsType(source, R.id.oauth_layout, "field 'oauth_layout'", LinearLayout.class);

        // The four sign-up buttons after the oauth layout each forward to their own handler, and
        // each is both assigned to a field and kept in a Click field.
        view = Utils.findRequiredView(source, R.id.signup_level_up, "field 'signup_level_up' and method 'signupLevelUp'");
        target.signup_level_up = Utils.castView(view, R.id.signup_level_up, "field 'signup_level_up'", Button.class);
        signupLevelUpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signupLevelUp();
            }
        });

        view = Utils.findRequiredView(source, R.id.signup_google, "field 'signupGoogle' and method 'signupGoogle'");
        target.signupGoogle = Utils.castView(view, R.id.signup_google, "field 'signupGoogle'", Button.class);
        signupGoogleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signupGoogle();
            }
        });

        view = Utils.findRequiredView(source, R.id.signup_facebook, "field 'signupFacebook' and method 'signupFacebook'");
        target.signupFacebook = Utils.castView(view, R.id.signup_facebook, "field 'signupFacebook'", Button.class);
        signupFacebookClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signupFacebook();
            }
        });

        // The field is named signupSmRetail, but the click calls signinSmRetail().
        view = Utils.findRequiredView(source, R.id.signup_sm_retail, "field 'signupSmRetail' and method 'signinSmRetail'");
        target.signupSmRetail = Utils.castView(view, R.id.signup_sm_retail, "field 'signupSmRetail'", Button.class);
        signupSmRetailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signinSmRetail();
            }
        });

        target.inputLayoutReferralCode = Utils.findRequiredViewAsType(source, R.id.input_layout_referral_code, "field 'inputLayoutReferralCode'", TextInputLayout.class);
        // referralCode is bound as a plain TextView while its wrapper is a TextInputLayout. The
        // cast accepts any subclass, so an edit text in the layout also passes.
        target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", TextView.class);

        // The view with this id must be a RadioGroup or a subclass, or the cast throws.
        target.userTitles = Utils.findRequiredViewAsType(source, R.id.userTitles, "field 'userTitles'", RadioGroup.class);

        // The l_sign_in view gets a listener but no field. Its View is kept only so that unbind()
        // can detach the listener. It calls the same signIn() as the sign_in text view.
        lSignInClick = Utils.findRequiredView(source, R.id.l_sign_in, "method 'signIn'");
        lSignInClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signIn();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target locally before clearing the field. The null-out below still reaches
        // the activity, while a repeat call sees null and throws.
        final SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field assigned in the constructor so the activity stops holding these
        // views. Each field set there needs a matching line here, or it survives unbind.
        target.toolbar = null;
        target.toolbar_title = null;
        target.signUp = null;
        target.logo = null;
        target.name = null;
        target.terms = null;
        target.prePrivacy = null;
        target.privacy = null;
        target.sign_in = null;
        target.storeSelection = null;
        target.firstname = null;
        target.input_layout_firstname = null;
        target.lastname = null;
        target.input_layout_lastname = null;
        target.email = null;
        target.input_layout_email = null;
        target.password = null;
        target.input_layout_password = null;
        target.input_alternate_id = null;
        target.header_alternate_id = null;
        target.input_layout_date_of_birth = null;
        target.dateOfBirth = null;
        target.l_address = null;
        target.address1 = null;
        target.input_layout_address_1 = null;
        target.address2 = null;
        target.input_layout_address_2 = null;
        target.addressCity = null;
        target.input_layout_city = null;
        target.addressState = null;
        target.addressRegion = null;
        target.addressZipCode = null;
        target.input_layout_zip_code = null;
        target.l_address_state = null;
        target.l_address_region = null;
        target.l_phone = null;
        target.phone = null;
        target.disclaimer = null;
        target.storeCard = null;
        target.inputLayoutStoreCard = null;
        target.storeCardPin = null;
        target.l_store_card_pin = null;
        target.cardInstructions = null;
        target.cardCopy = null;
        target.l_request_new_card = null;
        target.requestNewCard = null;
        target.layoutStoreCard = null;
        target.storeId = null;
        target.pass_instructions = null;
        target.l_user_custom_attributes = null;
        target.l_store_selection = null;
        target.oauth_layout = null;
        target.signup_level_up = null;
        target.signupGoogle = null;
        target.signupFacebook = null;
        target.signupSmRetail = null;
        target.inputLayoutReferralCode = null;
        target.referralCode = null;
        target.userTitles = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity. The Click field is then nulled so this object no longer keeps the
        // view. These calls assume the constructor finished, since every Click field is used
        // without a null check.
        signUpClick.setOnClickListener(null);
        signUpClick = null;

        logoClick.setOnClickListener(null);
        logoClick = null;

        nameClick.setOnClickListener(null);
        nameClick = null;

        termsClick.setOnClickListener(null);
        termsClick = null;

        privacyClick.setOnClickListener(null);
        privacyClick = null;

        signInClick.setOnClickListener(null);
        signInClick = null;

        storeSelectionClick.setOnClickListener(null);
        storeSelectionClick = null;

        dateOfBirthClick.setOnClickListener(null);
        dateOfBirthClick = null;

        addressStateClick.setOnClickListener(null);
        addressStateClick = null;

        signupLevelUpClick.setOnClickListener(null);
        signupLevelUpClick = null;

        signupGoogleClick.setOnClickListener(null);
        signupGoogleClick = null;

        signupFacebookClick.setOnClickListener(null);
        signupFacebookClick = null;

        signupSmRetailClick.setOnClickListener(null);
        signupSmRetailClick = null;

        // lSignInClick has no activity field, so this is the only place its listener is removed.
        lSignInClick.setOnClickListener(null);
        lSignInClick = null;
    }
}
