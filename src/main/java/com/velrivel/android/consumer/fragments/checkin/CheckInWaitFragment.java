package com.velrivel.android.consumer.fragments.checkin;

/**
 * The check-in step showing config.wait_instructions: how to wait for the order.
 */
public class CheckInWaitFragment extends CheckInStepFragment {

    @Override
    protected String key() {
        return "wait_instructions";
    }
}
