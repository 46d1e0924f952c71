// Stand-in for Aspose.Cells: EncryptionType, the kinds of file encryption a Workbook records.
package com.aspose.cells;

public final class EncryptionType {
    public static final int XOR = 0;
    public static final int STRONG_CRYPTOGRAPHIC_PROVIDER = 1;

    private EncryptionType() {
    }
}
