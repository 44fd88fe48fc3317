// Stand-in for the Firebase Realtime Database client's Utilities.hardAssert.
package util;

public final class Utilities {
    private Utilities() {
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
