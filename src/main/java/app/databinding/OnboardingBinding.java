/*
 * Plain holder for the onboarding root, its page indicator and its pager. Unlike the other
 * bindings here, it maps no views and keeps no dirty state; it only stores what the caller passes.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding  {
  /**
   * The root view of the layout.
   */
  public final RelativeLayout root;
  public final DotsIndicator indicator;
  public final ViewPager2 viewPager;

  public OnboardingBinding(RelativeLayout root, DotsIndicator indicator, ViewPager2 pager) {
    this.root = root;
    this.indicator = indicator;
    this.viewPager = pager;
  }

  
}
