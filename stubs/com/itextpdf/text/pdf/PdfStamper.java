// Stand-in for iText 5's PdfStamper, handed on to OpenPDF.
package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Constructor and close declare only IOException, where iText 5 also declares DocumentException.
 */
public class PdfStamper {
    private final com.lowagie.text.pdf.PdfStamper stamper;

    public PdfStamper(PdfReader reader, OutputStream os) throws IOException {
        stamper = new com.lowagie.text.pdf.PdfStamper(reader.reader, os);
    }

    public PdfContentByte getOverContent(int pageNum) {
        return new PdfContentByte(stamper.getOverContent(pageNum));
    }

    public void close() throws IOException {
        stamper.close();
    }
}
