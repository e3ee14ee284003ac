/*
 * Builds v8.b_2 registrations for LibraryInfo.class in two forms. constant creates the
 * LibraryVersion immediately, so a null name or version throws at this call. fromContext adds an
 * n_2 naming Context.class and sets LibraryVersionComponent as e. That component reads the Context
 * and calls the provider only when its a method runs.
 */
package libraryversion;

import android.content.Context;

import v8.n_2;

public final class LibraryVersionComponents {

  public interface VersionProvider<T> {
    String getVersion(T context);
  }

  public static v8.b_2<?> constant(String libraryName, String version) {
    LibraryVersion info = new LibraryVersion(libraryName, version);
    v8.b_2.b_3 builder =
        v8.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.e = new v8.a_2(info);
    return builder.b();
  }

  public static v8.b_2<?> fromContext(String libraryName, VersionProvider<Context> provider) {
    v8.b_2.b_3 builder = v8.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.a(new n_2(Context.class, 1, 0));
    builder.e = new LibraryVersionComponent(libraryName, provider);
    return builder.b();
  }
}
