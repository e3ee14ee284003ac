/*
 * Resolves color state lists through a process-wide cache held in ResourceCache, and forwards
 * drawable lookups. A lookup first checks, under cacheLock, the entries stored for the pair of
 * resources and theme. A hit counts only if it matches the current configuration and theme. On a
 * miss the method reads the resource value, inflates non-color values from XML and caches the
 * result, and otherwise falls back to the framework loader.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.q0_2;

import compat.Placeholder;

import cache.ColorInflater;
import cache.ResourceCache;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int i) {
        Object placeholder = Placeholder.EMPTY;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValues = ResourceCache.typedValue;
        // The cache is keyed first by resources and theme, then by resource id inside a
        // SparseArray.
        ResourceCache.CacheKey key = new ResourceCache.CacheKey(resources, theme);
        Object lock = ResourceCache.cacheLock;
        ColorStateList list;
        ColorStateList result;
        lookup:
        {
            // The lock covers only this lookup; inflation below runs without it, and storing the
            // result takes the lock again.
            synchronized (lock) {
                SparseArray<ResourceCache.CacheEntry> entries = ResourceCache.colorStateCache.get(key);
                list = null;
                if (entries != null && entries.size() > 0) {
                    ResourceCache.CacheEntry entry = entries.get(i);
                    if (entry != null) {
                        // An entry is reused only when its configuration equals the current one
                        // and its theme hash matches: 0 for a null theme, otherwise
                        // theme.hashCode().
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            break lookup;
                        }
                        // cached for another configuration or theme
                        entries.remove(i);
                    }
                }
                // Reached on every miss: there are no entries for the key, no entry for the id, or
                // a stale entry was just removed.
                result = null;
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> values = ResourceCache.typedValue;
            // A single TypedValue per thread is reused for resolution, created on first use in
            // each thread.
            TypedValue value = values.get();
            if (value == null) {
                value = new TypedValue();
                values.set(value);
            }
            // Passing true follows resource references, so an alias is judged by the type of the
            // value it finally points to.
            resources.getValue(i, value, true);
            int type = value.type;
            // plain color values are left to the framework, everything else is inflated from XML
            if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser xml = resources.getXml(i);
                // An inflation failure is logged and leaves list null, which routes the call to
                // the framework loader; the parser is closed either way.
                try {
                    list = ColorInflater.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    xml.close();
                }
            }
            // list is non-null only after a successful XML inflation.
            if (list != null) {
                synchronized (ResourceCache.cacheLock) {
                    WeakHashMap<ResourceCache.CacheKey, SparseArray<ResourceCache.CacheEntry>> cache = ResourceCache.colorStateCache;
                    SparseArray<ResourceCache.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    // The entry records the configuration and theme current when it is stored, and
                    // later lookups compare against them.
                    entries.append(i, new ResourceCache.CacheEntry(list, key.resources.getConfiguration(), theme));
                    result = list;
                }
            } else {
                // Also reached for plain color values, which skip inflation; results from this
                // branch are not cached here.
                result = ResourceCache.FrameworkLoader.getColorStateList(resources, i, theme);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int i) {
        // Returns whatever q0_2.c().e produces for this context and resource id.
        return q0_2.c().e(context, i);
    }
}
