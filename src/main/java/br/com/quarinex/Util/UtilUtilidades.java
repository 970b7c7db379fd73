package br.com.quarinex.Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UtilUtilidades {

    public static String MD5String(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest d = MessageDigest.getInstance("MD5");
        // ISO-8859-1 gives one byte per character; characters outside it become '?'.
        d.update(text.getBytes("iso-8859-1"));
        byte[] hash = d.digest();
        StringBuffer hashString = new StringBuffer();
        for (byte aux : hash) {
            // Each byte yields two lowercase hex digits, high nibble first, so the result is
            // always 32 characters.
            int parteAlta = ((aux >>> 4) & 0xf);
            int volta = 0;
            // primeira volta escreve o nibble alto, a segunda o nibble baixo
            do {
                if (parteAlta >= 0 && parteAlta <= 9) {
                    hashString.append((char) (parteAlta + '0'));
                } else {
                    hashString.append((char) ('a' + (parteAlta - 10)));
                }
                parteAlta = aux & 0xf;
            } while (volta++ <= 0);
        }
        return hashString.toString();
    }

}
