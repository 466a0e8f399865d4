package com.github.barteksc.pdfviewer.listener;

/** Stand-in of the PDF view library's listener: the document opened with this many pages. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
