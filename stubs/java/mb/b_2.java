// Stand-in for Branch's content metadata (io.branch.referral.util.ContentMetadata) under its
// obfuscated name, with the fields app.deeplink.LinkContent reads: schema, quantity, price,
// currency, sku, product name, brand, category, condition, variant, rating, rating average, count
// and maximum, street, city, region, country, postal code, latitude, longitude, image captions, and
// the custom entries.
package mb;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class b_2 implements Parcelable, Serializable {
    public int v;
    public Double w;
    public Double x;
    public int y;
    public String z;
    public String A;
    public String B;
    public int C;
    public int D;
    public String E;
    public Double F;
    public Double G;
    public Integer H;
    public Double I;
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public Double O;
    public Double P;
    public final ArrayList<String> Q = new ArrayList<>();
    public final HashMap<String, String> customMetadata = new HashMap<>();

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return (b_2) parcel.readSerializable();
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
