package results;

import app.media2.ResultUtils;

/**
 * Another name for ResultUtils (kotlin.ResultKt.throwOnFailure).
 */
public final class ResultChecks extends ResultUtils {
    private ResultChecks() {
    }
}
