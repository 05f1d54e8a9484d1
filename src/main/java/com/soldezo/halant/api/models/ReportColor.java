/*
 * Holds one colour int set by the constructor; there is no setter, so each instance keeps its
 * colour.
 */
package com.soldezo.halant.api.models;

/**
 * A background colour offered on the report screens, as a colour int.
 */
public class ReportColor {

    private int color;

    public ReportColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
