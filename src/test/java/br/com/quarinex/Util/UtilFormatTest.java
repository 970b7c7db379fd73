/*
 * Tests UtilFormat's CPF/CNPJ masking, check-digit handling, punctuation stripping, zero padding
 * and concurrent use. CpfCnpjFormatado strips punctuation, applies the 11- or 14-digit mask only
 * when the check digits match, and otherwise returns the bare digits.
 */
package br.com.quarinex.Util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

public class UtilFormatTest {

    private final UtilFormat util = new UtilFormat();

    @Test
    public void formataCpfCnpjValidosEDevolveOutrosTamanhosSemMascara() {
        assertEquals("529.982.247-25", util.CpfCnpjFormatado("52998224725"));
        assertEquals("11.222.333/0001-81", util.CpfCnpjFormatado("11.222.333/0001-81"));
        // After stripping, ten digits fit neither mask, so the digits come back unmasked.
        assertEquals("1234567890", util.CpfCnpjFormatado("123.456.789-0"));
    }

    @Test
    public void digitoVerificadorZero() {
        // CPF: resto 1 no primeiro dígito; CNPJ: 11 - resto dá 11 no primeiro dígito.
        assertEquals("123.456.789-09", util.CpfCnpjFormatado("12345678909"));
        assertEquals("11.222.333/0005-05", util.CpfCnpjFormatado("11222333000505"));
    }

    @Test
    public void digitoVerificadorErradoNaoFormata() {
        // A wrong final check digit also returns the stripped digits without a mask.
        assertEquals("52998224726", util.CpfCnpjFormatado("529.982.247-26"));
        assertEquals("11222333000182", util.CpfCnpjFormatado("11.222.333/0001-82"));
    }

    @Test
    public void formataEmDuasThreadsAoMesmoTempo() throws InterruptedException {
        AtomicInteger erros = new AtomicInteger();
        // The background thread formats a CNPJ with a fresh UtilFormat on each call while the main
        // thread reuses util for a CPF, so a wrong result can only come from state the calls share
        // beyond one instance. Both threads count failures in one AtomicInteger.
        Thread cnpj = new Thread(() -> {
            for (int i = 0; i < 500; i++) {
                if (!"11.222.333/0001-81".equals(new UtilFormat().CpfCnpjFormatado("11222333000181"))) {
                    erros.incrementAndGet();
                }
            }
        });
        cnpj.start();
        for (int i = 0; i < 500; i++) {
            if (!"529.982.247-25".equals(util.CpfCnpjFormatado("52998224725"))) {
                erros.incrementAndGet();
            }
        }
        // join waits for every background iteration and makes its increments visible before the
        // count is checked.
        cnpj.join();
        assertEquals(0, erros.get());
    }

    @Test
    public void removeCaracteresEValidaCpfCnpj() {
        assertEquals("11222333000181", util.removeCaracteres("11.222.333/0001-81"));
        assertEquals("52998224725", util.validaCpfCnpj("529.982.247-25"));
    }

    @Test
    public void repeteCompletaComZeros() {
        assertEquals("00000abc", util.repete("abc", 8));
        // Input longer than the requested length comes back unchanged, not truncated.
        assertEquals("abcdef", util.repete("abcdef", 3));
    }
}
