// Stand-in for the Google Mobile Ads event type MediaWorker's merged consumer receives.
package app.media2;

public class MediaEvent {
}
