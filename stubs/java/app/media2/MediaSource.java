// Stand-in (see services.Response): the source R8 merged into MediaWorker's mode 2 constructor.
package app.media2;

public class MediaSource {
}
