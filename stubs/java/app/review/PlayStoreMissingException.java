// Stand-in for Play Core's review error when the Play Store is missing, under the app's name for
// it (see ReviewService).
package app.review;

public final class PlayStoreMissingException extends Exception {

    public PlayStoreMissingException() {
        super("Play Store app is either not installed or not the official version");
    }
}
