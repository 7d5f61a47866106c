/*
 * Stamps a watermark onto every page of an existing PDF with iText, either a text string or an
 * image, and writes the result to a separate target file. Both methods follow the same path: a
 * PdfReader opens the source, a PdfStamper copies it to the target stream, and each page's
 * over-content layer receives a 3-column by 7-row grid of marks. Closing the stamper and then the
 * reader completes the output.
 */
package com.example.yihe.zhuanzhuandashi.utils;

import com.blankj.utilcode.util.SDCardUtils;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.FileOutputStream;

public class PDFUtil {

    /**
     * 在pdf中添加水印
     */
    public static void addPDFWaterMark(String originPDFFile, String targetPDFFile, String waterMarkName) throws Exception {
        // 读取原来的 pdf 文件
        PdfReader reader = new PdfReader(originPDFFile);
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(targetPDFFile));// 输出流
        //设置字体
        BaseFont base = BaseFont.createFont(SDCardUtils.getSDCardPathByEnvironment()+"/ysds/font/PMingLiU.ttf", BaseFont.IDENTITY_H, false);
        //设置字体透明度
        PdfGState gs = new PdfGState();
        // A fill opacity of 1 draws the text fully opaque over the page content.
        gs.setFillOpacity(1f);
        PdfContentByte content;
        // 获得 pdf 总页数
        int total = reader.getNumberOfPages() + 1;
        for (int i = 1; i < total; i++) {
            // 获得 pdf 页面尺寸
            float width = reader.getPageSize(i).getWidth();
            float height = reader.getPageSize(i).getHeight();
            content = stamper.getOverContent(i);// 水印的起始
            content.setGState(gs);
            content.beginText();// 开始写入水印
            content.setFontAndSize(base, 30);// 设置字体及字号
            for (int k = 0; k < 3; k++) {
                // Each mark is centred at x = width/3*k + 90, y = height/7*j. On a 595 x 842 A4
                // page the columns fall at 90, 288.3 and 486.7 and the rows at 0, 120.3 and so on
                // up to 721.7, so the first row sits on the bottom edge.
                for (int j = 0; j < 7; j++) {
                    // 水印文字倾斜10度，按3列7行排列
                    content.showTextAligned(Element.ALIGN_CENTER, waterMarkName, width / 3 * k + 90, height
                            / 7 * j, 10);
                }
            }
            content.endText();// 结束写入水印
        }
        stamper.close();
        reader.close();
    }

    /**
     * 给PDF增加图片水印
     */
    public static void addPDFImageWaterMark(String originPDFFile, String targetPDFFile, String localImgPath) throws
            Exception {

        // 读取原来的 pdf 文件
        PdfReader reader = new PdfReader(originPDFFile);
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(targetPDFFile));// 输出流
        // 设置图片
        Image image = Image.getInstance(localImgPath);
        // scaleToFit keeps the aspect ratio, so a 400 x 100 image becomes 200 x 50.
        image.scaleToFit(200, 200);
        image.setRotationDegrees(-45);
        PdfGState gs = new PdfGState();
        // Half opacity lets the page show through the image marks.
        gs.setFillOpacity(0.5f);
        PdfContentByte content = null;
        // 获得 pdf 总页数
        int total = reader.getNumberOfPages() + 1;
        for (int i = 1; i < total; i++) {
            // 获得 pdf 页面尺寸
            float width = reader.getPageSize(i).getWidth();
            float height = reader.getPageSize(i).getHeight();
            content = stamper.getOverContent(i);// 水印的起始
            content.setGState(gs);
            // Images are drawn outside a text object, where the PDF format allows them.
            for (int k = 0; k < 3; k++) {
                for (int j = 0; j < 7; j++) {
                    // 按3列7行设置图片坐标
                    image.setAbsolutePosition(width / 3 * k + 30, height / 7 * j);
                    content.addImage(image);
                }
            }
        }
        stamper.close();
        reader.close();
    }
}
