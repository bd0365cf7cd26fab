/*
 * Wraps the views of the variety list item layout, whose root is a LinearLayout, so callers reach
 * its children through typed fields instead of repeated lookups. Both inflate overloads build the
 * layout without attaching it, optionally add it to the parent, and hand the root to bind. bind
 * finds each of the sixteen required children by ID and builds the binding, or throws naming the
 * first ID it cannot find. After that, getRoot and the public final fields give the views for the
 * life of the binding.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always points at one fixed set of views.
 */
public final class VarietyListItemBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts whatever view it is given to LinearLayout,
     * so a root of another type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the descendant that bind found under the matching R.id; none can be
     * null, since bind throws before the constructor runs if any lookup fails.
     */
    @NonNull
    public final ImageView addNote;

    @NonNull
    public final ImageView deleteNote;

    @NonNull
    public final RelativeLayout lNotes;

    @NonNull
    public final LinearLayout lVarieties;

    @NonNull
    public final LinearLayout lVarietyMenu;

    @NonNull
    public final TextView notes;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView qtyAdd;

    @NonNull
    public final TextView qtyLabel;

    @NonNull
    public final RelativeLayout qtyMenu;

    @NonNull
    public final ImageView qtyRemove;

    @NonNull
    public final ImageView qtySubtract;

    @NonNull
    public final LinearLayout varietyLoadingOverlay;

    @NonNull
    public final LinearLayout varietyNoteMenu;

    @NonNull
    public final TextView varietyTitle;

    @NonNull
    public final TextView varietyValues;

    /**
     * Parameters arrive in the same order bind resolves them, which is alphabetical by ID.
     */
    private VarietyListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNote,
            @NonNull ImageView deleteNote, @NonNull RelativeLayout lNotes,
            @NonNull LinearLayout lVarieties, @NonNull LinearLayout lVarietyMenu,
            @NonNull TextView notes, @NonNull ProgressBar progressBar, @NonNull ImageView qtyAdd,
            @NonNull TextView qtyLabel, @NonNull RelativeLayout qtyMenu,
            @NonNull ImageView qtyRemove, @NonNull ImageView qtySubtract,
            @NonNull LinearLayout varietyLoadingOverlay, @NonNull LinearLayout varietyNoteMenu,
            @NonNull TextView varietyTitle, @NonNull TextView varietyValues) {
      this.rootView = rootView;
      this.addNote = addNote;
      this.deleteNote = deleteNote;
      this.lNotes = lNotes;
      this.lVarieties = lVarieties;
      this.lVarietyMenu = lVarietyMenu;
      this.notes = notes;
      this.progressBar = progressBar;
      this.qtyAdd = qtyAdd;
      this.qtyLabel = qtyLabel;
      this.qtyMenu = qtyMenu;
      this.qtyRemove = qtyRemove;
      this.qtySubtract = qtySubtract;
      this.varietyLoadingOverlay = varietyLoadingOverlay;
      this.varietyNoteMenu = varietyNoteMenu;
      this.varietyTitle = varietyTitle;
      this.varietyValues = varietyValues;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
     * caller's container decides its size when it is later added.
     */
    @NonNull
    public static VarietyListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VarietyListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here, because attaching would make it return the parent
      // instead of the layout root, and bind needs the root itself.
      View root = inflater.inflate(R.layout.variety_list_item, parent, false);
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be the root of this layout or an equivalent tree holding all sixteen IDs below
     * it.
     */
    @NonNull
    public static VarietyListItemBinding bind(@NonNull View rootView) {
      // Look up every required child view; the first missing one is reported by its ID.
      int id;
      // Each failed lookup breaks out of this labeled block with id still holding the ID that
      // failed; only when every lookup succeeds does the return inside the block run. For example,
      // if l_notes is absent, add_note and delete_note resolve, id is set to R.id.l_notes, and the
      // break carries that value to the message below.
      missingId: {
        id = R.id.add_note;
        ImageView addNote = ViewBindings.findChildViewById(rootView, id);
        if (addNote == null) {
          break missingId;
        }

        id = R.id.delete_note;
        ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
        if (deleteNote == null) {
          break missingId;
        }

        id = R.id.l_notes;
        RelativeLayout lNotes = ViewBindings.findChildViewById(rootView, id);
        if (lNotes == null) {
          break missingId;
        }

        id = R.id.l_varieties;
        LinearLayout lVarieties = ViewBindings.findChildViewById(rootView, id);
        if (lVarieties == null) {
          break missingId;
        }

        id = R.id.l_variety_menu;
        LinearLayout lVarietyMenu = ViewBindings.findChildViewById(rootView, id);
        if (lVarietyMenu == null) {
          break missingId;
        }

        id = R.id.notes;
        TextView notes = ViewBindings.findChildViewById(rootView, id);
        if (notes == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.qty_add;
        ImageView qtyAdd = ViewBindings.findChildViewById(rootView, id);
        if (qtyAdd == null) {
          break missingId;
        }

        id = R.id.qty_label;
        TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
        if (qtyLabel == null) {
          break missingId;
        }

        id = R.id.qty_menu;
        RelativeLayout qtyMenu = ViewBindings.findChildViewById(rootView, id);
        if (qtyMenu == null) {
          break missingId;
        }

        id = R.id.qty_remove;
        ImageView qtyRemove = ViewBindings.findChildViewById(rootView, id);
        if (qtyRemove == null) {
          break missingId;
        }

        id = R.id.qty_subtract;
        ImageView qtySubtract = ViewBindings.findChildViewById(rootView, id);
        if (qtySubtract == null) {
          break missingId;
        }

        id = R.id.variety_loading_overlay;
        LinearLayout varietyLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
        if (varietyLoadingOverlay == null) {
          break missingId;
        }

        id = R.id.variety_note_menu;
        LinearLayout varietyNoteMenu = ViewBindings.findChildViewById(rootView, id);
        if (varietyNoteMenu == null) {
          break missingId;
        }

        id = R.id.variety_title;
        TextView varietyTitle = ViewBindings.findChildViewById(rootView, id);
        if (varietyTitle == null) {
          break missingId;
        }

        id = R.id.variety_values;
        TextView varietyValues = ViewBindings.findChildViewById(rootView, id);
        if (varietyValues == null) {
          break missingId;
        }

        return new VarietyListItemBinding((LinearLayout) rootView, addNote, deleteNote, lNotes,
            lVarieties, lVarietyMenu, notes, progressBar, qtyAdd, qtyLabel, qtyMenu, qtyRemove,
            qtySubtract, varietyLoadingOverlay, varietyNoteMenu, varietyTitle, varietyValues);
      }
      // getResourceName yields the "package:id/entry" form, so the message names the ID as written
      // in the layout rather than as a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
