/*
 * Renders one page of a PDF file to an RGB_565 bitmap with PdfiumCore. convertBitmap returns the
 * bitmap, and openPdf places it in an ImageView; openPdfWithPermissionCheck calls openPdf from the
 * image-access permission callback. Each render opens the file read-only, loads the document and
 * page, and sizes the bitmap from the page. It then renders the page, logs the document metadata
 * and bookmark tree, and closes the document and file descriptor in a finally block. No Pdfium
 * state is kept between calls.
 */
package com.brivevel.life001.commonutils.util.pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.brivevel.life001.commonutils.util.ToastUtils;
import com.brivevel.life001.commonutils.util.permission.PermissionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class PdfToImageConverter {
  private final String TAG = "PdfToImageConverter";

  /**
   * A missing file escapes as a RuntimeException, while a Pdfium IOException is only printed and
   * the method returns null.
   */
  public Bitmap convertBitmap(Context context, File file, int pageIndex) {
    ParcelFileDescriptor fd;
    try {
      //以只读方式打开PDF文件
      fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    } catch (FileNotFoundException e) {
      throw new RuntimeException(e);
    }

    Bitmap bitmap = null;
    PdfiumCore pdfiumCore = new PdfiumCore(context);
    PdfDocument doc = null;
    try {
      doc = pdfiumCore.newDocument(fd);

      pdfiumCore.openPage(doc, pageIndex);

      int width = pdfiumCore.getPageWidth(doc, pageIndex);
      int height = pdfiumCore.getPageHeight(doc, pageIndex);

      //创建位图以渲染给定索引的页面
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      pdfiumCore.renderPageBitmap(doc, bitmap, pageIndex, 0, 0, width, height);

      printInfo(pdfiumCore, doc);

    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      //处理后关闭PDF文档
      close(pdfiumCore, doc, fd);
    }

    return bitmap;
  }

  public void openPdfWithPermissionCheck(Activity activity, ImageView imageView, File file, int pageIndex) {
    // 先检查图片读取权限，回调后打开PDF
    PermissionUtils.Companion.checkImagesAccessPermission(activity, true, isGranted -> {
      openPdf(activity, imageView, file, pageIndex);
      return null;
    });
  }

  /**
   * Unlike convertBitmap, a missing file only shows an error toast and leaves the ImageView
   * unchanged.
   */
  public void openPdf(Context context, ImageView imageView, File file, int pageIndex) {
    ParcelFileDescriptor fd;
    try {
      fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    } catch (FileNotFoundException e) {
      ToastUtils.showErrorToast("文件不存在！");
      return;
    }

    PdfiumCore pdfiumCore = new PdfiumCore(context);
    PdfDocument doc = null;
    try {
      doc = pdfiumCore.newDocument(fd);

      pdfiumCore.openPage(doc, pageIndex);

      int width = pdfiumCore.getPageWidth(doc, pageIndex);
      int height = pdfiumCore.getPageHeight(doc, pageIndex);

      Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      pdfiumCore.renderPageBitmap(doc, mBitmap, pageIndex, 0, 0, width, height);

      // The bitmap is set on the view inside the try, so a document that fails to load leaves the
      // view as it was.
      imageView.setImageBitmap(mBitmap);

      printInfo(pdfiumCore, doc);
    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      close(pdfiumCore, doc, fd);
    }
  }


  /**
   * Logs each metadata field at error level, then walks the table of contents starting with a
   * single-dash prefix.
   */
  public void printInfo(PdfiumCore core, PdfDocument doc) {
    PdfDocument.Meta meta = core.getDocumentMeta(doc);
    Log.e(TAG, "标题：" + meta.getTitle());
    Log.e(TAG, "作者：" + meta.getAuthor());
    Log.e(TAG, "主题：" + meta.getSubject());
    Log.e(TAG, "关键词：" + meta.getKeywords());
    Log.e(TAG, "创建者：" + meta.getCreator());
    Log.e(TAG, "生产者：" + meta.getProducer());
    Log.e(TAG, "创建日期：" + meta.getCreationDate());
    Log.e(TAG, "修改日期：" + meta.getModDate());

    List<PdfDocument.Bookmark> bookmarks = core.getTableOfContents(doc);
    printBookmarksTree(bookmarks, "-");
  }

  /** Closes the document when it was opened, then its file descriptor. */
  private static void close(PdfiumCore pdfiumCore, PdfDocument doc, ParcelFileDescriptor fd) {
    if (doc != null) {
      pdfiumCore.closeDocument(doc);
    }
    // The descriptor is closed even when doc is null, for example when newDocument threw.
    try {
      fd.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Walks the tree depth-first, adding one dash per nesting level, so a top-level entry logs as "-
   * Intro, 页 0" and its child as "-- …".
   */
  public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
    for (PdfDocument.Bookmark b : tree) {

      Log.e(TAG, String.format("%s %s, 页 %d", sep, b.getTitle(), b.getPageIdx()));

      if (b.hasChildren()) {
        printBookmarksTree(b.getChildren(), sep + "-");
      }
    }
  }
}
