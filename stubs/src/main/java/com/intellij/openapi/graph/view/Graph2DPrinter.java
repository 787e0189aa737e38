// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

public interface Graph2DPrinter {
  public interface AbstractFooterDrawable extends Graph2DPrinter.AbstractTextBarDrawable {
  }
  public interface AbstractTextBarDrawable {
  }
  public interface AbstractTitleDrawable extends Graph2DPrinter.AbstractTextBarDrawable {
  }
  public interface DefaultFooterDrawable extends Graph2DPrinter.AbstractFooterDrawable {
  }
  public interface DefaultTitleDrawable extends Graph2DPrinter.AbstractTitleDrawable {
  }
  public interface FooterDrawable {
  }
  public interface PrintContext {
  }
  public interface RepeatingFooterDrawable extends Graph2DPrinter.AbstractFooterDrawable {
  }
  public interface RepeatingTitleDrawable extends Graph2DPrinter.AbstractTitleDrawable {
  }
  public interface TitleDrawable {
  }
}
