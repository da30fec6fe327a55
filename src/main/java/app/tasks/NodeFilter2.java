package app.tasks;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

/**
 * jsoup's NodeFilter under the method names BackUpComponent gives it (head_2/tail_2), so the one
 * object can also be a NodeVisitor, whose head/tail clash with the filter's.
 */
public interface NodeFilter2 {
    NodeFilter.FilterResult head_2(Node node, int depth);

    NodeFilter.FilterResult tail_2(Node node, int depth);
}
