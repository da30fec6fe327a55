/*
 * Single-method contract, so a lambda taking two Strings can implement it.
 */
package app.ui2;

public interface PairCallback {
    /**
     * 2つの文字列を受け取る.
     */
    void accept(String first, String second);
}
