package app.ui2;

import android.widget.ProgressBar;

/**
 * 画像読み込み中の表示情報
 */
public final class SlideProgressInfo {

    /**
     * One of these is built per page by ImagePagerAdapter and handed to ImageLoadListener.
     */
    public final ImagePagerAdapter adapter;
    public final ProgressBar progressBar;
    public final int index;

    /**
     * コンストラクタ
     *
     * @param progressBar  読み込み状況を表示する
     * @param adapter 表示元のアダプター
     * @param index インデックス
     */
    public SlideProgressInfo(ProgressBar progressBar, ImagePagerAdapter adapter, int index) {
        this.progressBar = progressBar;
        this.adapter = adapter;
        this.index = index;
    }
}
