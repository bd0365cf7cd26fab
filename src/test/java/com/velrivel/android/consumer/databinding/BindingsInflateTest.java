/*
 * Inflates each listed view binding into a spare parent inside a started activity, so that a
 * layout whose ids or view classes no longer fit its binding fails in this test rather than on a
 * screen. Each generated static inflate method is adapted to one functional interface, which lets
 * all the bindings share a single loop.
 */
package com.velrivel.android.consumer.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Matches the signature of the generated static inflate methods so each can be passed as a
     * method reference; ViewBinding is their common return type.
     */
    interface Inflate {
        ViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }

    /** Every binding finds each of its views, of the class it casts to, in its layout. */
    @Test
    public void everyBindingInflatesItsLayout() {
        // Inflation needs an activity's themed context so that AppCompat widgets and theme
        // attributes in the layouts resolve.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The parent only supplies layout params for each root; with attachToParent false nothing
        // is added to it, so one parent serves every binding.
        FrameLayout parent = new FrameLayout(activity);
        List<Inflate> bindings = List.of(
                ActivityAddAddressBinding::inflate,
                ActivityEditUserSettingsBinding::inflate,
                ActivityOrderConfirmationBinding::inflate,
                ActivityResultBinding::inflate,
                ActivityScangoSplashBinding::inflate,
                CartListItemBinding::inflate,
                ContentAddAddressBinding::inflate,
                ContentCartBinding::inflate,
                ContentCheckoutBinding::inflate,
                ContentCircularShowcaseBinding::inflate,
                ContentCouponDetailBinding::inflate,
                ContentEditUserSettingsBinding::inflate,
                ContentFiltersBinding::inflate,
                ContentOrderConfirmationBinding::inflate,
                ContentOrderItemsBinding::inflate,
                ContentProductDetailBinding::inflate,
                ContentSignupBinding::inflate,
                ContentSpotProductsBinding::inflate,
                DialogCheckoutSummaryTotalBinding::inflate,
                DialogMaterialBinding::inflate,
                FragmentAccountBinding::inflate,
                FragmentCouponsBinding::inflate,
                FragmentDividedScannerBinding::inflate,
                FragmentListDetailsBinding::inflate,
                FragmentNoResultsBinding::inflate,
                FragmentProductShowcaseBinding::inflate,
                FragmentReachedBinding::inflate,
                FragmentScanGoCheckoutBinding::inflate,
                FragmentScanGoCheckoutScreenBinding::inflate,
                ItemContainerOnboardingBinding::inflate,
                ListsReorderItemBinding::inflate,
                ListsReorderSwipeBinding::inflate,
                ListsViewItemBinding::inflate,
                OrderListItemBinding::inflate,
                OrdersCheckinListItemBinding::inflate,
                ProductItemDefaultBinding::inflate,
                ProductGridItemBinding::inflate,
                RecipeItemCarouselBinding::inflate,
                RewardRedeemedItemBinding::inflate,
                TaxItemizationItemBinding::inflate,
                VarietyListItemBinding::inflate);
        for (Inflate binding : bindings) {
            // A missing view or a view of the wrong class throws inside inflate and fails the test
            // there; the null check covers a binding built without a root.
            assertNotNull(binding.inflate(activity.getLayoutInflater(), parent, false).getRoot());
        }
    }
}
