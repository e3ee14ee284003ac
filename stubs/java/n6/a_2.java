// Stand-in for Play services' IObjectWrapper: an object handed across a binder.
package n6;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
