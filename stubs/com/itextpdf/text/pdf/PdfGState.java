// Stand-in for iText 5's PdfGState, handed on to OpenPDF.
package com.itextpdf.text.pdf;

public class PdfGState {
    final com.lowagie.text.pdf.PdfGState state = new com.lowagie.text.pdf.PdfGState();

    public void setFillOpacity(float n) {
        state.setFillOpacity(n);
    }
}
