// Stand-in for the Firebase Realtime Database client's QuerySpec: a path and its query params.
package events;

import java.util.Objects;

import registration.RequestKey;

public final class CacheKeyFactory {
    public final RequestKey key;
    /** The query's filters; null loads all data at the path. */
    public final Object params;

    public CacheKeyFactory(RequestKey key, Object params) {
        this.key = key;
        this.params = params;
    }

    public static CacheKeyFactory create(RequestKey key) {
        return new CacheKeyFactory(key, null);
    }

    public boolean loadsAllData() {
        return this.params == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKeyFactory && Objects.equals(((CacheKeyFactory) o).key, this.key)
                && Objects.equals(((CacheKeyFactory) o).params, this.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.params);
    }
}
