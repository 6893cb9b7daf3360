package adsplash;

/**
 * The splash hides its config address as cipher text. It is not decoded here: decrypt always
 * throws, and the splash's own catch leaves configUrl at its earlier value, the setting config.url.
 */
public class Crypto {
    public static String decrypt(String cipherText) {
        throw new UnsupportedOperationException("the config address is not decoded");
    }
}
