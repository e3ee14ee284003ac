package com.bravelor.app.splashnSecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bravelor.app.R;
import com.bravelor.app.onboarding.OnboardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher shows its logo; on the first run its start button appears and opens onboarding. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsTheLogoThenOnboardingOnTheFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.ivLogo));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        View start = splash.findViewById(R.id.btnStartApp);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();

        assertEquals(OnboardingActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
