package datasource

import com.velbevel.devplayer.models.StreamDataModel

/**
 * Where the recently watched streams are read (the local stream repository): AppUtils.loadDataSuspend
 * reads them off the main thread.
 */
interface RecentStreamSource {
    /** The current user's recently watched streams of type ("movie", "series", "live"). */
    fun getRecentWatches(type: String): ArrayList<StreamDataModel>?
}
