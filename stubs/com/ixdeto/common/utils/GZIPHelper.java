/*
 * Small stand-in for the maker's common library (not served by any registry): only the members
 * that this project calls.
 */
package com.ixdeto.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

public final class GZIPHelper {

    private GZIPHelper() {
    }

    /**
     * Gzips the UTF-8 bytes of the text and encodes the result in Base64.
     */
    public static String zipAndSerialize(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
