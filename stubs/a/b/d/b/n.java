package a.b.d.b;

/** Stand-in for the splash-ad SDK's load error (the SDK is not here); b() is its message. */
public class n {
    private final String message;

    public n(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
