/*
 * Replaces the platform's hidden PDF processor in tests. create parses the file once into a list
 * of page texts, and the page count and rendering read from that list. Because the list belongs to
 * the instance, each processor sees only its own file.
 */
package com.velrivel.android.consumer.fragments.circular;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric has no PDF engine (PdfRenderer's pdfium is native code its runtime lacks), so tests
 * read the stand-in's simple PDFs here: a page for each "(TEXT) Tj" text, letter size, the text
 * drawn on the page.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    private final List<String> texts = new ArrayList<>();

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        // The whole file is read as ASCII, and a file that lacks the %PDF header is refused with
        // an IOException.
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.US_ASCII);
        if (!pdf.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        // Each match adds one page in file order; a text holding ")" is cut short there, and a
        // file with no match has zero pages.
        Matcher text = Pattern.compile("\\(([^)]*)\\) Tj").matcher(pdf);
        while (text.find()) texts.add(text.group(1));
    }

    @Implementation
    protected int getNumPages() {
        return texts.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        // Every page reports the same size, whatever the index.
        return 612;
    }

    @Implementation
    protected int getPageHeight(int page) {
        return 792;
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrint) {
        Paint paint = new Paint();
        // The text is a sixteenth of the bitmap's height and starts a quarter across and halfway
        // down, so it scales with the target; for a 792 px bitmap it is 49.5 px tall. The clip,
        // transform and params are ignored.
        paint.setTextSize(bitmap.getHeight() / 16f);
        new Canvas(bitmap).drawText(texts.get(page), bitmap.getWidth() / 4f, bitmap.getHeight() / 2f, paint);
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
