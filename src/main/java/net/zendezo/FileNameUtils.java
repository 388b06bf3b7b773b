/*
 * Derives download file names from urls by hashing, so the same url always maps to the same
 * 32-character hex name.
 */
package net.zendezo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File names for downloads.
 */
public final class FileNameUtils {

    /**
     * A stable name for the url, safe in a file system and without extension: the MD5 of the url in hex.
     */
    public static String fromUrl(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two lowercase digits, so 0x0a gives 0a and a byte of -1
                // gives ff.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
