/*
 * Tests UtilDatas' day arithmetic, end-of-month and midnight truncation, day differences, and date
 * comparison, using dates built in the default time zone. The last test swaps the shared reference
 * calendar through setCalendarioReferencia to check DST handling, then restores it. This shared
 * static state makes the restore step mandatory.
 */
package br.com.quarinex.Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class UtilDatasTest {

    /** Data no fuso padrão; mes começa em 1. */
    private static Date data(int ano, int mes, int dia, int hora, int minuto) {
        // Calendar months are zero-based, hence mes - 1. This constructor leaves milliseconds at
        // zero, so two calls with the same arguments give equal Dates, which assertEquals relies
        // on. The fixed 45 seconds also show whether seconds survive or are cleared.
        return new GregorianCalendar(ano, mes - 1, dia, hora, minuto, 45).getTime();
    }

    @Test
    public void moveDiasViraMesEAnoEMantemAHora() {
        // These cover year rollover and the 2024 leap day; for diaApos, Feb 25 plus 9 days is Feb
        // 29 (4 days) plus 5 more, giving Mar 5, always keeping 15:30:45.
        assertEquals(data(2024, 1, 1, 15, 30), UtilDatas.proximoDia(data(2023, 12, 31, 15, 30)));
        assertEquals(data(2024, 2, 29, 15, 30), UtilDatas.diaAnterior(data(2024, 3, 1, 15, 30)));
        assertEquals(data(2024, 3, 5, 15, 30), UtilDatas.diaApos(data(2024, 2, 25, 15, 30), 9));
        assertEquals(data(2024, 2, 25, 15, 30), UtilDatas.diaAntes(data(2024, 3, 5, 15, 30), 9));
        assertEquals(data(2024, 2, 25, 15, 30), UtilDatas.calculaData(data(2024, 3, 5, 15, 30), -9));
        Date d = data(2024, 3, 5, 15, 30);
        // With an offset of zero, calculaData returns the same Date instance, not a new one.
        assertSame(d, UtilDatas.calculaData(d, 0));
        // Comparing hoje with amanha and ontem gives 1 and -1 whatever the current date is.
        assertEquals(1, UtilDatas.diferencaEmDias(UtilDatas.hoje(), UtilDatas.amanha()));
        assertEquals(-1, UtilDatas.diferencaEmDias(UtilDatas.hoje(), UtilDatas.ontem()));
    }

    @Test
    public void ultimoDiaMesInclusiveFevereiroBissexto() {
        // April ends on the 30th and February 2024 on the 29th; the time of day 10:05:45 is kept.
        assertEquals(data(2023, 4, 30, 10, 5), UtilDatas.ultimoDiaMes(data(2023, 4, 10, 10, 5)));
        assertEquals(data(2024, 2, 29, 10, 5), UtilDatas.ultimoDiaMes(data(2024, 2, 10, 10, 5)));
    }

    @Test
    public void diferencaEmDiasNosDoisSentidosEEntreAnos() {
        // Jan 10 to Mar 5, 2023 is 21 + 28 + 5 = 54; the extra 12 hours do not add a day, and
        // swapping the arguments flips the sign.
        assertEquals(54, UtilDatas.diferencaEmDias(data(2023, 1, 10, 8, 0), data(2023, 3, 5, 20, 0)));
        assertEquals(-54, UtilDatas.diferencaEmDias(data(2023, 3, 5, 20, 0), data(2023, 1, 10, 8, 0)));
        // Across the year boundary, Dec 20 to Jan 5 is 11 + 5 = 16.
        assertEquals(16, UtilDatas.diferencaEmDias(data(2022, 12, 20, 8, 0), data(2023, 1, 5, 8, 0)));
    }

    @Test
    public void dataSemHorasDaMeiaNoite() {
        // This three-argument constructor gives midnight with zero seconds and milliseconds; both
        // afternoon and morning times must truncate to it.
        Date meiaNoite = new GregorianCalendar(2024, Calendar.MARCH, 15).getTime();
        assertEquals(meiaNoite, UtilDatas.dataSemHoras(data(2024, 3, 15, 15, 30)));
        assertEquals(meiaNoite, UtilDatas.dataSemHoras(data(2024, 3, 15, 9, 30)));
    }

    @Test
    public void comparaDataIgual() {
        Date d = data(2024, 3, 15, 9, 30);
        // Taken together, these show that comparaDataIgual is true when the first date is equal to
        // or later than the second, and false when it is earlier.
        assertTrue(UtilDatas.comparaDataIgual(d, new Date(d.getTime())));
        assertTrue(UtilDatas.comparaDataIgual(UtilDatas.proximoDia(d), d));
        assertFalse(UtilDatas.comparaDataIgual(d, UtilDatas.proximoDia(d)));
    }

    @Test
    public void calendarioReferenciaDefineOFuso() {
        TimeZone fuso = TimeZone.getTimeZone("America/New_York");
        GregorianCalendar esperado = new GregorianCalendar(fuso);
        // The reference calendar is static state, so the finally block restores a default
        // Calendar; otherwise the New York zone would leak into other tests.
        UtilDatas.setCalendarioReferencia(new GregorianCalendar(fuso));
        try {
            // 9 de março de 2024, 22h em Nova York: o dia seguinte tem 23 horas (horário de verão).
            esperado.set(2024, Calendar.MARCH, 9, 22, 0, 0);
            esperado.set(Calendar.MILLISECOND, 0);
            Date d = esperado.getTime();
            // Calendar.add in the same zone keeps 22:00 local across the 23-hour day, so
            // proximoDia must match it, while adding a fixed 24 hours would land at 23:00.
            esperado.add(Calendar.DAY_OF_MONTH, 1);
            assertEquals(esperado.getTime(), UtilDatas.proximoDia(d));
            // The expected midnight is in New York, not the default zone; milliseconds are still
            // zero from the earlier set.
            esperado.set(2024, Calendar.MARCH, 9, 0, 0, 0);
            assertEquals(esperado.getTime(), UtilDatas.dataSemHoras(d));
        } finally {
            UtilDatas.setCalendarioReferencia(Calendar.getInstance());
        }
    }
}
