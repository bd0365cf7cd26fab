/*
 * Feeds a fixed list of onboarding pages into a RecyclerView, one inflated binding per page. Each
 * bind copies the title, subtitle and icon from the item and tints the image behind the icon with
 * the scan-and-go primary color, and on devices where DataHelper.isEMDKAvailable is true both
 * images get fixed sizes.
 */
package com.velrivel.android.consumer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.android.consumer.databinding.ItemContainerOnboardingBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.onboarding.OnBoardingItem;
import com.velrivel.android.consumer.utils.Theme;

import java.util.List;

public class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder> {

    /**
     * Held as given and never replaced, so the page count is set by whoever builds the adapter; it
     * must not be null.
     */
    private final List<OnBoardingItem> onBoardingItems;

    public OnBoardingAdapter(List<OnBoardingItem> onBoardingItems) {
        this.onBoardingItems = onBoardingItems;
    }

    @NonNull
    @Override
    public OnBoardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnBoardingViewHolder(
            ItemContainerOnboardingBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull OnBoardingViewHolder holder, int position) {
        holder.setOnBoardingData(onBoardingItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the list passed to the constructor.
        return onBoardingItems.size();
    }

    static class OnBoardingViewHolder extends RecyclerView.ViewHolder {

        ItemContainerOnboardingBinding itemContainerOnboardingBinding;

        public OnBoardingViewHolder(@NonNull ItemContainerOnboardingBinding itemContainerOnboardingBinding) {
            super(itemContainerOnboardingBinding.getRoot());
            this.itemContainerOnboardingBinding = itemContainerOnboardingBinding;
        }

        void setOnBoardingData(OnBoardingItem onBoardingItem) {
            itemContainerOnboardingBinding.title.setText(onBoardingItem.getTitle());
            itemContainerOnboardingBinding.subTitle.setText(onBoardingItem.getSubTitle());
            itemContainerOnboardingBinding.icon.setImageResource(onBoardingItem.getImage());
            itemContainerOnboardingBinding.imageView11.setColorFilter(Theme.getScanGoPrimaryColor());

            // Layout params sizes are in pixels, giving 150 by 150 for the frame and 70 by 70 for
            // the icon. They are set only in this branch and never reset, which is consistent
            // because the check gives the same answer for every page.
            if(DataHelper.isEMDKAvailable()){
                itemContainerOnboardingBinding.imageView11.getLayoutParams().width = 150;
                itemContainerOnboardingBinding.imageView11.getLayoutParams().height = 150;
                itemContainerOnboardingBinding.icon.getLayoutParams().width = 70;
                itemContainerOnboardingBinding.icon.getLayoutParams().height = 70;
            }

        }
    }
}
