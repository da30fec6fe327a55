package org.jsoup.select;

import org.jsoup.nodes.Node;

/** NodeVisitor's default tail (shrunk name): does nothing. */
public final class d_2 {
    private d_2() {
    }

    public static void a(NodeVisitor visitor, Node node, int depth) {
    }
}
