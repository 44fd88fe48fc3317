// Stand-in for the Firebase Realtime Database client's ValueEventListener (the app's registration
// handles the values itself, so no member is called).
package data;

public interface ValueListener {
}
