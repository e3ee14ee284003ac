package ads.mediation;

import video.VideoControl;

/**
 * Supplies a video controller.
 */
public interface VideoControllerProvider {
    VideoControl getVideoController();
}
