// Stand-in for Google Mobile Ads' internal IAdapterCreator: the module's maker of mediation adapters.
package app.media2;

import android.os.IInterface;

public interface u00 extends IInterface {
}
