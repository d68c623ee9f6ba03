/*
 * Common contract for the app's device links: list scanned devices by name, queue outgoing bytes,
 * reset or retarget the connection, report the link name and size limit, and stop the worker.
 */
package com.renrilin.connect;

import java.util.LinkedHashMap;

public interface ConnectionInterface
{
	public void stopThread();

	public String getConnectedDeviceName();

    public LinkedHashMap<String,BTLE.Device> getDevices();

	public boolean sendMessageToDevice(byte[] bytes);

	public boolean sendMessageToDevice(byte[] bytes, int length);

	public void resetConnection();

	public void resetConnection(Object message);

	public void sendConfigurationPacket(byte[] payload);

	public int getMaxMTU();
}
