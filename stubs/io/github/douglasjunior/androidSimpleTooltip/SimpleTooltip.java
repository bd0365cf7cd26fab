package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Replacement for the androidSimpleTooltip library (not served by a registry), with the members
 * the app calls: a popup anchored on a view, showing a given layout, dismissed by a touch outside.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final View contentView;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        contentView = LayoutInflater.from(builder.context).inflate(builder.contentViewId, null, false);
        // This stub draws no arrow and paints the content's background with the arrow colour,
        // while the library uses it to colour a separate arrow beside the content.
        contentView.setBackgroundColor(builder.arrowColor);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.dismissOnInsideTouch) contentView.setOnClickListener(view -> dismiss());
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        popupWindow.showAsDropDown(anchorView);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentViewId;
        private int arrowColor = Color.WHITE;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** Where the tooltip stands beside its anchor; this replacement shows it below. */
        public Builder gravity(int gravity) {
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        /** A modal tooltip; a focusable popup already takes the touches. */
        public Builder modal(boolean modal) {
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
