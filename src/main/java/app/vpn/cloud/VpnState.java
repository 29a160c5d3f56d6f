/*
 * Static, process-wide VPN state: a list of coV connections and a connected flag that starts
 * false.
 */
package app.vpn.cloud;

import AUZ.AUZ.aux.aux.coV;

import java.util.List;

public class VpnState {
    public static List<coV> connections;
    public static boolean connected = false;

}
