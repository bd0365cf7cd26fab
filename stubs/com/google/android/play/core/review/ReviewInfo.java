// Stand-in for Google Play's in-app review (an app-store service): the handle of a review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
