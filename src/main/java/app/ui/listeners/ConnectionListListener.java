/*
 * A singleton that hands each list update, with its result object and list, straight to
 * MainActivity's static onListUpdated.
 */
package app.ui.listeners;

import AUZ.AUZ.aux.aux.CoB;
import AUZ.AUZ.aux.aux.coU_2;

import com.vpn.fasttvpn.activity.MainActivity;

import java.util.List;

public final class ConnectionListListener
        implements CoB {

    /**
     * A shared stateless instance; the private constructor keeps it the only one.
     */
    public static final ConnectionListListener INSTANCE = new ConnectionListListener();


    private ConnectionListListener() {
    }

    @Override
    public final void aux(coU_2 result, List list) {
        MainActivity.onListUpdated(result, list);
    }

}
