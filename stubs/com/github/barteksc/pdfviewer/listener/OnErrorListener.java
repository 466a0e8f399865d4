package com.github.barteksc.pdfviewer.listener;

/** Stand-in of the PDF view library's listener: the document could not be opened. */
public interface OnErrorListener {
    void onError(Throwable t);
}
