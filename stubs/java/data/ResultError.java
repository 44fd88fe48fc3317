// Stand-in for the Firebase Realtime Database client's DatabaseError.
package data;

public final class ResultError {
    public final int code;
    public final String message;

    public ResultError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
