package com.intellij.ide.sharing.ui;

import com.intellij.ide.sharing.ClientHandle;
import com.intellij.ide.dialogs.CardContext;
import com.intellij.ide.dialogs.ConnectionModel;
import com.intellij.ide.cache.CardEvent;
import com.intellij.ide.cache.ConnectionPresenter;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.ui.LoadingDecorator;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StatusText;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static com.jetbrains.codeWithMe.model.MemberLookup.args;
import static com.jetbrains.codeWithMe.model.MemberLookup.findField;
import static com.jetbrains.codeWithMe.model.MemberLookup.findMethod;

/**
 * Panel bound to a ConnectionPresenter through Delegate. The constructor passes the superclass a
 * key XORed with a constant, and the presenter is later read back through findField in
 * runPresenterTask, connectTo and disconnect.
 */
class ConnectionPanel extends Delegate<ConnectionPresenter> {
    private final @NotNull ConnectionModel model = new ConnectionModel();
    /**
     * Created in the constructor through an instance factory, with a Runnable that calls
     * presenter.connect(). It is placed in the first button row next to cancelButton.
     */
    private final @NotNull JButton connectButton;
    /**
     * Declared nullable and placed in the first row with connectButton. updateButtons checks a
     * button field for null before it enables or disables it.
     */
    private final @Nullable JButton cancelButton;
    /**
     * Built by the same factory as stopButton, with the same buttonKey and a different label text,
     * and placed first in the second row.
     */
    private final @NotNull JButton inviteButton;
    /**
     * Shares the second row with inviteButton and copyButton. The button read through the same
     * findField id is disabled right after creation and gets an action listener that calls back
     * into this panel.
     */
    private final @NotNull JButton stopButton;
    /**
     * Text field created with 30 columns. It shows a placeholder through its StatusText empty text
     * and is the target of the label's setLabelFor, so the label announces it.
     */
    private final @NotNull JBTextField urlField;
    /**
     * Produced by a static factory with copyKey and placed last in the second row. The same local
     * reference is used there, so the layout and the field always hold the same instance.
     */
    private final @NotNull JButton copyButton;
    /**
     * Wraps the inner panel with a 300 ms start delay. updateLoading is the place that calls
     * startLoading or stopLoading on it.
     */
    @NotNull
    private final LoadingDecorator loadingDecorator;
    /**
     * Boolean state that the presenter callbacks, runPresenterTask, updateLoading, updateButtons,
     * connectTo and setFieldText read with getBoolean and write with setBoolean through findField.
     * Which field each call touches follows from its id.
     */
    private boolean connected;
    private boolean loading;
    private boolean listening;
    private boolean updating;
    private boolean pending;
    private boolean syncing;
    private boolean stopping;
    /**
     * Filled once by the static initializer with 16 entries. decodeString reads these entries at
     * the computed index.
     */
    private static final String[] encodedStrings;
    /**
     * Cache with the same 16 slots as encodedStrings. A slot stays null until decodeString first
     * resolves that index, and after that it holds the interned result.
     */
    private static final String[] decodedStrings;

    // Unpacks the encrypted string table used by decodeString
    static {
        // Room for 16 entries, matching the size decodeString assumes for both tables; storing a
        // seventeenth part would throw ArrayIndexOutOfBoundsException.
        String[] strings = new String[16];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Length of the first part. Each later part's length is read from the single char that
        // sits just before that part in the packed data.
        char partLength = 24;
        // Starts at -1 because the increment at the top of the outer loop moves it onto index 0
        // before the first substring is taken.
        int offset = -1;

        outer:
        while (true) {
            // First-pass XOR key. The second pass switches to 27, so the same mixing loop serves
            // both passes with different keys.
            int key = 78;
            offset++;
            // Takes exactly partLength chars starting at offset. offset then moves past this part
            // and onto the next length char.
            String part = packed.substring(offset, offset + partLength);
            // -1 marks the first pass, which takes the default branch below. 0 marks the second
            // pass, which is set after the packed source is switched.
            int mode = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int position = 0;
                // parts of at most one character are decrypted before the bounds check
                boolean checkBounds = chars.length > 1;
                while (!checkBounds || position < chars.length) {
                    int mix;
                    // The mix value cycles with period 7 over the char position. For example,
                    // position 8 gives 8 % 7 = 1, so mix is 81, and with key 78 the char is XORed
                    // with 78 ^ 81 = 31.
                    switch (position % 7) {
                        case 0:
                            mix = 28;
                            break;
                        case 1:
                            mix = 81;
                            break;
                        case 2:
                            mix = 15;
                            break;
                        case 3:
                            mix = 103;
                            break;
                        case 4:
                            mix = 38;
                            break;
                        case 5:
                            mix = 54;
                            break;
                        default:
                            mix = 7;
                    }

                    // XORing with the same value twice gives back the original char, so this one
                    // step both applies and removes the mask.
                    chars[position] = (char) (chars[position] ^ (key ^ mix));
                    position++;
                    checkBounds = true;
                }

                // Interned so that equal results share a single String instance.
                String value = new String(chars).intern();
                switch (mode) {
                    case 0:
                        // Second-pass result. When no length char remains, the collected array is
                        // published as encodedStrings and a fresh 16-slot cache is created.
                        strings[count++] = value;
                        // The char at the new offset gives the length of the next part. If one
                        // exists, the inner loop repeats with mode 0 and key 27.
                        if ((offset += partLength) < packedLength) {
                            partLength = packed.charAt(offset);
                            break;
                        }
                        encodedStrings = strings;
                        decodedStrings = new String[16];
                        break outer;
                    default:
                        // First-pass result. If more data remains, the code continues the outer
                        // loop, which resets key to 78 and mode to -1 for the next part.
                        strings[count++] = value;
                        if ((offset += partLength) < packedLength) {
                            partLength = packed.charAt(offset);
                            continue outer;
                        }
                        // At the end of the first packed source, the state is reset to read the
                        // second source: offset -1, initial length 24. It then falls through to
                        // the second-pass setup below.
                        packed = "";
                        packedLength = "".length();
                        partLength = 24;
                        offset = -1;
                        break;
                }

                // Second-pass key. This setup is reached only after the default branch finishes
                // the first source.
                key = 27;
                offset++;
                part = packed.substring(offset, offset + partLength);
                mode = 0;
            }
        }
    }

    /**
     * The key parameter drives every derived value below. Each one is the key XORed with a fixed
     * constant, and some are then split into a 16-bit high part and a 48-bit low part.
     */
    ConnectionPanel(
        @NotNull CardContext context,
        @NotNull long key,
        @NotNull ConnectionPresenter presenter,
        @NotNull Disposable parentDisposable
    ) {
        // The superclass receives its own derivation of the key together with the presenter,
        // before any component exists.
        super(key ^ 0x33E56984F2A0L, presenter);
        try {
            long panelKey = key ^ 0x626DA8D5F287L;
            // Splits panelKey into its top 16 bits, which are passed as a short, and its low 48
            // bits. For example, 0x0001000000000005 gives high 1 and low 5, because << 16 >>> 16
            // clears the top 16 bits.
            int panelKeyHigh = (int) (panelKey >>> 48);
            long panelKeyLow = panelKey << 16 >>> 16;
            // One derived key is shared by every message lookup in the constructor. The lookups
            // differ only in the decoded string argument.
            long messageKey = key ^ 0x2861F219687EL;
            long fieldKey = key ^ 0x2AD36CC496E5L;
            int fieldKeyHigh = (int) (fieldKey >>> 48);
            long fieldKeyLow = fieldKey << 16 >>> 16;
            long connectKey = key ^ 0x3755ECD2D79CL;
            long cancelKey = key ^ 0x33A569C150E4L;
            long buttonKey = key ^ 0x1DF66362D182L;
            long copyKey = key ^ 0x75994245FDB6L;
            long rowKey = key ^ 0x205339141A2AL;
            int rowKeyHigh = (int) (rowKey >>> 48);
            long rowKeyLow = rowKey << 16 >>> 16;
            long installKey = key ^ 0x2EBCC7DF348L;
            long urlListenerKey = key ^ 0x407A7646340EL;
            long connectionListenerKey = key ^ 0x27D0D65670B0L;
            // Read once here and consulted only at the end of the constructor to decide what is
            // passed to ClientHandle.handle.
            String[] guard = Delegate.strings();

            // The inner panel comes from a static factory and starts with a GridBagLayout. A
            // GroupLayout replaces that layout further down, before any component is added to the
            // panel.
            JBPanel panel = (JBPanel) findMethod(-8328037296088517407L, key)
                .invoke(null, args((short) panelKeyHigh, new GridBagLayout(), panelKeyLow));
            // A 1x1 GridLayout makes the decorator's component fill this whole panel.
            this.setLayout(new GridLayout(1, 1));
            // The decorator is tied to parentDisposable and receives the inner panel as its
            // content.
            this.loadingDecorator = new LoadingDecorator(panel, parentDisposable, 300);
            // The loading text comes from a static lookup. Its arguments are the message key, a
            // string from decodeString and an empty Object array of extra arguments.
            this.loadingDecorator.setLoadingText((String) findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27032, 2041808460 + (char) -19838, (int) key),
                    new Object[0]
                )));
            // Only the decorator's component is added to this panel. The inner panel appears
            // through the decorator.
            this.add(this.loadingDecorator.getComponent());
            // GroupLayout needs both a horizontal and a vertical group. Both are installed now and
            // filled once all components exist.
            GroupLayout layout = new GroupLayout(panel);
            panel.setLayout(layout);
            GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
            GroupLayout.SequentialGroup verticalGroup = layout.createSequentialGroup();
            layout.setHorizontalGroup(horizontalGroup);
            layout.setVerticalGroup(verticalGroup);
            // The label text uses the same lookup pattern as the loading text, with a different
            // decodeString slot.
            JLabel label = new JLabel((String) findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27031, 2041808460 + (char) -24070, (int) key),
                    new Object[0]
                )));
            this.urlField = new JBTextField(30);
            // Passes the text-field-typed field, read reflectively, to a static method together
            // with the split fieldKey. The field was assigned on the line above, so it is no
            // longer null here.
            findMethod(-8329352164251459613L, key)
                .invoke(null, args((short) fieldKeyHigh, findField(-8283525260920180600L, key).get(this), fieldKeyLow));
            // The empty text is shown while the field has no content.
            StatusText emptyText = this.urlField.getEmptyText();
            emptyText.setText((String) findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27030, 2041808460 + (char) -12226, (int) key),
                    new Object[0]
                )));
            // Associates the label with the text field, so the label's mnemonic and accessibility
            // point to it.
            label.setLabelFor((JBTextField) findField(-8283525260920180600L, key).get(this));
            // Resolved before the button exists, because the button factory takes the text as its
            // first argument.
            Object connectText = findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27029, -2041808460 - 32302, (int) key),
                    new Object[0]
                ));
            // A static call that receives the presenter before any button or listener is created.
            findMethod(-8325790795991492766L, key).invoke(null, args(presenter));
            // An instance factory builds the connect button from its text, its key and a Runnable.
            // The Runnable calls presenter.connect() each time the button fires. The button is
            // disabled right after creation until updateButtons enables it.
            this.connectButton = (JButton) findMethod(-8217874972719806165L, key)
                .invoke(this, args(connectText, connectKey, (Runnable) (() -> {
                    presenter.connect();
                })));
            ((JButton) findField(-8283388205266452677L, key).get(this)).setEnabled(false);
            // The cancel button comes from its own instance factory, which takes only cancelKey.
            this.cancelButton = (JButton) findMethod(-8354309130326715229L, key).invoke(this, args(cancelKey));
            // Text for the invite button, looked up the same way as the other labels.
            Object inviteText = findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27036, -2041808460 + -(char) -20411, (int) key),
                    new Object[0]
                ));
            // The invite and stop buttons share this factory and buttonKey and differ only in
            // their text.
            this.inviteButton = (JButton) findMethod(-8229788414062184059L, key).invoke(this, args(buttonKey, inviteText));
            Object stopText = findMethod(-8101841877543966736L, key)
                .invoke(null, args(
                    messageKey,
                    decodeString(2041808460 + (char) -27035, -2041808460 + -(char) -25933, (int) key),
                    new Object[0]
                ));
            // The field disabled on the next line is read with the id that also receives an action
            // listener below.
            this.stopButton = (JButton) findMethod(-8229788414062184059L, key).invoke(this, args(buttonKey, stopText));
            ((JButton) findField(-8283369117616303211L, key).get(this)).setEnabled(false);
            // The copy button comes from a static factory, so unlike the other buttons it does not
            // depend on this instance.
            JButton copy = (JButton) findMethod(-8283255184326161820L, key).invoke(null, args(copyKey));
            this.copyButton = copy;
            // Packs connectButton and cancelButton into one row component. The split rowKey is
            // reused for the second row.
            JComponent firstRow = (JComponent) findMethod(-8335106848355348958L, key)
                .invoke(
                    null, args(
                        (short) rowKeyHigh, rowKeyLow, new JComponent[]{this.connectButton, this.cancelButton}
                    )
                );
            // Orientation 0 is SwingConstants.HORIZONTAL, so this is a horizontal rule between the
            // two button rows.
            JSeparator separator = new JSeparator(0);
            // The colour comes from the current theme, so it follows theme changes and is not
            // fixed.
            separator.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseServer.getSeparatorColor());
            // Same row factory as the first row, with the invite, stop and copy buttons in that
            // order.
            JComponent secondRow = (JComponent) findMethod(-8335106848355348958L, key)
                .invoke(
                    null, args(
                        (short) rowKeyHigh, rowKeyLow, new JComponent[]{this.inviteButton, this.stopButton, copy}
                    )
                );

            // Horizontally, the label comes first, then a 4-pixel gap scaled for the screen, then
            // one leading-aligned column holding the text field, both rows and the separator.
            horizontalGroup.addComponent(label)
                .addGap(JBUI.scale(4))
                .addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent((JBTextField) findField(-8283525260920180600L, key).get(this))
                        .addComponent(firstRow)
                        .addComponent(separator)
                        .addComponent(secondRow)
                );
            // Vertically, the label and the field share a baseline row, followed by the first row,
            // the separator and the second row with scaled 8-pixel gaps. The sizes (-1, -1, -2)
            // mean default minimum, default preferred and a maximum of the preferred size, so no
            // element grows taller than it needs.
            verticalGroup.addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(label, -1, -1, -2)
                        .addComponent((JBTextField) findField(-8283525260920180600L, key).get(this), -1, -1, -2)
                )
                .addGap(JBUI.scale(8))
                .addComponent(firstRow, -1, -1, -2)
                .addGap(JBUI.scale(8))
                .addComponent(separator, -1, -1, -2)
                .addGap(JBUI.scale(8))
                .addComponent(secondRow, -1, -1, -2);
            // Axis 0 is horizontal, so both rows and the separator are linked to the same width,
            // which is the widest of the three.
            layout.linkSize(0, firstRow, separator, secondRow);
            // An instance method receives installKey and the text field after layout is done. The
            // next statement attaches an InputChangeListener to the same field's document.
            findMethod(-8355372384008585470L, key).invoke(this, args(installKey, findField(-8283525260920180600L, key).get(this)));
            ((JBTextField) findField(-8283525260920180600L, key).get(this))
                .getDocument()
                .addDocumentListener(new InputChangeListener(this));
            ((JButton) findField(-8434016224900949449L, key).get(this))
                .addActionListener(
                    (event) -> {
                        // Each listener body keeps its own try block, because the constructor's
                        // catch does not cover code that runs later on the event thread.
                        try {
                            // A fixed key, independent of the constructor's key, from which the
                            // presenter call's arguments are derived.
                            long lambdaKey = 76793457449786L;
                            long presenterKey = lambdaKey ^ 0x730D4B351D4DL;
                            // Calls a presenter method with the derived key split into a 16-bit
                            // short and a 48-bit long.
                            findMethod(-6973272084974879040L, lambdaKey).invoke(presenter, args(
                                (short) (int) (presenterKey >>> 48),
                                presenterKey << 16 >>> 16
                            ));
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that the exception thrown by the
                            // invoked method is the one that propagates.
                            throw rethrow(e.getTargetException());
                        } catch (Throwable t) {
                            // Any other Throwable, checked or not, is rethrown unchanged through
                            // rethrow without being wrapped.
                            throw rethrow(t);
                        }
                    }
                );
            ((JButton) findField(-8283369117616303211L, key).get(this))
                .addActionListener(
                    (event) -> {
                        // The click is forwarded to an instance method of this panel with a key
                        // derived from a fixed constant.
                        try {
                            long lambdaKey = 36964441399165L;
                            findMethod(1979832965261756518L, lambdaKey).invoke(this, args(lambdaKey ^ 0x422B10E0A4DFL));
                        } catch (InvocationTargetException e) {
                            throw rethrow(e.getTargetException());
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                );

            // Registers a Consumer of CardEvent with the presenter, passing a derived key and a
            // static field value. That value is passed again to the second registration below.
            findMethod(-8317191120229092313L, key).invoke(presenter, args(
                urlListenerKey,
                findField(-8322122492129994366L, key).get(null),
                (Consumer<CardEvent>) (event) -> {
                    try {
                        long lambdaKey = 96879770440061L;
                        long textKey = lambdaKey ^ 0x19815787BDBEL;
                        long matchKey = lambdaKey ^ 0x17A4C736AA0L;
                        int matchKeyHigh = (int) (matchKey >>> 48);
                        long matchKeyLow = matchKey << 16 >>> 16;
                        long updateKey = lambdaKey ^ 0x4DFAB6C5861EL;
                        long textUpdateKey = lambdaKey ^ 0x69BC4C03F0EL;
                        // Read at each event. A non-null result makes the consumer return before
                        // it reads or changes anything.
                        String[] listenerGuard = Delegate.strings();
                        // Default used when the event is null or gives a null string, so the steps
                        // below never receive a null text.
                        String text = "";
                        if (listenerGuard != null) {
                            return;
                        }
                        if (event != null) {
                            // Reads a String from the event. The guard is checked again after the
                            // read, before the value is used.
                            String value = (String) findMethod(-7850507637075036067L, lambdaKey)
                                .invoke(event, args(textKey));
                            if (listenerGuard != null) {
                                return;
                            }
                            if (value != null) {
                                text = value;
                            }
                        }

                        // Calls a method on an object held in a field of this panel, with the
                        // split matchKey and the text, and expects a Boolean.
                        Object receiver = findField(-7674294010620583628L, lambdaKey).get(this);
                        boolean matches = (Boolean) findMethod(-7674400518342295849L, lambdaKey)
                            .invoke(receiver, args((short) matchKeyHigh, matchKeyLow, text));
                        // Stores that result in a boolean field and then calls a refresh method.
                        // State is therefore updated before the refresh reads it.
                        findField(-7675069282132805885L, lambdaKey).setBoolean(this, matches);
                        findMethod(-7675026545700129307L, lambdaKey).invoke(this, args(updateKey));
                        // Finally passes the text and a derived key to another instance method.
                        // The order is: store the flag, refresh, then hand over the text.
                        findMethod(-7674137613848815638L, lambdaKey).invoke(this, args(text, textUpdateKey));
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            ));

            // Registers a second consumer, which receives a Pair of two CardEvent values, using
            // two static field values and connectionListenerKey.
            findMethod(-8327668309963044626L, key).invoke(presenter, args(
                findField(-8314775642466393844L, key).get(null),
                findField(-8322122492129994366L, key).get(null),
                connectionListenerKey,
                (Consumer<Pair>) (pair) -> {
                    try {
                        long lambdaKey = 99778204499670L;
                        long stateKey = lambdaKey ^ 0x6D7E4FCD1D93L;
                        long refreshKey = lambdaKey ^ 0x1D4824CC73F9L;
                        String[] listenerGuard = Delegate.strings();
                        // Both halves are cast to CardEvent. Either half may be null, and the null
                        // checks below handle that.
                        CardEvent first = (CardEvent) pair.first;
                        CardEvent second = (CardEvent) pair.second;
                        boolean firstState = false;
                        // When the guard is null, the state is read only from a non-null event,
                        // and a null half counts as false. For example, a pair (event, null) sets
                        // the first flag from the event and the second to false.
                        if (listenerGuard != null || first != null) {
                            firstState = (Boolean) findMethod(8982315540677328293L, lambdaKey)
                                .invoke(first, args(stateKey));
                        }
                        // Both flags are written before the refresh call, so the refresh sees the
                        // state of the whole pair.
                        findField(8851102919744048651L, lambdaKey).setBoolean(this, firstState);
                        boolean secondState = false;
                        if (listenerGuard != null || second != null) {
                            secondState = (Boolean) findMethod(8982315540677328293L, lambdaKey)
                                .invoke(second, args(stateKey));
                        }
                        findField(8851010004362157340L, lambdaKey).setBoolean(this, secondState);
                        // One refresh after both writes instead of one per flag.
                        findMethod(8850900584081593409L, lambdaKey).invoke(this, args(refreshKey));
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getTargetException());
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            ));

            // With a positive key, a null guard ends the constructor here. A non-null guard causes
            // handle to receive a new three-element array. With a key of zero or less, the guard
            // itself is passed, null or not.
            String[] handleArgs = guard;
            if (key > 0L) {
                if (handleArgs == null) {
                    return;
                }
                handleArgs = new String[3];
            }
            ClientHandle.handle(handleArgs);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets a flag and refreshes, then starts a task obtained from the presenter and attaches a
     * completion callback. The flag therefore stays set for as long as the task runs.
     */
    private void runPresenterTask(long key) {
        try {
            long refreshKey = key ^ 0x24422C25B68DL;
            long taskKey = key ^ 0x6E7820139E42L;
            // Set before the refresh call on the next line, so the refresh already sees the task
            // as started.
            findField(-4636923623848939932L, key).setBoolean(this, true);
            findMethod(-4638551322858958539L, key).invoke(this, args(refreshKey));
            ConnectionPresenter presenter = (ConnectionPresenter) findField(-5099516163164725827L, key).get(this);
            // The presenter method returns the task object. The completion callback is registered
            // on it through a reflective call.
            Object task = findMethod(-4638235363931993316L, key).invoke(presenter, args(taskKey));
            // The callback receives a result and an error. It ignores both and clears the flag in
            // either case, so a failed task also ends the busy state.
            findMethod(-5139775590736865981L, key).invoke(task, args((BiConsumer<Void, Throwable>) (result, error) -> {
                try {
                    long lambdaKey = 42206332251360L;
                    long lambdaRefreshKey = lambdaKey ^ 0x6195A5D3E1CFL;
                    findField(-1665184660857308890L, lambdaKey).setBoolean(this, false);
                    // Refreshes again after the flag is cleared, so the UI reflects the finished
                    // task.
                    findMethod(-1665544670162942345L, lambdaKey).invoke(this, args(lambdaRefreshKey));
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getTargetException());
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Computes whether the panel is busy from up to three boolean fields and keeps the decorator
     * in step with that. The stored loading flag works as a cache, so an unchanged state does no
     * work.
     */
    private void updateLoading(long key) {
        try {
            long refreshKey = key ^ 0x52116A2B1A4CL;
            String[] guard = Delegate.strings();
            // When the guard is null and this first flag is false, the other two flags are ORed
            // in. For example, false, true and false together give busy = true.
            boolean busy = findField(661029130758274546L, key).getBoolean(this);
            if (guard == null && !busy) {
                busy = findField(660912026002075365L, key).getBoolean(this)
                    || findField(660747983221446889L, key).getBoolean(this);
            }

            boolean loadingNow = findField(660841934445840937L, key).getBoolean(this);
            if (key >= 0L && guard == null) {
                // Nothing changed since the last call, so the method neither refreshes nor touches
                // the decorator.
                if (loadingNow == busy) {
                    return;
                }
                // The new state is stored before the refresh call below, so that refresh reads the
                // updated value.
                findField(660841934445840937L, key).setBoolean(this, busy);
                if (key <= 0L) {
                    ((LoadingDecorator) (Object) this).stopLoading();
                    return;
                }
                // A refresh method is called only when the busy state has actually changed.
                findMethod(661690420769008055L, key).invoke(this, args(refreshKey));
                loadingNow = busy;
            }

            if (loadingNow) {
                // With a null guard, the method returns right after starting the overlay.
                // stopLoading below is reached when the panel is not busy.
                this.loadingDecorator.startLoading(false);
                if (guard == null) {
                    return;
                }
            }

            this.loadingDecorator.stopLoading();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets enabled states from two boolean fields, here called A and B. When the guard is null and
     * the key is positive: the first and third buttons get A && !B, while the second button, the
     * optional button, the text field and the last button get !B. The last button is also made
     * visible. For example, A = true and B = false enable everything, while B = true disables
     * everything.
     */
    private void updateButtons(long key) {
        try {
            String[] guard = Delegate.strings();
            JButton firstButton = (JButton) findField(1485180965648934572L, key).get(this);
            boolean firstEnabled = findField(1396926071096717597L, key).getBoolean(this);
            if (key > 0L && guard == null) {
                // Button state that needs both conditions: A must be set and B must be clear.
                firstEnabled = firstEnabled && !findField(1398255729960849509L, key).getBoolean(this);
            } else if (guard == null) {
                firstEnabled = !firstEnabled;
            }
            firstButton.setEnabled(firstEnabled);

            JButton secondButton = (JButton) findField(1397040047095956384L, key).get(this);
            // The second button follows only the B flag, inverted.
            boolean secondEnabled = findField(1398255729960849509L, key).getBoolean(this);
            if (guard == null) {
                secondEnabled = !secondEnabled;
            }
            secondButton.setEnabled(secondEnabled);

            JBTextField textField;
            if (key < 0L) {
                textField = (JBTextField) (Object) this;
            } else {
                // This button may be null, so it is skipped rather than dereferenced.
                if (guard == null && ((JButton) findField(1396988987338320160L, key).get(this)) != null) {
                    ((JButton) findField(1396988987338320160L, key).get(this))
                        .setEnabled(!findField(1398255729960849509L, key).getBoolean(this));
                }
                textField = (JBTextField) findField(1485083698421508383L, key).get(this);
            }

            boolean fieldEnabled = findField(1398255729960849509L, key).getBoolean(this);
            if (guard == null) {
                fieldEnabled = !fieldEnabled;
            }
            // The text field is editable exactly when B is clear.
            textField.setEnabled(fieldEnabled);

            JButton thirdButton = (JButton) findField(1485235442764319234L, key).get(this);
            boolean thirdEnabled = findField(1396926071096717597L, key).getBoolean(this);
            if (key > 0L && guard == null) {
                thirdEnabled = thirdEnabled && !findField(1398255729960849509L, key).getBoolean(this);
            } else if (guard == null) {
                thirdEnabled = !thirdEnabled;
            }
            thirdButton.setEnabled(thirdEnabled);

            JButton lastButton = (JButton) findField(1397137665994420275L, key).get(this);
            boolean lastEnabled = findField(1398255729960849509L, key).getBoolean(this);
            if (guard == null) {
                lastEnabled = !lastEnabled;
            }
            // Enabled as !B, and then always made visible, whatever its enabled state.
            lastButton.setEnabled(lastEnabled);
            ((JButton) findField(1397137665994420275L, key).get(this)).setVisible(true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends a request built from the text to the presenter, unless one of two flags is set. The
     * first flag is held for the whole presenter call.
     */
    private void connectTo(@NotNull long key, @NotNull String text) {
        try {
            long requestKey = key ^ 0x1BF7E39DD06BL;
            int requestKeyHigh = (int) (requestKey >>> 48);
            long requestKeyLow = requestKey << 16 >>> 16;
            String[] guard = Delegate.strings();
            // With a null guard, the call returns if this flag is already set or if the key is
            // zero or less. It also returns if the second flag is set.
            boolean busy = findField(9054881820193943965L, key).getBoolean(this);
            if (guard == null) {
                if (busy || key <= 0L) {
                    return;
                }
                busy = findField(9054774432899152833L, key).getBoolean(this);
            }
            if (busy) {
                return;
            }

            // Set before the presenter call, so a nested connectTo made during that call sees the
            // flag and returns at once.
            findField(9054881820193943965L, key).setBoolean(this, true);
            try {
                ConnectionPresenter presenter = (ConnectionPresenter) findField(8876838973122273207L, key).get(this);
                short keyPart = (short) requestKeyHigh;
                // The request kind is read from a static field, and the request object is built
                // from the text by a static method.
                Object kind = findField(8925495123974778590L, key).get(null);
                Object request = findMethod(8924272601833550704L, key).invoke(null, args(text));
                // The presenter receives the split requestKey around the kind, then the request
                // itself.
                findMethod(8917274732814644722L, key).invoke(presenter, args(keyPart, kind, requestKeyLow, request));
            } finally {
                // Cleared in finally, so an exception from the presenter does not leave the flag
                // set and block every later call.
                findField(9054881820193943965L, key).setBoolean(this, false);
            }
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writes text into the text field with the same guard pattern as connectTo. Here the early
     * return happens for a negative key rather than for a key of zero or less.
     */
    private void setFieldText(@NotNull String text, long key) {
        try {
            String[] guard = Delegate.strings();
            boolean busy = findField(-6164856694665188326L, key).getBoolean(this);
            if (guard == null) {
                if (busy || key < 0L) {
                    return;
                }
                busy = findField(-6164753706660551098L, key).getBoolean(this);
            }
            if (busy) {
                return;
            }

            // The flag is set during setText, because setText notifies the document's listeners
            // synchronously. Code that runs inside those listeners can test the flag to tell this
            // programmatic change from user typing.
            findField(-6164856694665188326L, key).setBoolean(this, true);
            try {
                ((JBTextField) findField(-5941276363919552497L, key).get(this)).setText(text);
            } finally {
                // Reset in finally, so a failing setText cannot leave the field stuck in the
                // guarded state.
                findField(-6164856694665188326L, key).setBoolean(this, false);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * No work on close. Both parameters are ignored.
     */
    @Override
    void onClosed(short keyPart, long key) {
    }

    /**
     * Reads the presenter from its field and calls one of its methods with a key derived from the
     * argument.
     */
    void disconnect(long key) {
        try {
            long disconnectKey = key ^ 0x57EF0D3C5507L;
            ConnectionPresenter presenter = (ConnectionPresenter) findField(-2712619597290504483L, key).get(this);
            findMethod(-2538319684096184079L, key).invoke(presenter, args(disconnectKey));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decrypts an entry of the string table on first use and caches it
    private static String decodeString(int slot, int seed, int salt) {
        // The index is the low 16 bits of slot ^ salt ^ constant. It must fall within the table's
        // 16 entries, or the array access throws ArrayIndexOutOfBoundsException.
        int idx = (slot ^ salt ^ 0xFFFF9240) & 65535;
        // Each slot is computed at most once. Later calls return the cached interned String.
        if (decodedStrings[idx] == null) {
            char[] decoded = encodedStrings[idx].toCharArray();
            int key1;
            // The low byte of the first char selects a base value from a fixed 256-entry lookup.
            // The base is then subtracted from both running keys.
            switch (decoded[0] & 255) {
                case 0:
                    key1 = 120;
                    break;
                case 1:
                    key1 = 47;
                    break;
                case 2:
                    key1 = 140;
                    break;
                case 3:
                    key1 = 56;
                    break;
                case 4:
                    key1 = 241;
                    break;
                case 5:
                    key1 = 55;
                    break;
                case 6:
                    key1 = 167;
                    break;
                case 7:
                    key1 = 238;
                    break;
                case 8:
                    key1 = 154;
                    break;
                case 9:
                    key1 = 42;
                    break;
                case 10:
                    key1 = 94;
                    break;
                case 11:
                    key1 = 65;
                    break;
                case 12:
                    key1 = 216;
                    break;
                case 13:
                    key1 = 141;
                    break;
                case 14:
                    key1 = 206;
                    break;
                case 15:
                    key1 = 53;
                    break;
                case 16:
                    key1 = 9;
                    break;
                case 17:
                    key1 = 152;
                    break;
                case 18:
                    key1 = 227;
                    break;
                case 19:
                    key1 = 28;
                    break;
                case 20:
                    key1 = 249;
                    break;
                case 21:
                    key1 = 173;
                    break;
                case 22:
                    key1 = 91;
                    break;
                case 23:
                    key1 = 49;
                    break;
                case 24:
                    key1 = 31;
                    break;
                case 25:
                    key1 = 193;
                    break;
                case 26:
                    key1 = 170;
                    break;
                case 27:
                    key1 = 72;
                    break;
                case 28:
                    key1 = 235;
                    break;
                case 29:
                    key1 = 87;
                    break;
                case 30:
                    key1 = 162;
                    break;
                case 31:
                    key1 = 24;
                    break;
                case 32:
                    key1 = 234;
                    break;
                case 33:
                    key1 = 75;
                    break;
                case 34:
                    key1 = 237;
                    break;
                case 35:
                    key1 = 132;
                    break;
                case 36:
                    key1 = 143;
                    break;
                case 37:
                    key1 = 251;
                    break;
                case 38:
                    key1 = 223;
                    break;
                case 39:
                    key1 = 180;
                    break;
                case 40:
                    key1 = 104;
                    break;
                case 41:
                    key1 = 76;
                    break;
                case 42:
                    key1 = 10;
                    break;
                case 43:
                    key1 = 8;
                    break;
                case 44:
                    key1 = 131;
                    break;
                case 45:
                    key1 = 244;
                    break;
                case 46:
                    key1 = 51;
                    break;
                case 47:
                    key1 = 196;
                    break;
                case 48:
                    key1 = 221;
                    break;
                case 49:
                    key1 = 77;
                    break;
                case 50:
                    key1 = 139;
                    break;
                case 51:
                    key1 = 255;
                    break;
                case 52:
                    key1 = 145;
                    break;
                case 53:
                    key1 = 127;
                    break;
                case 54:
                    key1 = 14;
                    break;
                case 55:
                    key1 = 246;
                    break;
                case 56:
                    key1 = 197;
                    break;
                case 57:
                    key1 = 68;
                    break;
                case 58:
                    key1 = 219;
                    break;
                case 59:
                    key1 = 81;
                    break;
                case 60:
                    key1 = 187;
                    break;
                case 61:
                    key1 = 39;
                    break;
                case 62:
                    key1 = 146;
                    break;
                case 63:
                    key1 = 242;
                    break;
                case 64:
                    key1 = 78;
                    break;
                case 65:
                    key1 = 98;
                    break;
                case 66:
                    key1 = 171;
                    break;
                case 67:
                    key1 = 107;
                    break;
                case 68:
                    key1 = 83;
                    break;
                case 69:
                    key1 = 254;
                    break;
                case 70:
                    key1 = 239;
                    break;
                case 71:
                    key1 = 225;
                    break;
                case 72:
                    key1 = 136;
                    break;
                case 73:
                    key1 = 192;
                    break;
                case 74:
                    key1 = 0;
                    break;
                case 75:
                    key1 = 11;
                    break;
                case 76:
                    key1 = 189;
                    break;
                case 77:
                    key1 = 169;
                    break;
                case 78:
                    key1 = 105;
                    break;
                case 79:
                    key1 = 85;
                    break;
                case 80:
                    key1 = 135;
                    break;
                case 81:
                    key1 = 84;
                    break;
                case 82:
                    key1 = 80;
                    break;
                case 83:
                    key1 = 252;
                    break;
                case 84:
                    key1 = 158;
                    break;
                case 85:
                    key1 = 236;
                    break;
                case 86:
                    key1 = 150;
                    break;
                case 87:
                    key1 = 207;
                    break;
                case 88:
                    key1 = 217;
                    break;
                case 89:
                    key1 = 108;
                    break;
                case 90:
                    key1 = 96;
                    break;
                case 91:
                    key1 = 82;
                    break;
                case 92:
                    key1 = 247;
                    break;
                case 93:
                    key1 = 73;
                    break;
                case 94:
                    key1 = 190;
                    break;
                case 95:
                    key1 = 161;
                    break;
                case 96:
                    key1 = 103;
                    break;
                case 97:
                    key1 = 38;
                    break;
                case 98:
                    key1 = 27;
                    break;
                case 99:
                    key1 = 48;
                    break;
                case 100:
                    key1 = 198;
                    break;
                case 101:
                    key1 = 70;
                    break;
                case 102:
                    key1 = 156;
                    break;
                case 103:
                    key1 = 63;
                    break;
                case 104:
                    key1 = 222;
                    break;
                case 105:
                    key1 = 160;
                    break;
                case 106:
                    key1 = 153;
                    break;
                case 107:
                    key1 = 175;
                    break;
                case 108:
                    key1 = 115;
                    break;
                case 109:
                    key1 = 119;
                    break;
                case 110:
                    key1 = 106;
                    break;
                case 111:
                    key1 = 233;
                    break;
                case 112:
                    key1 = 144;
                    break;
                case 113:
                    key1 = 133;
                    break;
                case 114:
                    key1 = 3;
                    break;
                case 115:
                    key1 = 151;
                    break;
                case 116:
                    key1 = 204;
                    break;
                case 117:
                    key1 = 172;
                    break;
                case 118:
                    key1 = 23;
                    break;
                case 119:
                    key1 = 215;
                    break;
                case 120:
                    key1 = 209;
                    break;
                case 121:
                    key1 = 16;
                    break;
                case 122:
                    key1 = 7;
                    break;
                case 123:
                    key1 = 101;
                    break;
                case 124:
                    key1 = 157;
                    break;
                case 125:
                    key1 = 33;
                    break;
                case 126:
                    key1 = 89;
                    break;
                case 127:
                    key1 = 2;
                    break;
                case 128:
                    key1 = 203;
                    break;
                case 129:
                    key1 = 182;
                    break;
                case 130:
                    key1 = 202;
                    break;
                case 131:
                    key1 = 43;
                    break;
                case 132:
                    key1 = 1;
                    break;
                case 133:
                    key1 = 200;
                    break;
                case 134:
                    key1 = 44;
                    break;
                case 135:
                    key1 = 210;
                    break;
                case 136:
                    key1 = 138;
                    break;
                case 137:
                    key1 = 248;
                    break;
                case 138:
                    key1 = 147;
                    break;
                case 139:
                    key1 = 228;
                    break;
                case 140:
                    key1 = 164;
                    break;
                case 141:
                    key1 = 17;
                    break;
                case 142:
                    key1 = 130;
                    break;
                case 143:
                    key1 = 102;
                    break;
                case 144:
                    key1 = 122;
                    break;
                case 145:
                    key1 = 194;
                    break;
                case 146:
                    key1 = 134;
                    break;
                case 147:
                    key1 = 59;
                    break;
                case 148:
                    key1 = 165;
                    break;
                case 149:
                    key1 = 185;
                    break;
                case 150:
                    key1 = 123;
                    break;
                case 151:
                    key1 = 88;
                    break;
                case 152:
                    key1 = 128;
                    break;
                case 153:
                    key1 = 40;
                    break;
                case 154:
                    key1 = 245;
                    break;
                case 155:
                    key1 = 155;
                    break;
                case 156:
                    key1 = 35;
                    break;
                case 157:
                    key1 = 163;
                    break;
                case 158:
                    key1 = 62;
                    break;
                case 159:
                    key1 = 74;
                    break;
                case 160:
                    key1 = 112;
                    break;
                case 161:
                    key1 = 50;
                    break;
                case 162:
                    key1 = 26;
                    break;
                case 163:
                    key1 = 186;
                    break;
                case 164:
                    key1 = 199;
                    break;
                case 165:
                    key1 = 117;
                    break;
                case 166:
                    key1 = 240;
                    break;
                case 167:
                    key1 = 79;
                    break;
                case 168:
                    key1 = 168;
                    break;
                case 169:
                    key1 = 6;
                    break;
                case 170:
                    key1 = 109;
                    break;
                case 171:
                    key1 = 205;
                    break;
                case 172:
                    key1 = 253;
                    break;
                case 173:
                    key1 = 19;
                    break;
                case 174:
                    key1 = 5;
                    break;
                case 175:
                    key1 = 54;
                    break;
                case 176:
                    key1 = 226;
                    break;
                case 177:
                    key1 = 52;
                    break;
                case 178:
                    key1 = 64;
                    break;
                case 179:
                    key1 = 13;
                    break;
                case 180:
                    key1 = 116;
                    break;
                case 181:
                    key1 = 100;
                    break;
                case 182:
                    key1 = 25;
                    break;
                case 183:
                    key1 = 159;
                    break;
                case 184:
                    key1 = 60;
                    break;
                case 185:
                    key1 = 137;
                    break;
                case 186:
                    key1 = 229;
                    break;
                case 187:
                    key1 = 129;
                    break;
                case 188:
                    key1 = 177;
                    break;
                case 189:
                    key1 = 21;
                    break;
                case 190:
                    key1 = 243;
                    break;
                case 191:
                    key1 = 149;
                    break;
                case 192:
                    key1 = 174;
                    break;
                case 193:
                    key1 = 188;
                    break;
                case 194:
                    key1 = 208;
                    break;
                case 195:
                    key1 = 30;
                    break;
                case 196:
                    key1 = 95;
                    break;
                case 197:
                    key1 = 22;
                    break;
                case 198:
                    key1 = 124;
                    break;
                case 199:
                    key1 = 18;
                    break;
                case 200:
                    key1 = 184;
                    break;
                case 201:
                    key1 = 58;
                    break;
                case 202:
                    key1 = 191;
                    break;
                case 203:
                    key1 = 113;
                    break;
                case 204:
                    key1 = 99;
                    break;
                case 205:
                    key1 = 71;
                    break;
                case 206:
                    key1 = 224;
                    break;
                case 207:
                    key1 = 15;
                    break;
                case 208:
                    key1 = 61;
                    break;
                case 209:
                    key1 = 37;
                    break;
                case 210:
                    key1 = 218;
                    break;
                case 211:
                    key1 = 114;
                    break;
                case 212:
                    key1 = 41;
                    break;
                case 213:
                    key1 = 213;
                    break;
                case 214:
                    key1 = 178;
                    break;
                case 215:
                    key1 = 34;
                    break;
                case 216:
                    key1 = 4;
                    break;
                case 217:
                    key1 = 195;
                    break;
                case 218:
                    key1 = 230;
                    break;
                case 219:
                    key1 = 86;
                    break;
                case 220:
                    key1 = 90;
                    break;
                case 221:
                    key1 = 118;
                    break;
                case 222:
                    key1 = 125;
                    break;
                case 223:
                    key1 = 110;
                    break;
                case 224:
                    key1 = 121;
                    break;
                case 225:
                    key1 = 231;
                    break;
                case 226:
                    key1 = 201;
                    break;
                case 227:
                    key1 = 179;
                    break;
                case 228:
                    key1 = 97;
                    break;
                case 229:
                    key1 = 66;
                    break;
                case 230:
                    key1 = 183;
                    break;
                case 231:
                    key1 = 176;
                    break;
                case 232:
                    key1 = 36;
                    break;
                case 233:
                    key1 = 232;
                    break;
                case 234:
                    key1 = 69;
                    break;
                case 235:
                    key1 = 111;
                    break;
                case 236:
                    key1 = 250;
                    break;
                case 237:
                    key1 = 12;
                    break;
                case 238:
                    key1 = 220;
                    break;
                case 239:
                    key1 = 29;
                    break;
                case 240:
                    key1 = 214;
                    break;
                case 241:
                    key1 = 166;
                    break;
                case 242:
                    key1 = 20;
                    break;
                case 243:
                    key1 = 46;
                    break;
                case 244:
                    key1 = 126;
                    break;
                case 245:
                    key1 = 142;
                    break;
                case 246:
                    key1 = 93;
                    break;
                case 247:
                    key1 = 45;
                    break;
                case 248:
                    key1 = 57;
                    break;
                case 249:
                    key1 = 67;
                    break;
                case 250:
                    key1 = 181;
                    break;
                case 251:
                    key1 = 92;
                    break;
                case 252:
                    key1 = 211;
                    break;
                case 253:
                    key1 = 148;
                    break;
                case 254:
                    key1 = 32;
                    break;
                default:
                    key1 = 212;
            }

            int base = key1;
            // The even-position key starts as the low byte of salt ^ seed minus the base, wrapped
            // into 0 to 255. For example, a low byte of 10 and a base of 30 give -20 + 256 = 236.
            int oddKey = (salt ^ seed) & 255;
            int evenKey = oddKey - base;

            {
                if (evenKey < 0) {
                    evenKey += 256;
                }
            }

            // The odd-position key is built the same way from the second byte of salt ^ seed.
            oddKey = (salt ^ seed) >>> 8 & 255;
            oddKey -= base;
            if (oddKey < 0) {
                oddKey += 256;
            }

            int index = 0;

            {
                // Even and odd positions use separate running keys. After each XOR, the key is
                // rotated right by 3 within 8 bits and mixed with the char just produced. For
                // example, key 8 rotates to 1, and the new key is then (1 ^ char) & 255.
                for (; index < decoded.length; index++) {
                    if (index % 2 == 0) {
                        decoded[index] ^= (char) evenKey;
                        evenKey = ((evenKey >>> 3 | evenKey << 5) ^ decoded[index]) & 255;
                    } else {
                        decoded[index] ^= (char) oddKey;
                        oddKey = ((oddKey >>> 3 | oddKey << 5) ^ decoded[index]) & 255;
                    }
                }
            }

            // Interned and stored, so every caller asking for the same index receives the same
            // String instance.
            decodedStrings[idx] = (new String(decoded)).intern();
        }

        return decodedStrings[idx];
    }

    /**
     * Throws t unchanged. The generic parameter lets a checked exception pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(t) so that the
     * compiler sees the path ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
