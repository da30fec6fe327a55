package org.jsoup.select;

import org.jsoup.nodes.Node;

/** NodeFilter's default tail (shrunk name): continue with the next node. */
public final class c_2 {
    private c_2() {
    }

    public static NodeFilter.FilterResult a(Object filter, Node node, int depth) {
        return NodeFilter.FilterResult.CONTINUE;
    }
}
