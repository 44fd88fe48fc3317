package android.support.v4.media;

/** String building shorthand. */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder(s);
    }
}
