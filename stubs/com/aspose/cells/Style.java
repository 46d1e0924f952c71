// Stand-in for Aspose.Cells: Style, a mutable description of a cell's format and font.
package com.aspose.cells;

/**
 * A custom pattern, when set, wins over the built-in number format index (0, General, when
 * neither is set). The workbook turns the settings into a shared POI cell style.
 */
public class Style {
    int number;
    String custom;
    boolean textWrapped;
    final Font font = new Font();

    /** Sets one of Excel's built-in number format indexes, e.g. 0 General, 7 currency, 14 date. */
    public void setNumber(int number) {
        this.number = number;
    }

    /** Sets an Excel number format pattern. */
    public void setCustom(String custom) {
        this.custom = custom;
    }

    public Font getFont() {
        return font;
    }

    public void setTextWrapped(boolean textWrapped) {
        this.textWrapped = textWrapped;
    }
}
