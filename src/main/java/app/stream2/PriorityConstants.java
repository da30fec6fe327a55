/*
 * Two shared PriorityLevel constants, HIGH built with 1 and LOW with 2.
 */
package app.stream2;

import app.priority.PriorityLevel;

public abstract class PriorityConstants {
    public static final PriorityLevel HIGH = new PriorityLevel(1);
    public static final PriorityLevel LOW = new PriorityLevel(2);
}
