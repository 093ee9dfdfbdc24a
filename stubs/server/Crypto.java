// Replacement for the app's backend: key exchange, file encryption and hashing of the local test server.
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The scheme shared with the app:
 * DH over the RFC 3526 2048-bit MODP group (g = 2); K = SHA-256(unsigned big-endian S, no sign
 * byte, no padding); the secret travels as base64(iv16 || AES-256-CBC/PKCS5(K, UTF-8 secret)).
 * Files are iv16 || AES-256-CBC/PKCS5 with the AES key SHA-256(UTF-8(key + ":" + bid)).
 */
final class Crypto {

    static final BigInteger P = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A0879"
            + "8E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B"
            + "0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA4836"
            + "1C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804"
            + "F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6"
            + "955817183995497CEA956AE515D2261898FA051015728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);
    static final BigInteger G = BigInteger.TWO;

    static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** Answers a key exchange: {"B": hex, "password": base64(iv || enc(K, secret))}; null if the parameters are refused. */
    static Object[] exchange(String pHex, String gHex, String aHex, String secret) {
        BigInteger p, g, a;
        try {
            p = new BigInteger(pHex, 16);
            g = new BigInteger(gHex, 16);
            a = new BigInteger(aHex, 16);
        } catch (RuntimeException e) {
            return null;
        }
        if (!p.equals(P) || !g.equals(G)) return null;
        if (a.compareTo(BigInteger.ONE) <= 0 || a.compareTo(P.subtract(BigInteger.ONE)) >= 0) return null;
        BigInteger b = new BigInteger(2040, RANDOM).setBit(2039);
        BigInteger bigB = G.modPow(b, P);
        byte[] k = sha256(unsigned(a.modPow(b, P)));
        byte[] iv = randomBytes(16);
        byte[] enc = aes(Cipher.ENCRYPT_MODE, k, iv, secret.getBytes(StandardCharsets.UTF_8));
        return new Object[]{bigB.toString(16), Base64.getEncoder().encodeToString(concat(iv, enc))};
    }

    static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b.length > 1 && b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    /** The app's file format, with a fresh IV. */
    static byte[] encryptFile(byte[] data, String key, String bid) {
        byte[] iv = randomBytes(16);
        return concat(iv, aes(Cipher.ENCRYPT_MODE, fileKey(key, bid), iv, data));
    }

    private static byte[] fileKey(String key, String bid) {
        return sha256((key + ":" + bid).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    static String md5Hex(byte[] data) {
        return HexFormat.of().formatHex(digest("MD5", data));
    }

    private static byte[] digest(String alg, byte[] data) {
        try {
            return MessageDigest.getInstance(alg).digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Salted password hash: PBKDF2-HMAC-SHA256. */
    static byte[] passwordHash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String randomHex(int bytes) {
        return HexFormat.of().formatHex(randomBytes(bytes));
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
