/*
 * Holds the navigation drawer screen's views in final fields set once by the constructor, with the
 * home screen views nested as a HomeViews. The two DrawerLayout parameters share a type, so
 * swapping them still compiles, and argument order must be kept.
 */
package app.ui.views;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class NavViews {
    public final DrawerLayout drawerLayout;
    public final DrawerLayout navDrawer;
    public final HomeViews homeViews;
    public final NavigationView navigationView;

    public NavViews(DrawerLayout drawerLayout, DrawerLayout navDrawer, HomeViews homeViews, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.navDrawer = navDrawer;
        this.homeViews = homeViews;
        this.navigationView = navigationView;
    }
}
