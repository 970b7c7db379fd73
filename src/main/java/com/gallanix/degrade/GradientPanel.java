/*
 * Fills a Swing panel with a diagonal gradient from the start color at the top-left to the end
 * color at the bottom-right, rebuilt on every paint from the current size.
 */
package com.gallanix.degrade;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class GradientPanel extends JPanel {

    private Color corInicial;
    private Color corFinal;

    public GradientPanel() {
        this(Color.BLACK, Color.WHITE);
    }

    public GradientPanel(Color startColor, Color endColor) {
        this.corInicial = startColor;
        this.corFinal = endColor;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        int alt = getHeight();
        int larg = getWidth();
        GradientPaint gp = new GradientPaint(0, 0, corInicial, larg, alt, corFinal);
        // Without Graphics2D, only the background painted by the superclass shows.
        if (g instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setPaint(gp);
            g2d.fillRect(0, 0, larg, alt);
        }
    }
}
