/*
 * Holds the server list screen's views in final fields set once by the constructor: two
 * swipe-refresh layouts, a progress bar, the server RecyclerView, a flag image and the toolbar.
 * refreshMain and refreshSecond share a type, so passing them in the wrong order still compiles.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ServerListViews {
    public final SwipeRefreshLayout refreshMain;
    public final ProgressBar progressBar;
    public final RecyclerView serverList;
    public final ImageView flagImage;
    public final SwipeRefreshLayout refreshSecond;
    public final Toolbar toolbar;

    public ServerListViews(SwipeRefreshLayout refreshMain, ProgressBar progressBar, RecyclerView serverList, ImageView flagImage, SwipeRefreshLayout refreshSecond, Toolbar toolbar) {
        this.refreshMain = refreshMain;
        this.progressBar = progressBar;
        this.serverList = serverList;
        this.flagImage = flagImage;
        this.refreshSecond = refreshSecond;
        this.toolbar = toolbar;
    }
}
