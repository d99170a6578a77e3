/*
 * Signs a string with HMAC-SHA1 under a string key and returns the 20-byte result as 40 lower-case
 * hex characters, which toHexString builds.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    private static String toHexString(byte[] bytes) {

        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            // %02x keeps a leading zero, so 0x0a gives "0a", and a negative byte prints unsigned,
            // so -1 gives "ff".
            formatter.format("%02x", b);
        }

        return formatter.toString();
    }

    public static String hmacSha1(String value, String key)
            throws SignatureException, NoSuchAlgorithmException, InvalidKeyException
    {
            String type = "HmacSHA1";
            // Key and value become bytes through the platform default charset.
            SecretKeySpec secret = new SecretKeySpec(key.getBytes(), type);
            Mac mac = Mac.getInstance(type);
            mac.init(secret);
            byte[] bytes = mac.doFinal(value.getBytes());
            return toHexString(bytes);
    }
}
