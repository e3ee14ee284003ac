/*
 * Immutable value pairing a user-agent string with a list of date strings; equality, hashing and
 * text form use both fields. A null user agent is rejected at construction, while the list is
 * stored as given.
 */
package app.heartbeat;

import java.util.List;

public final class AutoValue_HeartBeatResult extends HeartBeatResult {
    
    public final String userAgent;
    
    public final List<String> usedDates;
    
    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }
    
    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }
    
    @Override
    public final boolean equals(final Object cmp) {
        // Accepts any HeartBeatResult, not just this class, and compares through its getters, so
        // two implementations with equal fields count as equal.
        return cmp == this || (cmp instanceof HeartBeatResult && this.userAgent.equals(((HeartBeatResult)cmp).getUserAgent()) && this.usedDates.equals(((HeartBeatResult)cmp).getUsedDates()));
    }
    
    @Override
    public final int hashCode() {
        // Multiplication binds before XOR: the user-agent hash is XORed with 1000003 and
        // multiplied by it, then XORed with the list's hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = androidx.activity.e_2.a("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        sb.append(this.usedDates);
        sb.append("}");
        return sb.toString();
    }
    
    public AutoValue_HeartBeatResult(final String s, final List<String> list) {
        if (s == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = s;
        this.usedDates = list;
    }
}
