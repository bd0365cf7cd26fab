// Stand-in for Google Play Core's tasks (com.google.android.play:core, not served).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
