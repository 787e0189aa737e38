/*
 * Builds a closable banner for a RemoteComponent whose content is a centered column with an info
 * section above a button section. Each section is an empty panel returned at once, and its
 * contents come from a callback registered through component.append under the TITLE or ACTIONS
 * key. Each callback clears its panel, installs a fresh GroupLayout and lays out new labels or
 * buttons. The channel label's bundle key comes from decode, which unmasks entries of a string
 * table filled by the static initializer and caches each result.
 */
package com.intellij.ide.sharing.ui;

import com.intellij.ide.cache.ActionItem;
import com.intellij.ide.cache.RemoteComponent;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;

class ConnectionPanel2 extends BannerPanel<RemoteComponent> {

  /**
   * The section builders read the component through the inherited component field, not through
   * this parameter.
   */
  ConnectionPanel2(@NotNull RemoteComponent component) {
    super(component);
  }

  @Override
  protected boolean isCloseButtonShown() {
    return true;
  }

  @Override
  @NotNull JPanel createContentPanel() {
    // Both sections are created before any group is filled, because each one must be placed in
    // both the horizontal and the vertical group.
    JBPanel<JBPanel<?>> panel = BannerPanel.createBorderPanel();
    GroupLayout layout = new GroupLayout(panel);
    panel.setLayout(layout);
    GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
    GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
    layout.setHorizontalGroup(hGroup);
    layout.setVerticalGroup(vGroup);

    JComponent infoPanel = createInfoPanel();
    JComponent buttonPanel = createButtonPanel();

    // Flexible gaps (min 0, preferred 0, max Short.MAX_VALUE) on both sides take the spare width,
    // which centers the column; the parallel group centers each section inside the column.
    hGroup
      .addGap(0, 0, Short.MAX_VALUE)
      .addGroup(layout
        .createParallelGroup(GroupLayout.Alignment.CENTER)
        .addComponent(infoPanel)
        .addComponent(buttonPanel)
      )
      .addGap(0, 0, Short.MAX_VALUE);
    // Vertically, the leading and trailing flexible gaps center the whole block; between them come
    // the info section, 40 scaled pixels, the buttons and a fixed 14-pixel margin.
    vGroup
      .addGap(0, 0, Short.MAX_VALUE)
      .addComponent(infoPanel)
      .addGap(JBUI.scale(40))
      .addComponent(buttonPanel)
      .addGap(JBUI.scale(14))
      .addGap(0, 0, Short.MAX_VALUE);

    return panel;
  }

  @Override
  int getPriority() {
    return 0;
  }

  /**
   * Only the panel is built here; labels appear when the TITLE callback runs, and they are
   * replaced each time it runs again.
   */
  private @NotNull JComponent createInfoPanel() {
    JBPanel<JBPanel<?>> infoPanel = BannerPanel.createBorderPanel();
    RemoteComponent data = component;
    // rebuilds the info section whenever the title changes
    data.append(RemoteComponent.TITLE, (title) -> {
      // A new GroupLayout is installed after removeAll so that no group still refers to labels
      // from a previous run.
      infoPanel.removeAll();
      GroupLayout layout = new GroupLayout(infoPanel);
      infoPanel.setLayout(layout);
      GroupLayout.ParallelGroup hGroup = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);

      // A null title leaves the panel empty, but it is still revalidated, so stale labels from an
      // earlier title disappear.
      if (title != null) {
        // The application icon is loaded at size 48 for the scale context of this panel, so it
        // matches the screen the panel is on.
        JLabel iconTitle = new JLabel(AppUIUtil.loadApplicationIcon(ScaleContext.create(infoPanel), 48));
        JLabel nameTitle = new JLabel(title);
        // The bundle key is whatever decode returns for these arguments; the (int) cast keeps only
        // the low 32 bits of the long.
        JLabel channelTitle = new JLabel(RemoteClientsBundle.message(decode(-728093850 - 21762, 728093850 + 20337, (int) 40762806499407L)));
        nameTitle.setFont(JBFont.regular().biggerOn(17).asBold());
        hGroup.addComponent(iconTitle).addComponent(nameTitle).addComponent(channelTitle);
        vGroup
          .addGap(JBUI.scale(8))
          .addComponent(iconTitle)
          .addGap(JBUI.scale(14))
          .addComponent(nameTitle)
          .addGap(JBUI.scale(6))
          .addComponent(channelTitle);
      }
      // The layout changed after the panel may already be showing, so revalidate recomputes sizes
      // and repaint redraws the result.
      infoPanel.revalidate();
      infoPanel.repaint();

    });
    return infoPanel;
  }

  /**
   * As with the info section, the panel starts empty and is filled whenever the ACTIONS callback
   * runs.
   */
  private @NotNull JComponent createButtonPanel() {
    JBPanel<JBPanel<?>> buttonPanel = BannerPanel.createBorderPanel();
    RemoteComponent data = component;
    // rebuilds the button list whenever the available actions change
    data.append(RemoteComponent.ACTIONS, li -> {
      buttonPanel.removeAll();
      GroupLayout layout = new GroupLayout(buttonPanel);
      buttonPanel.setLayout(layout);
      GroupLayout.ParallelGroup hGroup = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
      GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
      layout.setHorizontalGroup(hGroup);
      layout.setVerticalGroup(vGroup);
      // Only the action buttons go in this list; the secondary button is left out of the width
      // linking at the end.
      List<JButton> buttons = new ArrayList<>();

      if (li != null) {
        for(int i = 0; i < li.size(); i++) {
          // Every element is cast to ActionItem, so any other element type raises
          // ClassCastException and stops the rebuild.
          final ActionItem it = (ActionItem) li.get(i);
          String title = it.getTitle();
          String description = it.getDescription();
          BannerPanel.registerAction(it);
          // The supplier defers perform until the button fires, and it passes the returned
          // CompletionStage to createActionButton.
          Supplier<CompletionStage> actionPerformed = () -> it.perform();
          JButton button = createActionButton(title, description, actionPerformed);

          // the first action becomes the default one
          if (buttons.isEmpty()) {
            registerDefaultButton(button);
            setInitialFocus(button);
          }
          buttons.add(button);

          // Each action button uses the default minimum size (-1) and a preferred and maximum size
          // of 286 by 46 scaled pixels, so it can't grow past that.
          int buttonWidth = JBUI.scale(286);
          int buttonHeight = JBUI.scale(46);

          hGroup.addComponent(button, -1, buttonWidth, buttonWidth);
          vGroup.addComponent(button, -1, buttonHeight, buttonHeight);

          // The 6-pixel gap goes only between buttons; for example, three actions give gaps after
          // the first and second ones only.
          if (i < li.size() - 1) vGroup.addGap(JBUI.scale(6));
        }
        // This spacing and the secondary button are added whenever the list is non-null, even when
        // it is empty.
        vGroup.addGap(JBUI.scale(24));

        JButton button = createSecondaryActionButton();
        hGroup.addComponent(button);
        vGroup.addComponent(button);
        vGroup.addGap(JBUI.scale(8));
      }

      // linkSize gives all action buttons the width of the widest one.
      layout.linkSize(SwingConstants.HORIZONTAL, buttons.toArray(new JButton[0]));

      buttonPanel.revalidate();
      buttonPanel.repaint();
    });
    return buttonPanel;
  }

  static {
    // Holds up to ten unmasked chunks; more chunks would overflow the array.
    String[] fragments2 = new String[10];
    int fragmentsCount2 = 0;

    // splits the two encrypted blobs into length-prefixed chunks and unmasks each chunk
    {
      // The first chunk has a fixed length of 21; after that, each chunk's length is read from the
      // character just past the previous chunk.
      int chunkLength = 21;
      int xorKey = 38;
      int key = -1;
      String shuffledManyStringsToHideAdditionalCharacters = "";
      int charactersLength = shuffledManyStringsToHideAdditionalCharacters.length();
      int offset = -1;
      label:
      while (true) {
        offset++;
        String thisIteratorString = shuffledManyStringsToHideAdditionalCharacters.substring(offset, offset + chunkLength);
        char[] characters = thisIteratorString.toCharArray();

        int j = 0;
        do {
          // The mask for each position is xorKey XORed with one of seven fixed values chosen by j
          // mod 7, so the pattern repeats every seven characters.
          int meaningful0 = j % 7;
          int key0 = meaningful0 == 0 ? 37 : meaningful0 == 1 ? 111 : meaningful0 == 2 ? 113 : meaningful0 == 3 ? 122 : meaningful0 == 4 ? 101 : meaningful0 == 5 ? 119 : 22;
          characters[j] = (char) (characters[j] ^ (xorKey ^ key0));
          j++;
        } while (j < characters.length);

        String which = new String(characters).intern();

        // key starts at -1, so chunks of the first string take the default branch; case 0 only
        // handles the second string.
        switch (key) {
          case 0:
            fragments2[fragmentsCount2++] = which;
            offset += chunkLength;
            if (offset < charactersLength) {
              chunkLength = shuffledManyStringsToHideAdditionalCharacters.charAt(offset);
            }
            else {
              // Running out of the second string ends both loops.
              break label;
            }
            break;
          default:
            fragments2[fragmentsCount2++] = which;
            offset += chunkLength;
            if (offset < charactersLength) {
              chunkLength = shuffledManyStringsToHideAdditionalCharacters.charAt(offset);
            }
            else {
              // When the first string runs out, the loop restarts on the second string with a
              // first length of 18, xorKey 3 and key 0, so its chunks are appended after the first
              // string's.
              offset = -1;
              shuffledManyStringsToHideAdditionalCharacters = "";
              charactersLength = shuffledManyStringsToHideAdditionalCharacters.length();
              chunkLength = 18;
              xorKey = 3;
              key = 0;
            }
            break;
        }
      }
    }

    // Entries of encodedStrings keep the order in which the chunks were read; decode indexes into
    // it.
    encodedStrings = fragments2;

    // decodedStrings4 has the same length as encodedStrings; it caches results, and a null entry
    // means that index has not yet been decoded.
    decodedStrings4 = new String[10];
  }

  private static final String[] encodedStrings;

  static private final String[] decodedStrings4;

  /**
   * Decodes and caches one table entry per call. The index is the low 16 bits of a XOR c XOR
   * 0x2e2b and must be below 10. The seed b XOR c gives two starting keys, from its low byte and
   * its second byte. The entry's own first character selects a value from a 256-entry table that
   * is subtracted from both keys.
   */
  private static String decode(int a, int b, int c) {

    int index6 = (a ^ c ^ 0x2e2b) & 0xffff;

    // Each index is decoded only once; later calls return the cached string.
    if (decodedStrings4[index6] == null) {
      char[] characters2 = encodedStrings[index6].toCharArray();
      // The table byte is read before the loop, because the loop also changes character 0.
      int k26 = (characters2[0] & 0xff);
      int key7 = k26 == 0 ? 53 : k26 == 1 ? 159 : k26 == 2 ? 174 : k26 == 3 ? 130 : k26 == 4 ? 171 : k26 == 5 ? 201 : k26 == 6 ? 63 : k26 == 7 ? 80 : k26 == 8 ? 67 : k26 == 9 ? 59 : k26 == 10 ? 196 : k26 == 11 ? 226 : k26 == 12 ? 33 :
                 k26 == 13 ? 202 : k26 == 14 ? 230 : k26 == 15 ? 134 :
                 k26 == 16 ? 199 : k26 == 17 ? 14 : k26 == 18 ? 239 : k26 == 19 ? 65 :
                 k26 == 20 ? 29 : k26 == 21 ? 197 : k26 == 22 ? 77 : k26 == 23 ? 223 :
                 k26 == 24 ? 186 : k26 == 25 ? 15 : k26 == 26 ? 74 : k26 == 27 ? 178 :
                 k26 == 28 ? 182 : k26 == 29 ? 88 : k26 == 30 ? 104 :
                 k26 == 31 ? 146 : k26 == 32 ? 143 : k26 == 33 ? 244 : k26 == 34 ? 107 :
                 k26 == 35 ? 52 : k26 == 36 ? 177 : k26 == 37 ? 119 :
                 k26 == 38 ? 41 : k26 == 39 ? 229 : k26 == 40 ? 139 : k26 == 41 ? 246 :
                 k26 == 42 ? 4 : k26 == 43 ? 242 : k26 == 44 ? 225 : k26 == 45 ? 193 :
                 k26 == 46 ? 16 : k26 == 47 ? 118 : k26 == 48 ? 208 : k26 == 49 ? 89 :
                 k26 == 50 ? 99 : k26 == 51 ? 51 : k26 == 52 ? 219 : k26 == 53 ? 211 :
                 k26 == 54 ? 96 : k26 == 55 ? 173 : k26 == 56 ? 73 : k26 == 57 ? 194 :
                 k26 == 58 ? 187 : k26 == 59 ? 19 : k26 == 60 ? 47 : k26 == 61 ? 111 :
                 k26 == 62 ? 158 : k26 == 63 ? 62 : k26 == 64 ? 181 : k26 == 65 ? 131 :
                 k26 == 66 ? 215 : k26 == 67 ? 100 : k26 == 68 ? 0 : k26 == 69 ? 121 :
                 k26 == 70 ? 167 : k26 == 71 ? 22 : k26 == 72 ? 24 : k26 == 73 ? 92 :
                 k26 == 74 ? 95 : k26 == 75 ? 91 : k26 == 76 ? 136 : k26 == 77 ? 241 :
                 k26 == 78 ? 120 : k26 == 79 ? 170 : k26 == 80 ? 165 : k26 == 81 ? 236 :
                 k26 == 82 ? 125 : k26 == 83 ? 38 : k26 == 84 ? 76 : k26 == 85 ? 28 :
                 k26 == 86 ? 113 : k26 == 87 ? 70 : k26 == 88 ? 147 : k26 == 89 ? 210 :
                 k26 == 90 ? 188 : k26 == 91 ? 71 : k26 == 92 ? 203 : k26 == 93 ? 32 :
                 k26 == 94 ? 245 : k26 == 95 ? 218 : k26 == 96 ? 18 : k26 == 97 ? 39 :
                 k26 == 98 ? 50 : k26 == 99 ? 82 : k26 == 100 ? 97 : k26 == 101 ? 126 :
                 k26 == 102 ? 190 : k26 == 103 ? 13 : k26 == 104 ? 154 : k26 == 105 ? 114 :
                 k26 == 106 ? 248 : k26 == 107 ? 217 : k26 == 108 ? 40 : k26 == 109 ? 102 :
                 k26 == 110 ? 98 : k26 == 111 ? 157 : k26 == 112 ? 44 : k26 == 113 ? 216 :
                 k26 == 114 ? 151 : k26 == 115 ? 253 : k26 == 116 ? 46 : k26 == 117 ? 224 :
                 k26 == 118 ? 17 : k26 == 119 ? 112 : k26 == 120 ? 156 : k26 == 121 ? 166 :
                 k26 == 122 ? 220 : k26 == 123 ? 180 : k26 == 124 ? 150 : k26 == 125 ? 195 :
                 k26 == 126 ? 184 : k26 == 127 ? 57 : k26 == 128 ? 8 :
                 k26 == 129 ? 45 : k26 == 130 ? 231 : k26 == 131 ? 169 : k26 == 132 ? 110 :
                 k26 == 133 ? 94 : k26 == 134 ? 3 : k26 == 135 ? 222 : k26 == 136 ? 90 :
                 k26 == 137 ? 179 : k26 == 138 ? 86 : k26 == 139 ? 129 :
                 k26 == 140 ? 87 : k26 == 141 ? 42 : k26 == 142 ? 56 : k26 == 143 ? 34 :
                 k26 == 144 ? 27 : k26 == 145 ? 115 : k26 == 146 ? 198 : k26 == 147 ? 175 :
                 k26 == 148 ? 185 : k26 == 149 ? 255 : k26 == 150 ? 128 : k26 == 151 ? 123 :
                 k26 == 152 ? 64 : k26 == 153 ? 237 : k26 == 154 ? 228 : k26 == 155 ? 161 :
                 k26 == 156 ? 49 : k26 == 157 ? 109 : k26 == 158 ? 61 : k26 == 159 ? 23 :
                 k26 == 160 ? 213 : k26 == 161 ? 144 : k26 == 162 ? 212 : k26 == 163 ? 43 :
                 k26 == 164 ? 25 : k26 == 165 ? 148 : k26 == 166 ? 5 : k26 == 167 ? 238 :
                 k26 == 168 ? 7 : k26 == 169 ? 132 : k26 == 170 ? 54 : k26 == 171 ? 138 :
                 k26 == 172 ? 191 : k26 == 173 ? 192 : k26 == 174 ? 243 : k26 == 175 ? 48 :
                 k26 == 176 ? 36 : k26 == 177 ? 60 : k26 == 178 ? 84 : k26 == 179 ? 172 :
                 k26 == 180 ? 152 : k26 == 181 ? 58 : k26 == 182 ? 250 : k26 == 183 ? 240 :
                 k26 == 184 ? 69 : k26 == 185 ? 162 : k26 == 186 ? 6 : k26 == 187 ? 37 :
                 k26 == 188 ? 83 : k26 == 189 ? 79 : k26 == 190 ? 155 : k26 == 191 ? 66 :
                 k26 == 192 ? 108 : k26 == 193 ? 204 : k26 == 194 ? 117 : k26 == 195 ? 85 :
                 k26 == 196 ? 10 : k26 == 197 ? 124 : k26 == 198 ? 160 : k26 == 199 ? 55 :
                 k26 == 200 ? 251 : k26 == 201 ? 68 : k26 == 202 ? 72 : k26 == 203 ? 183 :
                 k26 == 204 ? 209 : k26 == 205 ? 31 : k26 == 206 ? 103 : k26 == 207 ? 163 :
                 k26 == 208 ? 214 : k26 == 209 ? 145 : k26 == 210 ? 9 : k26 == 211 ? 247 :
                 k26 == 212 ? 140 : k26 == 213 ? 81 : k26 == 214 ? 233 : k26 == 215 ? 106 :
                 k26 == 216 ? 116 : k26 == 217 ? 176 : k26 == 218 ? 35 : k26 == 219 ? 164 :
                 k26 == 220 ? 205 : k26 == 221 ? 1 : k26 == 222 ? 30 : k26 == 223 ? 105 :
                 k26 == 224 ? 232 : k26 == 225 ? 234 : k26 == 226 ? 127 : k26 == 227 ? 235 :
                 k26 == 228 ? 12 : k26 == 229 ? 75 : k26 == 230 ? 252 : k26 == 231 ? 207 :
                 k26 == 232 ? 133 : k26 == 233 ? 206 : k26 == 234 ? 11 : k26 == 235 ? 227 :
                 k26 == 236 ? 221 : k26 == 237 ? 78 : k26 == 238 ? 21 : k26 == 239 ? 249 :
                 k26 == 240 ? 2 : k26 == 241 ? 141 : k26 == 242 ? 254 : k26 == 243 ? 20 :
                 k26 == 244 ? 135 : k26 == 245 ? 93 : k26 == 246 ? 189 : k26 == 247 ? 142 :
                 k26 == 248 ? 149 : k26 == 249 ? 200 : k26 == 250 ? 168 : k26 == 251 ? 153 :
                 k26 == 252 ? 101 : k26 == 253 ? 122 : k26 == 254 ? 26 :
                 137;

      int seed = b ^ c;
      // The subtraction wraps modulo 256; for example, a seed byte of 10 and a table value of 20
      // give -10, which becomes 246.
      int k5 = (seed & 0xff) - key7;
      if (k5 < 0) {
        k5 += 256;
      }
      int k6 = ((seed & 0xffff) >>> 8) - key7;
      if (k6 < 0) {
        k6 += 256;
      }
      // Even positions use k5 and odd positions use k6. After each use, the key is rotated right
      // by 3 within 8 bits and XORed with the character just decoded. For example, a key of 8
      // (00001000) becomes 1 before the XOR.
      for (int i = 0; i < characters2.length; ++i) {
        if (i % 2 == 0) {

          characters2[i] = (char)(characters2[i] ^ k5);
          k5 = ((k5 >>> 3) | (k5 << 5)) ^ characters2[i];
          k5 &= 0xff;
        }
        else {
          characters2[i] = (char)(characters2[i] ^ k6);
          k6 = ((k6 >>> 3) | (k6 << 5)) ^ characters2[i];
          k6 &= 0xff;
        }
      }

      // Interning makes repeated decodes of the same text share one String instance.
      String which = new String(characters2).intern();

      decodedStrings4[index6] = which;
    }
    return decodedStrings4[index6];
  }
}
