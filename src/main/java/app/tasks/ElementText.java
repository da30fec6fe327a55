package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeFilter;

/**
 * The bodies of jsoup Element's private text lambdas (Element.text()'s visitor and hasText()'s
 * filter) under the shrunk names c and d.
 */
public final class ElementText {
    private ElementText() {
    }

    /** Appends a text node's normalised text; before a block element or br, a space if needed. */
    public static void c(StringBuilder accum, Node node, int depth) {
        if (node instanceof TextNode) {
            StringUtil.appendNormalisedWhitespace(accum, ((TextNode) node).getWholeText(), endsWithSpace(accum));
        } else if (node instanceof Element) {
            Element element = (Element) node;
            if (accum.length() > 0 && (element.isBlock() || element.normalName().equals("br")) && !endsWithSpace(accum)) {
                accum.append(' ');
            }
        }
    }

    /** Sets found and stops at the first text node that is not blank. */
    public static NodeFilter.FilterResult d(AtomicBoolean found, Node node, int depth) {
        if (node instanceof TextNode && !((TextNode) node).isBlank()) {
            found.set(true);
            return NodeFilter.FilterResult.STOP;
        }
        return NodeFilter.FilterResult.CONTINUE;
    }

    private static boolean endsWithSpace(StringBuilder accum) {
        return accum.length() != 0 && accum.charAt(accum.length() - 1) == ' ';
    }
}
