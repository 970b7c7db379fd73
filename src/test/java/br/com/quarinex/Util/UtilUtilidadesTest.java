/*
 * Checks that MD5String gives a lowercase hexadecimal digest, using the known "abc" value, and how
 * characters outside the byte encoding are hashed.
 */
package br.com.quarinex.Util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class UtilUtilidadesTest {

    @Test
    public void md5EmHexadecimalMinusculo() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", UtilUtilidades.MD5String("abc"));
        // Um emoji (dois chars) vira um só byte '?'.
        assertEquals(UtilUtilidades.MD5String("?"), UtilUtilidades.MD5String("\uD83D\uDE00"));
    }
}
