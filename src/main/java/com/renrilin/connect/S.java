/*
 * Holds one shared instance each of persistence, globals, comms, charts and the device connection.
 * Each is created lazily under the class lock on first access. connection() picks Bluetooth, BTLE
 * or Wifi from the persisted connection type and replaces the current object when the type has
 * changed. finish() stops the connection and comms threads and drops every reference, so later
 * accessor calls build fresh objects. The remaining static methods turn comms status callbacks
 * into QX broadcasts or are empty hooks.
 */
package com.renrilin.connect;

import com.renrilin.service.Charts;
import com.renrilin.service.Comms;
import com.renrilin.service.Globals;
import com.renrilin.service.ParameterStructure;
import com.dalvebex.ff_movi_cr.R;
import com.dalvebex.usw_movi_camera.App;

/**
 * Class to allocate and hold single instances of connection and data
 * to confine app resources and objects to a single scope.
 *
 */

public class S {
	private static Persistence persistence;
	private static Globals globals;
	private static Comms comms;
	private static Charts charts;
	private static ConnectionInterface connection;
	/**
	 * Read without locking by QX's manager thread; set by finish() and cleared again by
	 * connection().
	 */
	private static boolean isFinished = false;




	/**
	 * Tidy up resources
	 */
	public static void finish() {
		// Set before anything is released so the QX manager thread stops posting sends at its next
		// check.
		isFinished = true;
		if (connection != null)
			connection.stopThread();

		if (comms != null)
			comms.stopStatusThread();

		// Once these references are null, the next accessor call creates a new instance instead of
		// reusing a stopped one.
		connection = null;
		comms = null;
		persistence = null;
		globals = null;
		charts = null;

		Dbg.log("S.finish done");
	}
	
	public synchronized static Globals globals() {
		if (globals==null)
			globals = new Globals();
		return globals;
	}

	public synchronized static Comms comms() {
		if (comms==null)
			comms = new Comms();
		return comms;
	}

	/**
	 * Clears connection so we can select a new one.
	 */
	public synchronized static void connectionTypeClear() {
		if (connection==null) return;
		// The field is cleared before stopThread runs, so connection() called afterwards builds a
		// new object instead of returning the stopping one.
		ConnectionInterface ff = connection;
		connection = null;
		ff.stopThread();
	}

	public static boolean isFinished() {
		return isFinished;
	}

	/**
	 * This returns a wrapper protocol encapsulating wifi,
	 * bluetooth classic or newer ble protocols
	 */
	public synchronized static ConnectionInterface connection() {
		// Calling connection() clears the finished state, which lets the QX manager thread resume
		// sending.
		isFinished = false;
		if (connection!=null) {

            // The existing object is reused only when its class matches the persisted type. For
            // example, type 1 with a Bluetooth instance stops it and falls through to create a
            // BTLE.
            switch (persist().getConnectionType()) {
                case 0 /*classic*/:
                    if (connection instanceof Bluetooth) return connection;
                    break;
                case 1 /*BTLE*/:
                	if (connection instanceof BTLE) return connection;
                    break;
                case 2 /*wifi*/:
                    if (connection instanceof Wifi) return connection;
                    break;
            }

			connection.stopThread();
			connection = null;
		}

        // Any type other than 0, 1 or 2 leaves connection null, and null is returned.
        switch (persist().getConnectionType()) {
            case 0 /*classic*/:
                connection = new Bluetooth();
                break;
            case 1 /*BTLE*/:
				connection = new BTLE();
                break;
            case 2 /*wifi*/:
                connection = new Wifi();
                break;
        }

		return connection;
	}

	public synchronized static Persistence persist() {
		if (persistence==null)
			persistence = new Persistence();
		return persistence;
	}
	
	public synchronized static Charts charts() {
		if (charts==null)
			charts = new Charts();
		return charts;
	}
	
	/**
	 * Drops the charts object so that the next charts() call starts with a new one.
	 */
	public synchronized static void chartsReset() { charts = null; }

	// Get string using application context
	public static String getString (int id) {
		// Returns an empty string on any exception, such as an unknown id or no application
		// context.
		try {
			return App.getContext().getString(id);
		}
		catch (Exception e) { return ""; }
	}

	public static void mainActivityOnGeneralUpdate (int v) {
		// Only 0 raises LIST_CHANGE; other values are ignored.
		if (v==0)
			QX.raiseEvent(QX.Event.Type.LIST_CHANGE);
	}

	public static void mainActivityOnConnectionStatusChanged (int status) {
		// status is 0 or a string resource id. Any id not listed, including unknown ones, is
		// reported as DISCONNECTED.
		switch (status) {
			case 0: QX.raiseEvent(QX.Event.Type.CONNECTED); break;
			case R.string.connection_attempt: QX.raiseEvent(QX.Event.Type.CONN_ATTEMPT); break;
			case R.string.connection_please_select: QX.raiseEvent(QX.Event.Type.NO_SELECTION); break;
			case R.string.connection_established: QX.raiseEvent(QX.Event.Type.LOGGED_ON); break;
			default: QX.raiseEvent(QX.Event.Type.DISCONNECTED); break;
		}
	}

	public static void configFragOnDisplayParameter (ParameterStructure p) {
		// The attribute id goes first so it lands under QX's attribute key; p.key is used as the
		// name list, so it is paired with the value.
		double[] vals = new double[]{p.getAttributeId(), p.getValue()};
		QX.broadcastQxEvent(App.getContext(), p.key, vals);
	}

	/*****
	 * Mark where notifications of comms to UI would occur.
	 */
	public static void mainActivityOnDisplayBootIndication() {}

	public static void mainActivityOnGuiUpdateStatus() {}

	public static void terminalFragmentOnDisplayText(char c) {}

	public static void chartFragmentUpdateSpektrum() {}
	public static void chartFragmentAddValues() {}

	public static void configFragOnStateChange() {}



}
