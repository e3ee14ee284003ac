/*
 * Holds the description of one piece of shareable content and turns it into a ShareLinkBuilder
 * whose parameters carry that content. Instances come from the no-arg constructor with defaults,
 * or are rebuilt from a Parcel by CREATOR, which must read values in exactly the order
 * writeToParcel writes them. createLinkBuilder first copies the caller's LinkParams settings. It
 * then adds $-prefixed keys from this object's fields, flattens the metadata object into a
 * JSONObject and copies each entry as a parameter. Index modes are kept as IndexMode ordinals in
 * plain int fields.
 */
package app.deeplink;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.bravelor.app.linking.ShareLinkBuilder;
import kb.u_2;
import kb.v_2;

import mb.a_2;
import mb.b_2;
import mb.c_2;
import com.bravelor.app.deeplink.LinkParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LinkContent implements Parcelable {
    public String canonicalIdentifier;
    public String canonicalUrl;
    public String description;
    public String imageUrl;
    /**
     * Ordinal of an IndexMode; 0 (PUBLIC) makes createLinkBuilder send $publicly_indexable as
     * "true", and any other value sends "false".
     */
    public int publicIndexMode;
    public b_2 metadata;
    public String title;
    /**
     * Ordinal of an IndexMode; it is parcelled and defaults to PUBLIC, but createLinkBuilder does
     * not read it.
     */
    public int contentIndexMode;
    /**
     * Final and created in the constructor, so parcel reading appends to this list instead of
     * replacing it.
     */
    public final ArrayList<String> keywords;
    /**
     * Milliseconds since the epoch, set at construction and then overwritten when read from a
     * parcel.
     */
    public long creationTime;
    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them; a change
     * to one side must be mirrored on the other, or every later value is read from the wrong
     * position.
     */
    public static final android.os.Parcelable.Creator CREATOR = new android.os.Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel it) {
            // Starts from the no-arg constructor, so keywords and metadata already exist and the
            // fresh creationTime is replaced just below.
            LinkContent linkContent = new LinkContent();
            linkContent.creationTime = it.readLong();
            linkContent.canonicalIdentifier = it.readString();
            linkContent.canonicalUrl = it.readString();
            linkContent.title = it.readString();
            linkContent.description = it.readString();
            linkContent.imageUrl = it.readString();
            // unused slot, always written as 0
            it.readLong();

            // Passing the int through values() checks it: 1 gives PRIVATE and back 1, while a
            // value outside 0..1 throws ArrayIndexOutOfBoundsException instead of storing an
            // unknown mode.
            linkContent.publicIndexMode = IndexMode.values()[it.readInt()].ordinal();
            // Null when a null list was written, in which case the empty list from the constructor
            // stays.
            ArrayList localKeywords = (ArrayList) it.readSerializable();
            if (localKeywords != null) {
                linkContent.keywords.addAll(localKeywords);
            }

            // Can be null if null was written; createLinkBuilder reads its fields and needs it
            // non-null.
            linkContent.metadata = (b_2) it.readParcelable(b_2.class.getClassLoader());

            linkContent.contentIndexMode = IndexMode.values()[it.readInt()].ordinal();
            return linkContent;
        }

        @Override
        public Object[] newArray(int size) {
            return new LinkContent[size];
        }
    };

    /** Index modes stored by ordinal; the first one marks content as publicly indexable. */
    public enum IndexMode {
        PUBLIC,
        PRIVATE
    }

    /**
     * Keys starting with $ come from this object and its metadata, and linkParams.properties entries are
     * added last.
     */
    public final ShareLinkBuilder createLinkBuilder(Context context, LinkParams linkParams) {
        ShareLinkBuilder lp = new ShareLinkBuilder(context);
        // copy over every link parameter that is set
        if (linkParams.tags != null) {
            // Tags are appended to any list the builder already holds, while each single-valued
            // setting below replaces the builder's value only when the caller set one.
            if (lp.tags == null) {
                lp.tags = new ArrayList<>();
            }

            lp.tags.addAll(linkParams.tags);
        }

        if (linkParams.feature != null) {
            lp.feature = linkParams.feature;
        }

        if (linkParams.alias != null) {
            lp.alias = linkParams.alias;
        }

        if (linkParams.channel != null) {
            lp.channel = linkParams.channel;
        }

        if (linkParams.stage != null) {
            lp.stage = linkParams.stage;
        }

        if (linkParams.campaign != null) {
            lp.campaign = linkParams.campaign;
        }

        // Null or empty strings are skipped, so the constructor's "" defaults and an unset
        // imageUrl add no key.
        if (!TextUtils.isEmpty(this.title)) {
            lp.addParameters("$og_title", this.title);
        }

        if (!TextUtils.isEmpty(this.canonicalIdentifier)) {
            lp.addParameters("$canonical_identifier", this.canonicalIdentifier);
        }

        if (!TextUtils.isEmpty(this.canonicalUrl)) {
            lp.addParameters("$canonical_url", this.canonicalUrl);
        }

        JSONArray keywordsArray = new JSONArray();
        for (String keyword : this.keywords) {
            keywordsArray.put(keyword);
        }

        // An empty keyword list adds no $keywords key rather than an empty array.
        if (keywordsArray.length() > 0) {
            lp.addParameters("$keywords", keywordsArray);
        }

        if (!TextUtils.isEmpty(this.description)) {
            lp.addParameters("$og_description", this.description);
        }

        if (!TextUtils.isEmpty(this.imageUrl)) {
            lp.addParameters("$og_image_url", this.imageUrl);
        }

        // Always added, as the text "true" or "false"; with the default PUBLIC ordinal 0 the value
        // is "true".
        lp.addParameters("$publicly_indexable", (new StringBuilder()).append(this.publicIndexMode == IndexMode.PUBLIC.ordinal()).toString());

        // serialize the content metadata into JSON and add each entry as a link parameter
        b_2 contentMetadata = this.metadata;
        // A zero int or a null number means the value is unset and it is left out of the JSON.
        JSONObject metadataJson = new JSONObject();
        try {
            int schema = contentMetadata.v;
            if (schema != 0) {
                metadataJson.put("$content_schema", a_2.b(schema));
            }
            Double quantity = contentMetadata.w;
            if (quantity != null) {
                metadataJson.put("$quantity", quantity);
            }
            Double price = contentMetadata.x;
            if (price != null) {
                metadataJson.put("$price", price);
            }
            int currency = contentMetadata.y;
            if (currency != 0) {
                metadataJson.put("$currency", u_2.c(currency));
            }
            if (!TextUtils.isEmpty(contentMetadata.z)) {
                metadataJson.put("$sku", contentMetadata.z);
            }
            if (!TextUtils.isEmpty(contentMetadata.A)) {
                metadataJson.put("$product_name", contentMetadata.A);
            }
            if (!TextUtils.isEmpty(contentMetadata.B)) {
                metadataJson.put("$product_brand", contentMetadata.B);
            }
            int category = contentMetadata.C;
            if (category != 0) {
                metadataJson.put("$product_category", v_2.c(category));
            }
            int condition = contentMetadata.D;
            if (condition != 0) {
                metadataJson.put("$condition", c_2.b(condition));
            }
            if (!TextUtils.isEmpty(contentMetadata.E)) {
                metadataJson.put("$product_variant", contentMetadata.E);
            }
            Double rating = contentMetadata.F;
            if (rating != null) {
                metadataJson.put("$rating", rating);
            }
            Double ratingAverage = contentMetadata.G;
            if (ratingAverage != null) {
                metadataJson.put("$rating_average", ratingAverage);
            }
            Integer ratingCount = contentMetadata.H;
            if (ratingCount != null) {
                metadataJson.put("$rating_count", ratingCount);
            }
            Double ratingMax = contentMetadata.I;
            if (ratingMax != null) {
                metadataJson.put("$rating_max", ratingMax);
            }
            if (!TextUtils.isEmpty(contentMetadata.J)) {
                metadataJson.put("$address_street", contentMetadata.J);
            }
            if (!TextUtils.isEmpty(contentMetadata.K)) {
                metadataJson.put("$address_city", contentMetadata.K);
            }
            if (!TextUtils.isEmpty(contentMetadata.L)) {
                metadataJson.put("$address_region", contentMetadata.L);
            }
            if (!TextUtils.isEmpty(contentMetadata.M)) {
                metadataJson.put("$address_country", contentMetadata.M);
            }
            if (!TextUtils.isEmpty(contentMetadata.N)) {
                metadataJson.put("$address_postal_code", contentMetadata.N);
            }
            Double latitude = contentMetadata.O;
            if (latitude != null) {
                metadataJson.put("$latitude", latitude);
            }
            Double longitude = contentMetadata.P;
            if (longitude != null) {
                metadataJson.put("$longitude", longitude);
            }
            // The caption array is put into the object before it is filled; the object keeps that
            // same array, so captions added afterwards still appear.
            if (contentMetadata.Q.size() > 0) {
                JSONArray captions = new JSONArray();
                metadataJson.put("$image_captions", captions);
                for (String caption : contentMetadata.Q) {
                    captions.put(caption);
                }
            }
            // Custom entries go in after the $ keys, so a custom key equal to one of them replaces
            // that value in the JSON.
            if (contentMetadata.customMetadata.size() > 0) {
                for (String customKey : contentMetadata.customMetadata.keySet()) {
                    metadataJson.put(customKey, contentMetadata.customMetadata.get(customKey));
                }
            }
        } catch (JSONException e) {
            // A failing put, such as a NaN or infinite Double that JSONObject rejects, ends the
            // block early; entries already put are still copied below.
            e.printStackTrace();
        }

        try {
            // Each JSON entry, including nested arrays, is handed to the builder as its own
            // parameter.
            Iterator<String> metadataKeys = metadataJson.keys();
            while (metadataKeys.hasNext()) {
                String k = metadataKeys.next();
                lp.addParameters(k, metadataJson.get(k));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // linkParams.properties must not be null.
        HashMap<String, String> paramsTemp = linkParams.properties;
        for (String k : paramsTemp.keySet()) {
            lp.addParameters(k, paramsTemp.get(k));
        }

        return lp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout CREATOR reads; the 0L fills the slot it skips.
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.canonicalIdentifier);
        parcel.writeString(this.canonicalUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(0L);
        parcel.writeInt(this.publicIndexMode);
        parcel.writeSerializable(this.keywords);
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeInt(this.contentIndexMode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    public LinkContent() {
        super();
        // Defaults: empty strings except imageUrl, which stays null; both modes PUBLIC;
        // creationTime the current time in milliseconds.
        this.metadata = new b_2();
        this.keywords = new ArrayList<>();
        this.canonicalIdentifier = "";
        this.canonicalUrl = "";
        this.title = "";
        this.description = "";
        this.publicIndexMode = IndexMode.PUBLIC.ordinal();
        this.contentIndexMode = IndexMode.PUBLIC.ordinal();
        this.creationTime = System.currentTimeMillis();
    }

}
