package pl.ixranix.empatia.utils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * Key pairs for certification requests.
 */
public final class CSRUtils {

    private static final String ALGORYTM = "RSA";
    private static final int DLUGOSC_KLUCZA = 2048;

    private CSRUtils() {
    }

    /**
     * A fresh RSA key pair of 2048 bits.
     */
    public static KeyPair generateKeyPair() {
        try {
            // Every Java platform must support RSA key pair generation, so the unchecked rethrow
            // is not expected to fire.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORYTM);
            // Each call makes a new pair; nothing is kept.
            generator.initialize(DLUGOSC_KLUCZA);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
