package k2;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;

/**
 * Stand-in for the app's AWS credentials provider. The original was built from a Context alone (a
 * sign-in service's identity pool, whose id and region the shrinker folded away). The S3 server this
 * project runs against needs no sign-in, so the S3 client sends its requests unsigned.
 */
public class p implements AWSCredentialsProvider {
    public p(Context context) {
    }

    @Override
    public AWSCredentials getCredentials() {
        return new AnonymousAWSCredentials();
    }

    @Override
    public void refresh() {
    }
}
