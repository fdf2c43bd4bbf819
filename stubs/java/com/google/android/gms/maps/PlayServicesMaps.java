// Stand-in for Google Play services' maps side, the device's program that fills play-services-maps' CameraUpdateFactory
// and BitmapDescriptorFactory when an app calls MapsInitializer. Play services is not rebuilt and no map is drawn:
// each factory call hands back a CameraUpdate or BitmapDescriptor that keeps the call's arguments, for the placeholder
// GoogleMap (stubs/java/com/google/maps/android/compose) to receive. The host installs it before the app starts.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PinConfig;

public final class PlayServicesMaps {

    private PlayServicesMaps() {
    }

    /** Fills both factories, as Play services does for an app that initializes the maps. */
    public static void install() {
        CameraUpdateFactory.zza(new CameraUpdates());
        BitmapDescriptorFactory.zza(new BitmapDescriptors());
    }

    /** The call's arguments, wrapped as the factories take a delegate's answer. */
    private static IObjectWrapper keep(Object... arguments) {
        return ObjectWrapper.wrap(arguments);
    }

    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        @Override public IObjectWrapper newCameraPosition(CameraPosition position) { return keep(position); }
        @Override public IObjectWrapper newLatLng(LatLng latLng) { return keep(latLng); }
        @Override public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return keep(bounds, padding); }
        @Override public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return keep(bounds, width, height, padding);
        }
        @Override public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) { return keep(latLng, zoom); }
        @Override public IObjectWrapper scrollBy(float x, float y) { return keep(x, y); }
        @Override public IObjectWrapper zoomBy(float amount) { return keep(amount); }
        @Override public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return keep(amount, x, y); }
        @Override public IObjectWrapper zoomIn() { return keep(); }
        @Override public IObjectWrapper zoomOut() { return keep(); }
        @Override public IObjectWrapper zoomTo(float zoom) { return keep(zoom); }
        @Override public IBinder asBinder() { return null; }
    }

    /** The delegate interface of BitmapDescriptorFactory in play-services-maps 19.2.0, in the factory's order of calls. */
    private static final class BitmapDescriptors implements zzk {
        @Override public IObjectWrapper zzd() { return keep(); } // defaultMarker()
        @Override public IObjectWrapper zze(float hue) { return keep(hue); } // defaultMarker(hue)
        @Override public IObjectWrapper zzf(String assetName) { return keep(assetName); } // fromAsset
        @Override public IObjectWrapper zzg(Bitmap image) { return keep(image); } // fromBitmap
        @Override public IObjectWrapper zzh(String fileName) { return keep(fileName); } // fromFile
        @Override public IObjectWrapper zzi(String absolutePath) { return keep(absolutePath); } // fromPath
        @Override public IObjectWrapper zzj(PinConfig pinConfig) { return keep(pinConfig); } // fromPinConfig
        @Override public IObjectWrapper zzk(int resourceId) { return keep(resourceId); } // fromResource
        @Override public IBinder asBinder() { return null; }
    }
}
