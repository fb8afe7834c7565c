// Stand-in for pdfium-android (native library, not runnable here): an open PDF file, with its info-dictionary metadata and outline.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Page sizes and content text are parsed and held in Java here, where the library's document keeps
 * native pdfium handles.
 */
public class PdfDocument {
    /** Each page: its width and height in points and its (uncompressed) content stream. */
    final List<Object[]> pages = new ArrayList<>();
    ParcelFileDescriptor parcelFileDescriptor;
    final Meta meta = new Meta();

    PdfDocument() {
    }

    public static class Meta {
        String title = "";
        String author = "";
        String subject = "";
        String keywords = "";
        String creator = "";
        String producer = "";
        String creationDate = "";
        String modDate = "";

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getSubject() {
            return subject;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getCreator() {
            return creator;
        }

        public String getProducer() {
            return producer;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getModDate() {
            return modDate;
        }
    }

    public static class Bookmark {
        final List<Bookmark> children = new ArrayList<>();
        String title;
        long pageIdx;

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }
    }
}
