package app.predicates;

/** A test on one list item: true when the item matches. */
public interface ItemPredicate {
    boolean apply(Object item);
}
