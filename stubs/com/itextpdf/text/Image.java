// Stand-in for iText 5's Image, handed on to OpenPDF's com.lowagie.text.Image.
package com.itextpdf.text;

public class Image {
    public final com.lowagie.text.Image image;

    private Image(com.lowagie.text.Image image) {
        this.image = image;
    }

    public static Image getInstance(String filename) throws java.io.IOException {
        return new Image(com.lowagie.text.Image.getInstance(filename));
    }

    public void scaleToFit(float fitWidth, float fitHeight) {
        image.scaleToFit(fitWidth, fitHeight);
    }

    public void setRotationDegrees(float deg) {
        image.setRotationDegrees(deg);
    }

    public void setAbsolutePosition(float absoluteX, float absoluteY) {
        image.setAbsolutePosition(absoluteX, absoluteY);
    }
}
