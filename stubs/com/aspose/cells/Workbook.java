// Stand-in for Aspose.Cells: Workbook, built on Apache POI and saved as XLSX, XLS or CSV.
package com.aspose.cells;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.poi.hssf.record.crypto.Biff8EncryptionKey;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.EncryptionMode;
import org.apache.poi.poifs.crypt.Encryptor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Holds an HSSF workbook for XLS and an XSSF one for XLSX and CSV. No licence is ever accepted, so
 * save always works in evaluation mode: XLS and XLSX files get a last sheet "Evaluation Warning".
 */
public class Workbook {
    static final String EVALUATION_SHEET = "Evaluation Warning";
    static final String EVALUATION_TEXT =
            "Evaluation Warning: this file was made without a valid Aspose.Cells licence.";

    final org.apache.poi.ss.usermodel.Workbook poi;
    private final int fileFormatType;
    private final WorksheetCollection worksheets;
    private final WorkbookSettings settings = new WorkbookSettings();
    private final Map<StyleKey, CellStyle> cellStyles = new HashMap<>();
    /** Recorded only: POI picks the cipher itself (CryptoAPI RC4 for XLS, agile AES for XLSX). */
    private int encryptionType;
    private int keyLength;

    private record StyleKey(int number, String custom, boolean bold, boolean italic, boolean wrap) {
    }

    public Workbook(int fileFormatType) {
        this.fileFormatType = fileFormatType;
        this.poi = fileFormatType == FileFormatType.EXCEL_97_TO_2003 ? new HSSFWorkbook() : new XSSFWorkbook();
        this.worksheets = new WorksheetCollection(this);
    }

    public WorksheetCollection getWorksheets() {
        return worksheets;
    }

    public WorkbookSettings getSettings() {
        return settings;
    }

    public void setEncryptionOptions(int encryptionType, int keyLength) {
        this.encryptionType = encryptionType;
        this.keyLength = keyLength;
    }

    /** Writes the file in the format given at construction, encrypted when a password is set. */
    public void save(String fileName) {
        try {
            if (fileFormatType == FileFormatType.CSV) {
                saveCsv(fileName);
                return;
            }
            Sheet warning = poi.createSheet(EVALUATION_SHEET);
            warning.createRow(0).createCell(0).setCellValue(EVALUATION_TEXT);
            try {
                String password = settings.getPassword();
                if (password == null || password.isEmpty()) {
                    try (OutputStream out = new FileOutputStream(fileName)) {
                        poi.write(out);
                    }
                } else if (fileFormatType == FileFormatType.EXCEL_97_TO_2003) {
                    saveXlsEncrypted(fileName, password);
                } else {
                    saveXlsxEncrypted(fileName, password);
                }
            } finally {
                poi.removeSheetAt(poi.getSheetIndex(warning));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void saveXlsEncrypted(String fileName, String password) throws IOException {
        Biff8EncryptionKey.setCurrentUserPassword(password);
        try (OutputStream out = new FileOutputStream(fileName)) {
            poi.write(out);
        } finally {
            Biff8EncryptionKey.setCurrentUserPassword(null);
        }
    }

    private void saveXlsxEncrypted(String fileName, String password) throws IOException {
        try (POIFSFileSystem fs = new POIFSFileSystem()) {
            Encryptor encryptor = new EncryptionInfo(EncryptionMode.agile).getEncryptor();
            encryptor.confirmPassword(password);
            try (OutputStream data = encryptor.getDataStream(fs)) {
                poi.write(data);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            try (OutputStream out = new FileOutputStream(fileName)) {
                fs.writeFilesystem(out);
            }
        }
    }

    /**
     * Writes the first sheet as UTF-8 text: each cell as displayed, fields quoted when they hold a
     * comma, quote, CR or LF, lines ended by CRLF. A CSV file is never encrypted.
     */
    private void saveCsv(String fileName) throws IOException {
        Sheet sheet = poi.getSheetAt(0);
        DataFormatter formatter = new DataFormatter(Locale.US);
        try (Writer out = new java.io.BufferedWriter(new java.io.OutputStreamWriter(
                new FileOutputStream(fileName), StandardCharsets.UTF_8))) {
            for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                for (int c = 0; row != null && c < row.getLastCellNum(); c++) {
                    if (c > 0) {
                        out.write(',');
                    }
                    out.write(csvField(formatter.formatCellValue(row.getCell(c))));
                }
                out.write("\r\n");
            }
        }
    }

    private static String csvField(String text) {
        if (text.indexOf(',') < 0 && text.indexOf('"') < 0 && text.indexOf('\r') < 0 && text.indexOf('\n') < 0) {
            return text;
        }
        return '"' + text.replace("\"", "\"\"") + '"';
    }

    /** Gives the POI cell style for a Style's current settings, one per distinct setting. */
    CellStyle cellStyle(Style style) {
        StyleKey key = new StyleKey(style.number, style.custom, style.font.bold, style.font.italic,
                style.textWrapped);
        return cellStyles.computeIfAbsent(key, k -> {
            CellStyle cs = poi.createCellStyle();
            cs.setDataFormat(k.custom() != null ? poi.createDataFormat().getFormat(k.custom()) : (short) k.number());
            if (k.bold() || k.italic()) {
                org.apache.poi.ss.usermodel.Font font = poi.createFont();
                font.setBold(k.bold());
                font.setItalic(k.italic());
                cs.setFont(font);
            }
            cs.setWrapText(k.wrap());
            return cs;
        });
    }
}
