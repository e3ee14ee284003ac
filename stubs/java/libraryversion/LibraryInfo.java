// Stand-in for firebase-common's LibraryVersion (com.google.firebase.platforminfo.LibraryVersion): a Firebase
// library's name and version, as the user agent lists them.
package libraryversion;

public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
