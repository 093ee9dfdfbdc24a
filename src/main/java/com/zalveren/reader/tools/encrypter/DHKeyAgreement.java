package com.zalveren.reader.tools.encrypter;

import android.util.Base64;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Gets an issue's keys by Diffie-Hellman over the RFC 3526 2048-bit MODP group (g = 2). The client
 * sends p, g and A = g^a mod p in hex; the server answers {"B": hex, "password": base64}. The
 * shared secret S = B^a mod p gives K = SHA-256 of S's unsigned big-endian bytes, and the password
 * is a 16-byte IV followed by the key text under AES-256-CBC/PKCS5Padding with K.
 *
 * An HTML key spec is {password, hex K}. It is stored with a downloaded issue, so its key can be
 * recovered offline.
 */
@Singleton
public class DHKeyAgreement {

    private static final BigInteger P = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD1"
            + "29024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245"
            + "E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3D"
            + "C2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D"
            + "670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9"
            + "DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);

    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;
    private final SecureRandom mRandom = new SecureRandom();

    /** bid to decrypted HTML key, for online reading. */
    private final Map<String, String> mHtmlKeyCache = new HashMap<>();

    @Inject
    public DHKeyAgreement(KonoUserManager konoUserManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
    }

    /**
     * One exchange's private exponent and public value.
     */
    private class Exchange {
        final BigInteger a = new BigInteger(P.bitLength() - 1, mRandom);
        final BigInteger A = G.modPow(a, P);

        /**
         * Reads the server's answer and returns {password, hex K}.
         */
        String[] finish(ResponseBody body) throws Exception {
            JSONObject json = new JSONObject(body.string());
            BigInteger B = new BigInteger(json.getString("B"), 16);
            byte[] secret = B.modPow(a, P).toByteArray();
            // toByteArray may add a sign byte; the unsigned form drops it.
            if (secret.length > 1 && secret[0] == 0) {
                secret = Arrays.copyOfRange(secret, 1, secret.length);
            }
            byte[] k = MessageDigest.getInstance("SHA-256").digest(secret);
            return new String[]{json.getString("password"), toHex(k)};
        }
    }

    public Observable<String[]> getHtmlKeySpec(String bid) {
        return Observable.fromCallable(Exchange::new)
                .flatMap(exchange -> mApiManager.getKonoApi()
                        .getHtmlSecretKey(bid, P.toString(16), G.toString(16), exchange.A.toString(16))
                        .flatMap(body -> Observable.fromCallable(() -> exchange.finish(body))))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Needs no network. A wrong key fails with BadPaddingException.
     */
    public Observable<String> getDecryptedKey(String[] htmlKeySpec) {
        return Observable.fromCallable(() -> decryptPassword(htmlKeySpec[0], htmlKeySpec[1]));
    }

    /**
     * Kept per issue until clearCacheData.
     */
    public Observable<String> getHtmlKey(String bid) {
        synchronized (mHtmlKeyCache) {
            String key = mHtmlKeyCache.get(bid);
            if (key != null) {
                return Observable.just(key);
            }
        }
        return getHtmlKeySpec(bid)
                .flatMap(this::getDecryptedKey)
                .map(key -> {
                    synchronized (mHtmlKeyCache) {
                        mHtmlKeyCache.put(bid, key);
                    }
                    return key;
                });
    }

    /**
     * Sent with the user's id and token; the server gives bundle keys to members only.
     */
    public Observable<String> getBundleKey(String bid) {
        return Observable.fromCallable(Exchange::new)
                .flatMap(exchange -> mApiManager.getKonoApi()
                        .getBundleSecretKey(bid, P.toString(16), G.toString(16), exchange.A.toString(16),
                                mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                        .flatMap(body -> Observable.fromCallable(() -> {
                            String[] spec = exchange.finish(body);
                            return decryptPassword(spec[0], spec[1]);
                        })))
                .subscribeOn(Schedulers.io());
    }

    public void clearCacheData() {
        synchronized (mHtmlKeyCache) {
            mHtmlKeyCache.clear();
        }
    }

    private static String decryptPassword(String password, String hexKey) throws GeneralSecurityException {
        byte[] content = Base64.decode(password, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fromHex(hexKey), "AES"),
                new IvParameterSpec(content, 0, 16));
        return new String(cipher.doFinal(content, 16, content.length - 16), StandardCharsets.UTF_8);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
