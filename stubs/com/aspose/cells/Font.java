// Stand-in for Aspose.Cells: Font, the bold and italic settings of a Style.
package com.aspose.cells;

public class Font {
    boolean bold;
    boolean italic;

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }
}
