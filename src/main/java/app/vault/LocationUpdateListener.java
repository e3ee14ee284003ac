/*
 * Receives location updates for the verify screen and keeps only the first fix. It stores that fix
 * in the fragment's lastLocation, where BreakInPhotoCallback reads it, and unregisters itself from
 * the fragment's LocationManager straight away.
 */
package app.vault;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

public final class LocationUpdateListener implements LocationListener {
    public final VerifyPasscodeFragment fragment;

    public LocationUpdateListener(VerifyPasscodeFragment verifyPasscodeFragment) {
        this.fragment = verifyPasscodeFragment;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        Log.e("location found", "" + location);
        VerifyPasscodeFragment verifyPasscodeFragment = this.fragment;
        verifyPasscodeFragment.lastLocation = location;
        verifyPasscodeFragment.getLocationManager().removeUpdates(this);
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }
}
