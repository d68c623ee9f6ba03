/*
 * Runs the link between the app and the connected device: it publishes connection events and
 * received attribute values as local broadcasts, and it repeatedly sends a control packet. The
 * constructor can succeed only once until finish() is called. It sets Globals flags, creates the
 * connection through S, starts ManagerThread and seeds the shared control array. ManagerThread
 * wakes every 100 ms while logged on (1000 ms otherwise) and posts a send of the current control
 * array to the main thread. Control277 replaces that array, and Event rebuilds on the receiving
 * side what raiseEvent and broadcastQxEvent put into an Intent.
 */
package com.renrilin.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.renrilin.service.Globals;
import com.renrilin.service.ParameterStructure;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.FirmwareManager;

import java.util.LinkedHashMap;

/**
 * Broadcasts connection events and received attribute values as local broadcasts.
 * Button presses arrive as attribute 309 and can be simulated through fakeButtonType.
 */
public class QX {
    public static final String BTN_UP = "Fromo Button Up",
            BTN_DOWN = "Fromo Button Down",
            BTN_RIGHT = "Fromo Button Right",
            BTN_LEFT = "Fromo Button Left",
            BTN_CENTER = "Fromo Button Center",
            BTN_TOP = "Fromo Button Record",
            BTN_TRIGGER = "Fromo Button Trigger";

    /**
     * isButtonEvent compares ordinals with the received value, so NONE=0, RELEASE=1, PRESS=2 and
     * LONG_PRESS=3; reordering these constants changes which presses match.
     */
    public enum BTN {NONE,RELEASE,PRESS,LONG_PRESS}

    /**
     * Every broadcast uses this action, whether it is a connection event or attribute data, so a
     * receiver registers for this one action and tells the kinds apart through Event.
     */
    public static final String E_KEY = "EventKey";
    /**
     * Prepended to the name list so that vals[0], the attribute id, is stored under this key and
     * read back by attributeNull().
     */
    private static final String A_KEY = "AttribKey";
    /**
     * Static guard: a second constructor call throws until finish() clears it.
     */
    private static boolean oneInstance = false;
    private final ManagerThread sThread;

    private class ManagerThread extends Thread {
        /**
         * Cleared by finish(); the loop ends only when it next checks the flag, after the current
         * sleep.
         */
        boolean stayAlive = true;


        @Override
        public void run() {
            while (stayAlive) {
                try {
                    // Polls ten times a second while logged on and once a second otherwise.
                    if (!S.isFinished()) sleep ( S.globals().isLoggedOn()?100:1000 );
                }
                catch (InterruptedException i) {}

                // Nothing is posted when finished or logged off, so the device gets control
                // packets only during a logged-on session.
                if (S.isFinished() || !S.globals().isLoggedOn()) continue;

                new Handler(Looper.getMainLooper())
                        .post(new Runnable() { //Send the current control packet on the UI thread
                            public void run() {
                                // The field is read once into a local because Control277.set swaps
                                // in a new array, and all nine values sent must come from the same
                                // array.
                                Integer[] packet = control;
                                if (packet != null)
                                    S.comms().sendControl277(packet[0], packet[1], packet[2], packet[3],
                                            packet[4], packet[5], packet[6], packet[7], packet[8]);
                            }
                        });


            }
        }
    }



    public QX() {
        if (oneInstance)
            throw new RuntimeException("QX is a singleton!");
        oneInstance = true;

        Globals.forceQx = false;
        Globals.CrQx = true;
        Globals.ENG = true;
        Globals.commsOverride = 6;

        // Creates or reuses the connection that matches the persisted connection type.
        S.connection(); // Create the connection up front.

        sThread = new ManagerThread();
        sThread.start();

        // Seeds the control array before any caller can reach setRecording, which writes into
        // control[7] and needs a non-null array.
        Control277.defer();

        Dbg.log("QX loaded ");
        FirmwareManager.load();
    }

    /**
     * Lets the manager thread stop, allows a new QX to be constructed, then has S stop its threads
     * and drop its shared objects.
     */
    public void finish() {
        if (sThread != null) {
            sThread.stayAlive = false;
        }

        oneInstance = false;
        S.finish();
    }

    /**
     * The type goes inside a nested Bundle under "E_TYPE"; the Event constructor reads it from
     * there, and the missing "DATA" bundle leaves the event's data null.
     */
    public static void raiseEvent (final Event.Type type) {
        Intent intent = new Intent(QX.E_KEY);
        Bundle b = new Bundle();
        b.putSerializable("E_TYPE", type);
        intent.putExtra("E_TYPE", b);
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
    }

    /**
     * Pairs each comma-separated name with a value, in order, after the attribute key. For
     * example, names "Pan,Tilt" with vals {12, 1.5, -3} give {AttribKey=12, Pan=1.5, Tilt=-3}.
     * vals needs at least one more entry than there are names; extra entries are ignored.
     */
    public static void broadcastQxEvent (Context context, String parTableString, double[] vals) {
        if (parTableString == null) {
            throw new RuntimeException("Missing parameter names! Update QX_Protocol_App.c attribute "+vals[0]);
        }

        // A LinkedHashMap keeps the protocol order of the values, which toString shows.
        LinkedHashMap<String, Double> map = new LinkedHashMap<>();

        String[] parNames = (A_KEY + "," + parTableString).split(",");
        for (int i=0; i<parNames.length; i++)
            map.put(parNames[i], vals[i]);

        Intent intent = new Intent(QX.E_KEY);
        Bundle b = new Bundle();
        b.putSerializable("DATA", map);
        intent.putExtra("DATA", b);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }




    /**
     * Structure for broadcast messages
     */
    public static class Event {
        public enum Type {
            DISCONNECTED,
            CONNECTED,
            LOGGED_ON,
            NO_SELECTION,
            CONN_ATTEMPT,
            LIST_CHANGE,
            ATTRIBUTE_RX
        }

        private Type eType;
        private LinkedHashMap<String, Double> data;

        /**
         * An Intent without an "E_TYPE" bundle is taken as attribute data (ATTRIBUTE_RX); data
         * stays null when no "DATA" bundle is present, as with raiseEvent.
         */
        public Event(Intent intent) {
            Bundle b = intent.getBundleExtra("E_TYPE");
            if (b != null)
                eType = (Type) b.getSerializable("E_TYPE");
            if (eType == null) eType = Type.ATTRIBUTE_RX;

            b = intent.getBundleExtra("DATA");
            if (b != null)
                data = (LinkedHashMap<String, Double>) b.getSerializable("DATA");
        }

        public Type getType() { return eType; }

        /**
         * Returns the shared Globals parameter only when this event carried a value under that
         * key; otherwise it returns null.
         */
        public ParameterStructure getParameter (String key) {
            if (isParameterIncluded(key))
                return S.globals().getParameter(key);
            return null;
        }

        public boolean isType (Type checkType) { return checkType == eType; }

        public Double valueNull (String key) {
            if (data == null) return null;
            return data.get(key);
        }

        /**
         * A missing key or missing data reads as 0, so callers cannot tell a zero value from an
         * absent one without valueNull.
         */
        public double value (String key) { return valueNull(key) == null ? 0 : valueNull(key); }

        /**
         * Returns an empty string for a missing value; otherwise format must accept a double, e.g.
         * "%.1f".
         */
        public String valueString (String key, String format) {
            if (valueNull(key) == null) return "";
            return String.format(format, valueNull(key));
        }

        public Double attributeNull() {
            return valueNull(A_KEY);
        }

        /**
         * Yields 0 when no attribute key is present, and truncates the stored double to a long.
         */
        public long attribute()  { return attributeNull()==null? 0 : attributeNull().longValue(); }

        public boolean isAttribute (long checkAtt) { return isType(Type.ATTRIBUTE_RX) && attribute()==checkAtt; }

        public boolean isParameterIncluded (String key) {
            // The type check comes first, so events that are not attribute data never look into
            // data.
            return isType(Type.ATTRIBUTE_RX) && data.containsKey(key);
        }

        public boolean isConnectionEvent() {
            return eType == Type.CONNECTED || eType == Type.LOGGED_ON || eType == Type.DISCONNECTED;
        }

        /**
         * True only for attribute 309 whose value under the given key equals the button state's
         * ordinal. For example, {AttribKey=309, key=2.0} matches PRESS.
         */
        public boolean isButtonEvent(String keyPressRelease, BTN btnType) {
            if (isAttribute(309)) {
                Double d = valueNull(keyPressRelease);
                return d!=null && d.intValue()==btnType.ordinal();
            }
            return false;
        }

        /* simulate a press/release event */
        public void fakeButtonType(String evKey, BTN btnType) {
            // Writes into this event's own map, so later isButtonEvent calls on the same event see
            // the simulated state; the event must still be attribute 309 to match.
            data.put(evKey, (double) btnType.ordinal());
        }

        public @Override
        String toString() {
            StringBuilder s = new StringBuilder();
            s.append("Event type ");
            s.append(getType().name());

            // Key/value pairs are listed only for attribute events; other types print just their
            // name.
            if (eType==Type.ATTRIBUTE_RX)
                for (String k : data.keySet()) {
                    s.append(" [");
                    s.append(k);
                    s.append(",");
                    s.append(data.get(k));
                    s.append("]");
                }

            return s.toString();
        }
    }





    /**
     * Shared by the Control277 writers and the manager thread's posted sends; its nine entries
     * match the nine arguments of sendControl277 in order.
     */
    private static Integer[] control;

    /**
     * Set a control packet. The manager thread sends it repeatedly while logged on.
     */
    public static class Control277 {
        public static void set(int azR, int azPR, int elR, int elPR) {
            // Layout: azR at 0, azPR at 1, elR at 2, zeros at 3 to 5, elPR at 6, 64 or 0 at 7 from
            // the recording flag, and 0 at 8. So freeze() leaves 21 at index 6.
            control = new Integer[] {azR, azPR, elR, 0, 0, 0, elPR, recording?64:0, 0};
        }

        /**
         * Sets the fourth argument channel to 21, all others to zero
         */
        public static void freeze() {
            set(0, 0, 0, 21);
        }

        /**
         * Sets all control channels to zero
         */
        public static void defer() {
            set(0, 0, 0, 0);
        }

        /**
         * Kept separately so that each later set() carries the recording value into the new array.
         */
        static boolean recording;
        public static void setRecording (boolean b) {
            recording = b;
            // Changes only the current array in place, so the next periodic send carries the new
            // value without rebuilding the packet.
            control[7] = recording?64:0;
        }

    }

}
