// Stand-in for androidx.core ResourcesCompat's private colour-state-list cache: per resources and theme (CacheKey),
// the lists by id with the configuration and theme they were inflated for (CacheEntry); FrameworkLoader leaves a
// list to the framework.
package cache;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
    public static final Object cacheLock = new Object();
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> colorStateCache = new WeakHashMap<>();

    private ResourceCache() {
    }

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CacheKey && resources.equals(((CacheKey) other).resources)
                    && Objects.equals(theme, ((CacheKey) other).theme);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        public final Configuration configuration;
        public final int themeHash;

        public CacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
            this.value = value;
            this.configuration = new Configuration(configuration);
            this.themeHash = theme == null ? 0 : theme.hashCode();
        }
    }

    public static final class FrameworkLoader {
        private FrameworkLoader() {
        }

        public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
            // There is no API-level check here: this two-argument framework call exists only from
            // API 23, and ResourcesCompat calls it only on 23 or later.
            return resources.getColorStateList(id, theme);
        }
    }
}
