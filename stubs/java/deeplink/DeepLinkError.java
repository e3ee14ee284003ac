// Stand-in for Branch's error (io.branch.referral.BranchError), under the app's name for it: what
// went wrong, and its code.
package deeplink;

public class DeepLinkError {
    public final String message;
    public final int code;

    public DeepLinkError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
