// Stand-in for the SMSAPI.pl Java client (package pl.smsapi), which no registry serves. Only the
// members WyslijSMSService calls. It sends to the gateway that the setting "sms.adres" names
// (AdresBramki).
package pl.smsapi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import pl.smsapi.exception.ClientException;

/** Credentials given as a login and the MD5 hash of the password. */
public class BasicAuthClient implements Client {

    private final String username;
    private final String password;

    public BasicAuthClient(String username, String md5Password) {
        this.username = username;
        this.password = md5Password;
    }

    /** The login and the MD5 hash of the password as the parameters "username" and "password". */
    @Override
    public void uwierzytelnij(Map<String, String> naglowki, Map<String, String> parametry) {
        parametry.put("username", username);
        parametry.put("password", password);
    }

    /** Credentials from the plain password, which is kept only as its MD5 hash (hex). */
    public static BasicAuthClient createFromRawPassword(String username, String rawPassword) throws ClientException {
        try {
            byte[] skrot = MessageDigest.getInstance("MD5").digest(rawPassword.getBytes(StandardCharsets.UTF_8));
            return new BasicAuthClient(username, String.format("%032x", new BigInteger(1, skrot)));
        } catch (NoSuchAlgorithmException e) {
            throw new ClientException(e.getMessage(), 101);
        }
    }
}
