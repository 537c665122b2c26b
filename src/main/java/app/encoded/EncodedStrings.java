package app.encoded;

/**
 * The face-verification licence that RealCertificateDialog hands to the SDK. The app keeps it
 * encoded and its data is not in the tree, so there is nothing to select: the licence is empty.
 */
public final class EncodedStrings {

    public static String select() {
        return "";
    }
}
