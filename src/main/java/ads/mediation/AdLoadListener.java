package ads.mediation;

import ads.AdLoadError;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Listener for ad loading failures.
 */
@ParametersAreNonnullByDefault
public interface AdLoadListener<MediationAdT, MediationAdCallbackT> {

  /**
   * Called when ad loading fails.
   *
   * @param loadAdError the error describing why the ad failed to load.
   */
  void onLoadFailure(AdLoadError loadAdError);
}
