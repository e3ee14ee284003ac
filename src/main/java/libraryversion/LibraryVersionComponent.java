/*
 * Factory whose a method builds a LibraryVersion on demand. It casts the container to y, reads the
 * Context from it, asks the stored VersionProvider for the version, and pairs that with the stored
 * name. A null name or version throws NullPointerException in LibraryVersion.
 */
package libraryversion;

import android.content.Context;

import v8.y;

public final class LibraryVersionComponent implements v8.e_2 {

  public final String libraryName;
  public final LibraryVersionComponents.VersionProvider versionProvider;

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  @Override
  public Object a(v8.c_2 container) {
    Context context = (Context) ((y) container).a(Context.class);
    return new LibraryVersion(libraryName, versionProvider.getVersion(context));
  }
}
