// Stand-in for Branch's content metadata (io.branch.referral.util.ContentMetadata), under the
// name the app's sharing code uses: the same metadata as mb.b_2, where LinkContent reads it.
package com.bravelor.app.deeplink;

public final class LinkMetadata extends mb.b_2 {
}
