/*
 * Paints GradientPanel into an off-screen image and checks the colours at the top-left and
 * bottom-right corners. The checks cover the default black-to-white gradient at two sizes and a
 * gradient built from explicit colours.
 */
package com.gallanix.degrade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class GradientPanelTest {

    /** Pinta o painel numa imagem do tamanho dado e devolve os cantos superior esquerdo e inferior direito. */
    private static Color[] cantos(GradientPanel painel, int larg, int alt) {
        // The size must be set before painting, because the corner colours are expected to track
        // the panel's current size.
        painel.setSize(larg, alt);
        // TYPE_INT_RGB has no alpha, so getRGB returns opaque colours that can be compared channel
        // by channel.
        BufferedImage imagem = new BufferedImage(larg, alt, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = imagem.createGraphics();
        painel.paint(g);
        g.dispose();
        return new Color[] {new Color(imagem.getRGB(0, 0)), new Color(imagem.getRGB(larg - 1, alt - 1))};
    }

    @Test
    public void degradePadraoDePretoABrancoAcompanhaOTamanho() {
        GradientPanel painel = new GradientPanel();
        // The same panel is resized from 100x100 to 200x50, and its corners must still go from
        // black to white, which checks that the gradient follows the new size.
        for (int[] tamanho : new int[][] {{100, 100}, {200, 50}}) {
            Color[] cantos = cantos(painel, tamanho[0], tamanho[1]);
            // The tolerance of 8 allows the corner pixels to sit slightly inside the gradient's
            // end colours.
            assertEquals(0, cantos[0].getRed(), 8);
            assertEquals(255, cantos[1].getRed(), 8);
        }
    }

    @Test
    public void degradeComCoresInformadas() {
        // The first colour is expected at the top-left and the second at the bottom-right.
        Color[] cantos = cantos(new GradientPanel(Color.RED, Color.BLUE), 100, 100);
        assertEquals(255, cantos[0].getRed(), 8);
        assertEquals(0, cantos[0].getBlue(), 8);
        assertEquals(255, cantos[1].getBlue(), 8);
        assertEquals(0, cantos[1].getRed(), 8);
    }
}
