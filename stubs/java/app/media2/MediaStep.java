// Stand-in for the consumer interface of the Google Mobile Ads code merged into MediaWorker: accept = receive an
// event.
package app.media2;

public interface MediaStep {
    void accept(Object event);
}
