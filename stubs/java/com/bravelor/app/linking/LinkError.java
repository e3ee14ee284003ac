// Stand-in for Branch's error (io.branch.referral.BranchError), under the name the app's sharing
// code uses: the same error as deeplink.DeepLinkError.
package com.bravelor.app.linking;

import deeplink.DeepLinkError;

public final class LinkError extends DeepLinkError {

    public LinkError(String message, int code) {
        super(message, code);
    }
}
