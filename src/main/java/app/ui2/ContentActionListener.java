/*
 * Three callbacks: a reset, a search query string, and a season number.
 */
package app.ui2;

public interface ContentActionListener {

    void onReset();

    void onSearch(String query);

    void onSeasonSelected(int season);
}
