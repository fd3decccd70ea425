package pl.ixranix.pomost.empatia.waw;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

import pl.gov.telbelia.xsd.waw.ZestawWAW;

/**
 * Names a WAW set in the repository of sets: the SHA-1 of the set's code, in hex. Its first two
 * characters name the set's folder and the rest its subfolder, the layout PlikiZestawuWAW gives
 * for a code.
 */
public final class EnkoderWAW {

    private EnkoderWAW() {
    }

    public static String kod(ZestawWAW zestaw) {
        return Hashing.sha1().hashString(zestaw.getKod(), StandardCharsets.UTF_8).toString();
    }
}
