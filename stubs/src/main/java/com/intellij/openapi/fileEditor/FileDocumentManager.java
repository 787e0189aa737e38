// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor;

import java.util.ArrayList;
import java.util.List;

/** Saves documents: the stand-in host keeps unsaved documents as save actions. */
public class FileDocumentManager {
  private static final FileDocumentManager INSTANCE = new FileDocumentManager();
  private final List<Runnable> myUnsaved = new ArrayList<>();

  public static FileDocumentManager getInstance() { return INSTANCE; }

  /** Marks a document modified: [save] writes it out. */
  public synchronized void addUnsavedDocument(Runnable save) { myUnsaved.add(save); }

  public synchronized int getUnsavedDocumentCount() { return myUnsaved.size(); }

  /** The file of a document: none on the stand-in host (its documents are not loaded from files). */
  public com.intellij.openapi.vfs.VirtualFile getFile(com.intellij.openapi.editor.Document document) { return null; }

  public void saveAllDocuments() {
    List<Runnable> saves;
    synchronized (this) {
      saves = new ArrayList<>(myUnsaved);
      myUnsaved.clear();
    }
    for (Runnable save : saves) save.run();
  }
}
