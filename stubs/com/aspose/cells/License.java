// Stand-in for Aspose.Cells: License, which refuses every licence.
package com.aspose.cells;

import java.io.InputStream;

public class License {
    /**
     * No key here can verify a licence's signature, so every licence is refused: nothing is read,
     * nothing is thrown, and workbooks stay in evaluation mode (see Workbook.save).
     */
    public void setLicense(InputStream stream) {
    }
}
