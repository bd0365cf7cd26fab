package com.velrivel.android.consumer.helper.events;

/**
 * Posted on the EventBus when the cart's content changed, so screens showing it reload.
 */
public class CartUpdateEvent {

    private final String message;

    public CartUpdateEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
