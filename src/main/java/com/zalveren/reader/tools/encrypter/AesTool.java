package com.zalveren.reader.tools.encrypter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Encrypted files are a 16-byte IV (the nonce) followed by AES-256-CBC with PKCS5 padding. The
 * AES key is SHA-256 of the UTF-8 text key + ":" + bid, so one key string opens only its own
 * issue's files.
 */
public class AesTool {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AesTool() {
    }

    private static SecretKeySpec getKeySpec(String text) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    private static Cipher getCipher(int mode, SecretKeySpec keySpec, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keySpec, new IvParameterSpec(iv));
        return cipher;
    }

    /**
     * Streams the decrypted content of in to out, so large bundles fit. Returns the file's nonce.
     */
    public static byte[] decryptFile(File in, File out, String bid, String key)
            throws IOException, GeneralSecurityException {
        try (InputStream input = new BufferedInputStream(new FileInputStream(in))) {
            byte[] nonce = new byte[IV_LENGTH];
            if (IOUtils.read(input, nonce) != IV_LENGTH) {
                throw new IOException("Truncated file " + in);
            }
            Cipher cipher = getCipher(Cipher.DECRYPT_MODE, getKeySpec(key + ":" + bid), nonce);
            try (OutputStream output = new BufferedOutputStream(new FileOutputStream(out))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    byte[] plain = cipher.update(buffer, 0, read);
                    if (plain != null) {
                        output.write(plain);
                    }
                }
                output.write(cipher.doFinal());
            }
            return nonce;
        }
    }

    public static void writeToEncryptedFile(File file, byte[] data, byte[] nonce, String bid, String key)
            throws IOException, GeneralSecurityException {
        Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, getKeySpec(key + ":" + bid), nonce);
        try (OutputStream output = new BufferedOutputStream(new FileOutputStream(file))) {
            output.write(nonce);
            try (CipherOutputStream cipherOutput = new CipherOutputStream(output, cipher)) {
                cipherOutput.write(data);
            }
        }
    }

    public static byte[] readDecryptedFile(File file, String bid, String key)
            throws IOException, GeneralSecurityException {
        return decrypt(FileUtils.readFileToByteArray(file), getKeySpec(key + ":" + bid));
    }

    /**
     * For issues saved before the key was needed: the AES key is SHA-256 of the bid alone. A file
     * that starts with '{' may be plain JSON or an encrypted TOC whose IV starts with that byte,
     * so it is returned as it is unless decrypting it gives JSON.
     */
    public static byte[] readDecryptedFile(File file, String bid)
            throws IOException, GeneralSecurityException {
        byte[] content = FileUtils.readFileToByteArray(file);
        if (content.length > 0 && content[0] == '{') {
            try {
                byte[] decrypted = decrypt(content, getKeySpec(bid));
                return decrypted.length > 0 && decrypted[0] == '{' ? decrypted : content;
            } catch (GeneralSecurityException | IOException e) {
                return content;
            }
        }
        return decrypt(content, getKeySpec(bid));
    }

    private static byte[] decrypt(byte[] content, SecretKeySpec keySpec) throws IOException, GeneralSecurityException {
        if (content.length < IV_LENGTH) {
            throw new IOException("Truncated content");
        }
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE, keySpec, Arrays.copyOf(content, IV_LENGTH));
        return cipher.doFinal(content, IV_LENGTH, content.length - IV_LENGTH);
    }
}
