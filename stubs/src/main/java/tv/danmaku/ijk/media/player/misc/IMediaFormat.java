package tv.danmaku.ijk.media.player.misc;

/** Stand-in for the IJK player library's track format interface. */
public interface IMediaFormat {
    String getString(String name);

    int getInteger(String name);
}
