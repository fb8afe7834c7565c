// Stand-in for pdfium-android (native library, not runnable here): opens and renders PDF pages through the platform's android.graphics.pdf.PdfRenderer.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Page sizes are in pixels at the screen's density (a PDF point is 1/72 inch). */
public class PdfiumCore {
    private static final Pattern INFO_ENTRY = Pattern.compile(
            "/(Title|Author|Subject|Keywords|Creator|Producer|CreationDate|ModDate)\\s*\\(((?:\\\\.|[^\\\\)])*)\\)");
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        readInfo(fd, document.meta);
        document.renderer = new PdfRenderer(fd);
        return document;
    }

    /** Checks the page exists; pages are opened one at a time while being measured or drawn. */
    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.renderer.getPageCount()) {
            throw new IndexOutOfBoundsException("page " + pageIndex + " of " + doc.renderer.getPageCount());
        }
        return pageIndex;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        try (PdfRenderer.Page page = doc.renderer.openPage(index)) {
            return page.getWidth() * densityDpi / 72;
        }
    }

    public int getPageHeight(PdfDocument doc, int index) {
        try (PdfRenderer.Page page = doc.renderer.openPage(index)) {
            return page.getHeight() * densityDpi / 72;
        }
    }

    /** Draws the page, scaled to sizeX x sizeY and placed at (startX, startY), onto a white bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY) {
        try (PdfRenderer.Page page = doc.renderer.openPage(pageIndex)) {
            Bitmap argb = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap
                    : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            argb.eraseColor(Color.WHITE);
            Matrix matrix = new Matrix();
            matrix.setScale(sizeX / (float) page.getWidth(), sizeY / (float) page.getHeight());
            matrix.postTranslate(startX, startY);
            page.render(argb, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            if (argb != bitmap) {
                new Canvas(bitmap).drawBitmap(argb, 0, 0, null);
                argb.recycle();
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return doc.meta;
    }

    /** The platform renderer does not read outlines, so the list is empty. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
        doc.renderer.close();
        try {
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Reads the plain-text entries of the document information dictionary, if the file has them uncompressed. */
    private static void readInfo(ParcelFileDescriptor fd, PdfDocument.Meta meta) {
        try {
            FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
            long size = Math.min(channel.size(), 8L * 1024 * 1024);
            ByteBuffer buffer = ByteBuffer.allocate((int) size);
            long position = 0;
            while (buffer.hasRemaining()) {
                int n = channel.read(buffer, position);
                if (n <= 0) {
                    break;
                }
                position += n;
            }
            Matcher m = INFO_ENTRY.matcher(new String(buffer.array(), 0, buffer.position(), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                String value = decodeString(m.group(2));
                switch (m.group(1)) {
                    case "Title": meta.title = value; break;
                    case "Author": meta.author = value; break;
                    case "Subject": meta.subject = value; break;
                    case "Keywords": meta.keywords = value; break;
                    case "Creator": meta.creator = value; break;
                    case "Producer": meta.producer = value; break;
                    case "CreationDate": meta.creationDate = value; break;
                    default: meta.modDate = value; break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // no readable metadata: the entries stay empty
        }
    }

    /** A PDF literal string: backslash escapes, and UTF-16 text when it starts with a byte-order mark. */
    private static String decodeString(String raw) {
        StringBuilder bytes = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '\\' && i + 1 < raw.length()) {
                char e = raw.charAt(++i);
                switch (e) {
                    case 'n': bytes.append('\n'); break;
                    case 'r': bytes.append('\r'); break;
                    case 't': bytes.append('\t'); break;
                    default:
                        if (e >= '0' && e <= '7') {
                            int end = i;
                            while (end < raw.length() && end < i + 3 && raw.charAt(end) >= '0' && raw.charAt(end) <= '7') {
                                end++;
                            }
                            bytes.append((char) Integer.parseInt(raw.substring(i, end), 8));
                            i = end - 1;
                        } else {
                            bytes.append(e);
                        }
                }
            } else {
                bytes.append(c);
            }
        }
        String latin = bytes.toString();
        if (latin.length() >= 2 && latin.charAt(0) == 0xFE && latin.charAt(1) == 0xFF) {
            return new String(latin.substring(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_16BE);
        }
        return latin;
    }
}
