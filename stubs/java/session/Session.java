// Stand-in for the measurement SDK interpreter's session, in which requests run.
package session;

public class Session {
}
