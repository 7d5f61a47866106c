// Stand-in for iText 5's PdfReader (iText 5 is AGPL): opens and counts pages through OpenPDF.
package com.itextpdf.text.pdf;

import java.io.IOException;

/**
 * getPageSize gives OpenPDF's com.lowagie.text.Rectangle, where iText 5 gives
 * com.itextpdf.text.Rectangle.
 */
public class PdfReader {
    public static boolean debugmode = false;
    final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(String filename) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(filename);
    }

    public PdfReader(String filename, byte[] ownerPassword) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(filename, ownerPassword);
    }

    public int getNumberOfPages() {
        return reader.getNumberOfPages();
    }

    public com.lowagie.text.Rectangle getPageSize(int index) {
        return reader.getPageSize(index);
    }

    public void close() {
        reader.close();
    }
}
