// Stand-in for iText 5's PdfContentByte, handed on to OpenPDF.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Image;

public class PdfContentByte {
    private final com.lowagie.text.pdf.PdfContentByte content;

    PdfContentByte(com.lowagie.text.pdf.PdfContentByte content) {
        this.content = content;
    }

    public void setGState(PdfGState gstate) {
        content.setGState(gstate.state);
    }

    public void beginText() {
        content.beginText();
    }

    public void setFontAndSize(BaseFont bf, float size) {
        content.setFontAndSize(bf.font, size);
    }

    public void showTextAligned(int alignment, String text, float x, float y, float rotation) {
        content.showTextAligned(alignment, text, x, y, rotation);
    }

    public void addImage(Image image) {
        content.addImage(image.image);
    }

    public void endText() {
        content.endText();
    }
}
