// Stand-in for the Firebase Realtime Database client's Utilities.hardAssert.
package l4;

public final class i_2 {
    private i_2() {
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
