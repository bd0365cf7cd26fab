package com.velrivel.android.consumer.fragments.checkin;

/**
 * The check-in step showing config.check_in: the details to give on arrival.
 */
public class CheckInDetailsFragment extends CheckInStepFragment {

    @Override
    protected String key() {
        return "check_in";
    }
}
