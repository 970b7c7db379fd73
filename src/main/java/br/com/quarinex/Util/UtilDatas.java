package br.com.quarinex.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class UtilDatas {

    private UtilDatas() { }

    /**
     * Prototype calendar that adicionaDias and dataSemHoras clone, so its time zone and locale set
     * where days begin; ultimoDiaMes and diferencaEmDias build their own calendars instead.
     */
    private static Calendar calendarioReferencia = Calendar.getInstance();

    public static void setCalendarioReferencia(Calendar calendario) {
        // Replaces the prototype for every later call. This class only clones it and never changes
        // its time.
        calendarioReferencia = calendario;
    }

    /**
     * Obtém a data atual.
     *
     * @return date.
     */
    public static Date hoje() {
        return new Date();
    }

    /**
     * Obtém a data de amanhã, a partir da data atual.
     *
     * @return date.
     */
    public static Date amanha() {
        Date amanha = proximoDia(hoje());
        return amanha;
    }

    /**
     * Obtem a data de ontem, a partir da data atual.
     *
     * @return date.
     */
    public static Date ontem() {
        Date ontem = diaAnterior(hoje());
        return ontem;
    }

    /**
     * Obtem o próximo dia a partir da data informada.
     *
     * @param date.
     * @return date.
     */
    public static Date proximoDia(Date date) {
        return diaApos(date, 1);
    }

    /**
     * Obtem o dia anterior a partir da data informada.
     *
     * @param date.
     * @return date.
     */
    public static Date diaAnterior(Date date) {
        return diaAntes(date, 1);
    }

    public static Date calculaData(Date date, int numeroDias) {
        return adicionaDias(date, numeroDias);
    }

    public static boolean comparaDataIgual(Date data1, Date data2) {
        if (data1.compareTo(data2) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adiciona um número X de dias na data específica.
     *
     * @param data.
     * @param numeroDias.
     * @return date.
     */
    private static Date adicionaDias(Date data, int numeroDias) {
        // A count of zero returns the same Date instance, not a copy.
        if (numeroDias == 0) {
            return data;
        }

        // Works on a clone so the shared prototype keeps its own time.
        Calendar calendario = (Calendar) calendarioReferencia.clone();
        calendario.setTime(data);
        // Adding on DAY_OF_MONTH rolls over into the next month and year, e.g. Jan 31 plus 1 gives
        // Feb 1. Negative counts go backwards.
        calendario.add(Calendar.DAY_OF_MONTH, numeroDias);
        return calendario.getTime();
    }

    /**
     * Adiciona um número X de dias à frente da data específica.
     *
     * @param date.
     * @param numeroDias.
     * @return date.
     */
    public static Date diaApos(Date date, int numeroDias) {
        return adicionaDias(date, numeroDias);
    }

    /**
     * Subtrai o número X de dias da data específica.
     *
     * @param date.
     * @param numeroDias.
     * @return date.
     */
    public static Date diaAntes(Date date, int numeroDias) {
        // The count is negated, so Integer.MIN_VALUE stays negative and moves forward.
        return adicionaDias(date, -numeroDias);
    }

    /**
     * Busca o último dia do mês.
     *
     * @param hoje.
     * @return date.
     */
    public static Date ultimoDiaMes(Date hoje) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(hoje);
        // Moves ahead by the days left in the month, e.g. the 10th of a 30-day month moves 20 days
        // to the 30th. The time of day is kept.
        calendario.add(Calendar.DAY_OF_MONTH, calendario.getActualMaximum(Calendar.DAY_OF_MONTH) - calendario.get(Calendar.DAY_OF_MONTH)); //ultimo dia do mes
        return calendario.getTime();
    }

    /**
     * Calcula a diferença em dias entre duas datas.
     *
     * @param inicio.
     * @param fim.
     * @return diferença em dias.
     */
    public static int diferencaEmDias(Date inicio, Date fim) {
        GregorianCalendar calInicioSemHoras = new GregorianCalendar();
        GregorianCalendar calFimSemHoras = new GregorianCalendar();
        GregorianCalendar calAtual = new GregorianCalendar();
        GregorianCalendar calLimite = new GregorianCalendar();
        int sinal;

        calInicioSemHoras.setTime(dataSemHoras(inicio));
        calFimSemHoras.setTime(dataSemHoras(fim));

        // The earlier date is where the month walk starts. The sign is negative when inicio is
        // after fim.
        if (inicio.compareTo(fim) < 0) {
            calLimite.setTime(fim);
            calAtual.setTime(inicio);
            sinal = 1;
        } else {
            calLimite.setTime(inicio);
            calAtual.setTime(fim);
            sinal = -1;
        }

        int dias = 0;

        // Adds the full length of each month from the earlier month up to the later one, e.g. Jan
        // 10 to Mar 5 in a non-leap year adds 31 + 28 = 59.
        while (calAtual.get(Calendar.YEAR) < calLimite.get(Calendar.YEAR) || calAtual.get(Calendar.MONTH) < calLimite.get(Calendar.MONTH)) {
            dias = dias + calAtual.getActualMaximum(Calendar.DAY_OF_MONTH);
            calAtual.add(Calendar.MONTH, 1);
        }

        dias = dias * sinal;
        // Corrects by the day-of-month difference: 59 + 5 - 10 = 54. With the dates swapped the
        // sign is applied first: -59 + 10 - 5 = -54.
        dias = dias + calFimSemHoras.get(Calendar.DAY_OF_MONTH) - calInicioSemHoras.get(Calendar.DAY_OF_MONTH);

        return dias;

    }

    public static Date dataSemHoras(Date date) {
        // Clones the prototype so the shared calendar keeps its time.
        Calendar calendario = (Calendar) calendarioReferencia.clone();
        calendario.setTime(date);
        calendario.set(Calendar.HOUR_OF_DAY, 0);
        calendario.clear(Calendar.MINUTE);
        calendario.clear(Calendar.SECOND);
        calendario.clear(Calendar.MILLISECOND);

        return calendario.getTime();
    }
}
