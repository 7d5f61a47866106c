// Stand-in for iText 5's Element constants (iText 5 is AGPL); PDFUtil's calls are handed on to OpenPDF.
package com.itextpdf.text;

public interface Element {
    int ALIGN_CENTER = com.lowagie.text.Element.ALIGN_CENTER;
}
