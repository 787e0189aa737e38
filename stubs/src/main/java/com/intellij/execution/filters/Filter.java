// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.filters;

import com.intellij.openapi.editor.markup.TextAttributes;
import java.util.List;

/** Finds links and highlights in a line of console text. */
public interface Filter {
  /** @param entireLength the offset just after [line] in the whole text */
  Result applyFilter(String line, int entireLength);

  /** What a filter found in a line. */
  class Result {
    private final List<ResultItem> resultItems;

    public Result(List<ResultItem> resultItems) { this.resultItems = resultItems; }

    public List<ResultItem> getResultItems() { return resultItems; }
  }

  /** A range of the text: highlighted with [highlightAttributes], a link if it has [hyperlinkInfo]. */
  class ResultItem {
    private final int highlightStartOffset;
    private final int highlightEndOffset;
    private final HyperlinkInfo hyperlinkInfo;
    private final TextAttributes highlightAttributes;
    private final TextAttributes followedHyperlinkAttributes;

    public ResultItem(int highlightStartOffset, int highlightEndOffset, HyperlinkInfo hyperlinkInfo,
                      TextAttributes highlightAttributes, TextAttributes followedHyperlinkAttributes) {
      this.highlightStartOffset = highlightStartOffset;
      this.highlightEndOffset = highlightEndOffset;
      this.hyperlinkInfo = hyperlinkInfo;
      this.highlightAttributes = highlightAttributes;
      this.followedHyperlinkAttributes = followedHyperlinkAttributes;
    }

    public int getHighlightStartOffset() { return highlightStartOffset; }

    public int getHighlightEndOffset() { return highlightEndOffset; }

    public HyperlinkInfo getHyperlinkInfo() { return hyperlinkInfo; }

    public TextAttributes getHighlightAttributes() { return highlightAttributes; }

    public TextAttributes getFollowedHyperlinkAttributes() { return followedHyperlinkAttributes; }
  }
}
