/*
 * Implements ConnectionInterface with no transport behind it: it reports "not supported" as the
 * device name, returns no device map and a zero MTU, refuses every send, and ignores resets, stops
 * and configuration packets.
 */
package com.renrilin.connect;

import java.util.LinkedHashMap;

public class Bluetooth implements ConnectionInterface
{

	@Override
	public void stopThread() {
	}

    @Override
    public int getMaxMTU()
    {
        return 0;
    }

	@Override
	public String getConnectedDeviceName() {
		return "not supported";
	}

	@Override
    public LinkedHashMap<String,BTLE.Device> getDevices()
	{
		return null;
	}

	@Override
	public boolean sendMessageToDevice(byte[] bytes)
	{
		return sendMessageToDevice(bytes, bytes.length);
	}

	@Override
	public boolean sendMessageToDevice(byte[] bytes, int length)
	{
		return false;
	}

	@Override
	public void resetConnection()
	{
		// Forwards an empty name to the one-argument form, which does nothing here.
		resetConnection("");
	}

	@Override
	public void resetConnection(Object message)
	{
	}

	@Override
	public void sendConfigurationPacket(byte[] payload) {

	}

}
