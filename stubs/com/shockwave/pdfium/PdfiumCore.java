// Stand-in for pdfium-android (native library, not runnable here): reads plain (uncompressed) PDF pages and draws their text; the platform PdfRenderer is not runnable on the host either.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R");
    private static final Pattern TEXT_OP = Pattern.compile(
            "([-\\d.]+)\\s+Tf|([-\\d.]+)\\s+([-\\d.]+)\\s+Td|\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Pages are found only as plain-text page objects, so pages kept inside compressed object
     * streams are missed; the library parses the file natively.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        String pdf = readInfo(fd, document.meta);
        if (!pdf.startsWith("%PDF")) {
            throw new IOException("not a PDF file");
        }
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            int start = pdf.lastIndexOf(" obj", page.start());
            int end = pdf.indexOf("endobj", page.end());
            String object = pdf.substring(Math.max(start, 0), end < 0 ? pdf.length() : end);
            Matcher box = MEDIA_BOX.matcher(object);
            Matcher contents = CONTENTS.matcher(object);
            String content = "";
            if (contents.find()) {
                int at = pdf.indexOf("\n" + contents.group(1) + " 0 obj");
                int from = pdf.indexOf("stream", at);
                int to = pdf.indexOf("endstream", from);
                // The stream is kept as raw text and never decompressed, unlike in the library, so
                // a compressed content stream yields no drawable text.
                content = at < 0 || from < 0 || to < 0 ? "" : pdf.substring(from + 6, to);
            }
            boolean sized = box.find();
            document.pages.add(new Object[]{
                    sized ? Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)) : 612f,
                    sized ? Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)) : 792f, content});
        }
        return document;
    }

    /** Checks the page exists; pages are opened one at a time while being measured or drawn. */
    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= doc.pages.size()) {
            throw new IndexOutOfBoundsException("page " + pageIndex + " of " + doc.pages.size());
        }
        // Returns the page index itself, where the library returns a native page handle.
        return pageIndex;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return (int) ((float) doc.pages.get(index)[0] * densityDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) ((float) doc.pages.get(index)[1] * densityDpi / 72);
    }

    /** Draws the page, scaled to sizeX x sizeY and placed at (startX, startY), onto a white bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY) {
        Object[] page = doc.pages.get(pageIndex);
        float scaleX = sizeX / (float) page[0];
        float scaleY = sizeY / (float) page[1];
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float x = 0;
        float y = 0;
        float size = 12;
        Matcher op = TEXT_OP.matcher((String) page[2]);
        // Only the Tf, Td and Tj text operators are followed, so shapes, images and fonts are not
        // drawn, unlike the library, which renders the whole page.
        while (op.find()) {
            if (op.group(1) != null) {
                size = Float.parseFloat(op.group(1));
            } else if (op.group(2) != null) {
                x += Float.parseFloat(op.group(2));
                y += Float.parseFloat(op.group(3));
            } else {
                paint.setTextSize(size * scaleY);
                canvas.drawText(decodeString(op.group(4)), startX + x * scaleX, startY + sizeY - y * scaleY, paint);
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return doc.meta;
    }

    /** Outlines are not read, so the list is empty. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Reads the file (as Latin-1 text) and the plain-text entries of its information dictionary, if uncompressed. */
    private static String readInfo(ParcelFileDescriptor fd, PdfDocument.Meta meta) {
        String pdf = "";
        try {
            FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
            // Only the first 8 MiB of the file are read, so pages and info entries beyond that are
            // not seen.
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
            pdf = new String(buffer.array(), 0, buffer.position(), StandardCharsets.ISO_8859_1);
            Matcher m = INFO_ENTRY.matcher(pdf);
            // Only literal strings in parentheses are matched, so info entries written as hex
            // strings stay empty here.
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
        return pdf;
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
