/*
 * Starts the replacement servers of stubs/ that stand in for the app's outside hosts (each one's file says which).
 * Port: the first argument, else 8089.
 */
package stubs.server;

public final class Servers {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "8089");
        BackendServer.start(port);
        System.out.println("Backend replacement listening on http://localhost:" + port + "/");
    }
}
