/*
 * Wraps a base RecyclerView adapter and inserts title rows into its list. setSections turns each
 * section's base position into a position in the combined list and indexes the sections by that
 * position. Every other call checks this index: a title position is bound here, and any other
 * position is mapped back to its base position before the call goes to the base adapter. The
 * positions are computed only in setSections, so it has to be called again whenever the base rows
 * move.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Shows another adapter's rows with a title row before each section. A section starts at a
 * position of the other adapter; the title rows take view type 0 and the other adapter's view
 * types move up by one.
 */
public class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Base view types are shifted up by one in getItemViewType and down by one when holders are
     * created, so 0 stays free for titles.
     */
    private static final int SECTION_TYPE = 0;

    private final Context context;
    private final int sectionResourceId;
    private final int textResourceId;
    private final RecyclerView.Adapter baseAdapter;
    // the sections by the position of their title row
    private final SparseArray<Section> sections = new SparseArray<>();

    public SectionsAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        this.context = context;
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
        this.baseAdapter = baseAdapter;
        // Only a full data change is forwarded, as a full refresh of this adapter.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /** A section: the position of its first row in the other adapter, and its title. */
    public static class Section {
        int firstPosition;
        /**
         * The title row's position in the combined list, set by setSections.
         */
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public void setSections(Section[] sectionsArray) {
        sections.clear();
        // Sorts the caller's array in place, because the running offset below needs the sections
        // in base order.
        Arrays.sort(sectionsArray, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : sectionsArray) {
            // Each earlier title pushes this one down a row: first positions 0 and 3 give titles
            // at 0 and 4, with base rows 0 to 2 at 1 to 3 and base row 3 at 5.
            section.sectionedPosition = section.firstPosition + offset;
            sections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    /**
     * Subtracts one for each title at or before the position and stops at the first later title,
     * which works because SparseArray keeps its keys ascending. With titles at 0 and 4, position 5
     * maps to 3 and position 2 maps to 1.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) break;
            offset--;
        }
        return sectionedPosition + offset;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(context).inflate(sectionResourceId, parent, false);
            return new SectionViewHolder(view, textResourceId);
        }
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Title positions always get view type 0, so their holder here is a SectionViewHolder.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(sections.get(position).title);
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? SECTION_TYPE : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // One extra row per section.
        return baseAdapter.getItemCount() + sections.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }
}
