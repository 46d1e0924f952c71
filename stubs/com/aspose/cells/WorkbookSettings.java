// Stand-in for Aspose.Cells: WorkbookSettings, holding the password a Workbook is saved with.
package com.aspose.cells;

public class WorkbookSettings {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    String getPassword() {
        return password;
    }
}
