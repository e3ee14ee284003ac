/*
 * Immutable pair of a library name and a version string, both required non-null, with value-based
 * equality. equals accepts any LibraryInfo and compares through its getters. hashCode mixes the
 * two strings' hash codes, so equal pairs hash alike.
 */
package libraryversion;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Each argument is checked before its field is set, so a null name throws before version
        // is examined.
        if (libraryName == null) throw new NullPointerException("Null libraryName");
        this.libraryName = libraryName;
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
    }

    @Nonnull
    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Nonnull
    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryInfo with an equal name and version counts as equal, not only another
        // LibraryVersion. Null fails instanceof and returns false.
        if (o instanceof LibraryInfo) {
            LibraryInfo that = (LibraryInfo) o;
            return this.libraryName.equals(that.getLibraryName())
                    && this.version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Multiply, then XOR, per field. With a name hash of 97 this step gives 1000003 ^ 97 =
        // 999970, and the next multiply may overflow, which wraps in int arithmetic.
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }
}
