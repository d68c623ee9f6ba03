/*
 * Wifi connection placeholder that carries no data. Sends report failure, stop and reset do
 * nothing, and the device name, device list and MTU come back as fixed values ("not supported",
 * null, 0).
 */
package com.renrilin.connect;

import java.util.LinkedHashMap;

public class Wifi implements ConnectionInterface {
    @Override
    public boolean sendMessageToDevice(byte[] bytes) {
        // Sends the whole array by passing its length, which still ends in the false below.
        return sendMessageToDevice(bytes, bytes.length);
    }

    @Override
    public boolean sendMessageToDevice(byte[] bytes, int packetSize) {
        return false;
    }

    @Override
    public void stopThread() { }

    @Override
    public void resetConnection() {
        resetConnection("");
    }

    @Override
    public void resetConnection(Object o) { }

    @Override
    public String getConnectedDeviceName() {
        return "not supported";
    }

    @Override
    public void sendConfigurationPacket(byte[] bytes) { }

    @Override
    public LinkedHashMap<String, BTLE.Device> getDevices() {
        return null;
    }

    @Override
    public int getMaxMTU() {
        return 0;
    }


}
