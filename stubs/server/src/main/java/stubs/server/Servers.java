/*
 * Starts the replacement servers of stubs/ that stand in for the app's outside hosts (each one's file says which),
 * and, for Amazon S3, s3proxy (from the registry) on the next port, keeping objects in memory.
 * Port: the first argument, else 8089.
 */
package stubs.server;

import java.net.URI;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStore;
import org.jclouds.blobstore.BlobStoreContext;

public final class Servers {
    /** The bucket the app keeps its users' media in (MediaData.generateBucketPath). */
    static final String BUCKET = "bravelor-users-media";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "8089");
        BackendServer.start(port);
        // The app's credentials are anonymous (stubs/java/k2/p.java), so requests are not checked.
        BlobStore store = ContextBuilder.newBuilder("transient").build(BlobStoreContext.class).getBlobStore();
        store.createContainerInLocation(null, BUCKET);
        S3Proxy s3 = S3Proxy.builder().blobStore(store).endpoint(URI.create("http://127.0.0.1:" + (port + 1)))
                .awsAuthentication(AuthenticationType.NONE, null, null).build();
        s3.start();
        System.out.println("S3 replacement (s3proxy) on http://localhost:" + (port + 1) + "/, bucket " + BUCKET);
        System.out.println("Backend replacement listening on http://localhost:" + port + "/");
    }
}
