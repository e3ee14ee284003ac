// Stand-in for firebase-common's UserAgentPublisher: a = the user agent string of the Firebase SDKs in use.
package x9;

public interface g_2 {
    String a();
}
