/*
 * Prints, for each command-line argument, the result of UtilFormat's CPF/CNPJ formatting and
 * UtilUtilidades' MD5 hash, then a zero-padding sample from repete. It then takes one "today"
 * instant and derives the month's last day and the other dates from UtilDatas. Finally it opens a
 * Swing window that shows a GradientPanel.
 */
package examples;

import java.util.Date;

import javax.swing.JFrame;

import br.com.quarinex.Util.UtilDatas;
import br.com.quarinex.Util.UtilFormat;
import br.com.quarinex.Util.UtilUtilidades;
import com.gallanix.degrade.GradientPanel;

/**
 * Exemplo de uso da biblioteca: para cada argumento mostra o CPF/CNPJ formatado e o MD5, depois as
 * datas de hoje e abre uma janela com um GradientPanel.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        // CpfCnpjFormatado and repete are instance methods, so one UtilFormat is reused for every
        // argument, while the UtilUtilidades and UtilDatas calls are static.
        UtilFormat format = new UtilFormat();
        for (String arg : args) {
            System.out.println("CpfCnpjFormatado: " + format.CpfCnpjFormatado(arg));
            System.out.println("MD5String: " + UtilUtilidades.MD5String(arg));
        }
        // As UtilFormatTest shows, repete left-pads with '0' up to the given length, so this
        // prints "00000abc".
        System.out.println("repete(\"abc\", 8): " + format.repete("abc", 8));

        Date hoje = UtilDatas.hoje();
        // ultimo is built from the same hoje instant, so the count printed below is the days left
        // from that instant to the month's end.
        Date ultimo = UtilDatas.ultimoDiaMes(hoje);
        System.out.println("hoje: " + hoje);
        System.out.println("amanha: " + UtilDatas.amanha());
        System.out.println("ontem: " + UtilDatas.ontem());
        System.out.println("ultimoDiaMes: " + ultimo);
        System.out.println("dataSemHoras: " + UtilDatas.dataSemHoras(hoje));
        System.out.println("diferencaEmDias ate o fim do mes: " + UtilDatas.diferencaEmDias(hoje, ultimo));

        JFrame janela = new JFrame("GradientPanel");
        // EXIT_ON_CLOSE ends the JVM when the window closes; otherwise the Swing threads would
        // keep the process alive.
        janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        janela.add(new GradientPanel());
        janela.setSize(300, 200);
        janela.setVisible(true);
    }
}
