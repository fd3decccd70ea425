package pl.ixranix.empatia.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A PKCS#12 key store kept in a file, guarded by one password for the store and its keys. Failures
 * are thrown unchecked: IllegalStateException for the key store, UncheckedIOException for the file.
 */
public final class PKCS12Utils {

    private static final String TYP = "PKCS12";

    private PKCS12Utils() {
    }

    /**
     * The store held in the file, or an empty store when there is no such file yet.
     */
    public static KeyStore load(Path plik, String haslo) {
        try {
            KeyStore skladnica = KeyStore.getInstance(TYP);
            // A missing file gives an empty store. An existing file with a wrong password fails in
            // load with IOException, thrown as UncheckedIOException.
            if (Files.exists(plik)) {
                try (InputStream in = Files.newInputStream(plik)) {
                    skladnica.load(in, haslo.toCharArray());
                }
            } else {
                // A KeyStore must be loaded before use; null input gives it empty.
                skladnica.load(null, null);
            }
            return skladnica;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the key with its certificate chain under the alias, replacing what was there.
     */
    public static void setKeyEntry(KeyStore skladnica, String alias, PrivateKey klucz, String haslo, List<X509Certificate> lancuch) {
        try {
            // The entry exists only in memory until store writes it. A private key needs a
            // non-empty chain starting with its own certificate, or KeyStore throws
            // IllegalArgumentException.
            skladnica.setKeyEntry(alias, klucz, haslo.toCharArray(), lancuch.toArray(new Certificate[0]));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the store to the file, making its directories when missing.
     */
    public static void store(KeyStore skladnica, Path plik, String haslo) {
        try {
            if (plik.getParent() != null) {
                // A bare file name has no parent directory to make.
                Files.createDirectories(plik.getParent());
            }
            // The file's former contents are replaced.
            try (OutputStream out = Files.newOutputStream(plik)) {
                skladnica.store(out, haslo.toCharArray());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The key under the alias, or null when there is none.
     */
    public static Key getKey(KeyStore skladnica, String alias, String haslo) {
        try {
            // Also null when the alias holds only a certificate. A wrong password throws
            // IllegalStateException.
            return skladnica.getKey(alias, haslo.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
