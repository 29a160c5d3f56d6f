// Stand-in for the VPN SDK's partner client info (outside code that can't be had here): the carrier id, read by gson.
package com.anchorfree.partner.api;

public class ClientInfo {

    private String carrierId;

    public String getCarrierId() {
        return carrierId;
    }
}
