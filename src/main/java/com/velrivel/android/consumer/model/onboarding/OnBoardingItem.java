/*
 * Holds one onboarding page as fixed values set in the constructor: a title, a subtitle and an
 * icon given as a drawable resource id, which @DrawableRes lets lint check at each caller and at
 * the getter.
 */
package com.velrivel.android.consumer.model.onboarding;

import androidx.annotation.DrawableRes;

/**
 * One onboarding page: its title, subtitle and icon.
 */
public class OnBoardingItem {

    private final String title;
    private final String subTitle;
    @DrawableRes
    private final int image;

    public OnBoardingItem(String title, String subTitle, @DrawableRes int image) {
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }
}
