package unnamed;

/** Base64 decoding that takes the URL-safe and the standard alphabet, as JSON web tokens are written. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        return com.google.api.client.util.Base64.decodeBase64(text);
    }
}
