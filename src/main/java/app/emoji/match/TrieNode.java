package app.emoji.match;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Trie node recursive structure.
 *
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public TypefaceEmojiRasterizer value;

    public TrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /**
     * Walks or creates one child per index from start to end inclusive, keyed by
     * sequence.getCodepointAt(start). For example, insert(seq, 0, 2) builds a three-node path and
     * stores seq on the third node. Inserting the same sequence again replaces the stored value.
     */
    public final void insert(TypefaceEmojiRasterizer sequence, final int start, final int end) {
        final int cp = sequence.getCodepointAt(start);

        TrieNode node = children == null ? null : children.get(cp);
        if(node == null) {
            node = new TrieNode(1);
            children.put(sequence.getCodepointAt(start), node);
        }

        if(end > start) {
            node.insert(sequence, start + 1, end);
        } else {
            node.value = sequence;
        }
    }
}
