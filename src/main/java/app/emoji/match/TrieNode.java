package app.emoji.match;

import android.util.SparseArray;

/**
 * Trie node recursive structure.
 *
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public EmojiSequence value;

    public TrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /**
     * Walks or creates one child per index from start to end inclusive, keyed by
     * sequence.codePointAt(start). For example, insert(seq, 0, 2) builds a three-node path and
     * stores seq on the third node. Inserting the same sequence again replaces the stored value.
     */
    public final void insert(EmojiSequence sequence, final int start, final int end) {
        final int cp = sequence.codePointAt(start);

        TrieNode node = children == null ? null : children.get(cp);
        if(node == null) {
            node = new TrieNode(1);
            children.put(sequence.codePointAt(start), node);
        }

        if(end > start) {
            node.insert(sequence, start + 1, end);
        } else {
            node.value = sequence;
        }
    }
}
