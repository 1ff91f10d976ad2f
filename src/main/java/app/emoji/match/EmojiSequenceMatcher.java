package app.emoji.match;

import java.util.Arrays;

/**
 * Matching state that walks a {@link TrieNode} tree.
 */
public final class EmojiSequenceMatcher {
    public final TrieNode rootNode;
    public TrieNode currentNode;
    public TrieNode pendingNode;
    /**
     * Starts at 1, and reset() puts it back to 1.
     */
    public int step = 1;
    public int lastCodePoint;
    public int matchLength;
    public final boolean checkExceptions;
    public final int[] exceptions;

    public EmojiSequenceMatcher(TrieNode rootNode, boolean checkExceptions, int[] exceptions) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.checkExceptions = checkExceptions;
        this.exceptions = exceptions;
    }

    /**
     * Resets the step, moves back to the root node and clears {@link #matchLength}.
     */
    public final void reset() {
        step = 1;
        currentNode = rootNode;
        matchLength = 0;
    }

    /**
     * Returns whether the sequence at the current node is flagged as unsupported, ends with
     * U+FE0F, or, when exceptions are checked, is not listed among them.
     */
    public final boolean isUnsupported() {
        // The emoji-style property of the sequence's metadata; absent counts as not set.
        boolean hasPropertyUnsupported = currentNode.value.isDefaultEmoji();

        // 65039 is the U+FE0F variation selector
        boolean isVs16Ending = lastCodePoint == 65039;

        boolean isAlreadySupported = false;
        if (checkExceptions) {
            // binarySearch needs exceptions sorted ascending. A null list sets the flag for every
            // sequence, and so does a first code point missing from the list.
            if (this.exceptions == null ||
                    Arrays.binarySearch(this.exceptions, currentNode.value.getCodepointAt(0)) < 0) {
                isAlreadySupported = true;
            }
        }

        // Any one of the three conditions is enough to report the sequence as unsupported.
        return hasPropertyUnsupported || isVs16Ending || isAlreadySupported;
    }
}
