// Stand-in for the Firebase Realtime Database client's RequestResultCallback.
package callback;

public interface ResultCallback {
    void onResult(String status, String reason);
}
