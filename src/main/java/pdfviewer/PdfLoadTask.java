/*
 * Opens a PDF off the main thread and hands the outcome back to the PDFView. doInBackground builds
 * the document from the source, calls i for the requested page and stores the results of f and e
 * as pageWidth and pageHeight. onPostExecute then passes either the caught error to K, or the
 * document and those sizes to J. The context is read from pdfView in the constructor, so pdfView
 * must not be null.
 */
package pdfviewer;

import android.content.Context;
import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import source.DocumentSource;

public class PdfLoadTask extends AsyncTask<Void, Void, Throwable> {
    public PdfDocument document;
    public DocumentSource documentSource;
    public String password;
    public PdfiumCore pdfiumCore;
    public boolean cancelled;
    public Context context;
    public int pageIndex;
    public int pageWidth;
    public int pageHeight;
    public PDFView pdfView;

    public PdfLoadTask(DocumentSource source, String password, PDFView pdfView, PdfiumCore core,
                       int pageIndex) {
        this.documentSource = source;
        this.pageIndex = pageIndex;
        this.cancelled = false;
        this.pdfView = pdfView;
        this.password = password;
        this.pdfiumCore = core;
        this.context = pdfView.getContext();
    }

    @Override
    public Throwable doInBackground(Void... params) {
        // Any Throwable is returned as the task result instead of being thrown, so it reaches
        // onPostExecute on the main thread.
        try {
            document = documentSource.createDocument(context, pdfiumCore, password);
            pdfiumCore.i(document, pageIndex);
            pageWidth = pdfiumCore.f(document, pageIndex);
            pageHeight = pdfiumCore.e(document, pageIndex);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    public void onPostExecute(Throwable loadError) {
        // An error is passed on whatever the cancelled flag holds; the flag suppresses only the
        // success call.
        if (loadError != null) {
            pdfView.K(loadError);
        } else if (!cancelled) {
            pdfView.J(document, pageWidth, pageHeight);
        }
    }

    @Override
    public void onCancelled() {
        cancelled = true;
    }
}
