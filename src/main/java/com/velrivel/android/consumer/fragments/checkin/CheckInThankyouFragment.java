package com.velrivel.android.consumer.fragments.checkin;

/**
 * The check-in step showing config.thank_you: the thanks once checked in.
 */
public class CheckInThankyouFragment extends CheckInStepFragment {

    @Override
    protected String key() {
        return "thank_you";
    }
}
