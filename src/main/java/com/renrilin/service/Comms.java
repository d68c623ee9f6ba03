/*
 * Sits between the device byte stream and the app's parameter model, in both directions.
 * receiveData frames incoming QB and QX packets into MessageStructure objects. parseMessage then
 * stores each one and fans it out to parameters, charts, indicators, encryption and the logon
 * sequence. Outgoing reads and writes go through a retrying request queue that the background
 * StatusThread services about every 100 ms; the same thread drives logon retries, stream refresh
 * and flash start-up. Settings file load and save run on their own threads through that queue, and
 * they coordinate with the rest of the class through the slfOperation and streaming flags in
 * S.globals().
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.dalvebex.ff_movi_cr.R;
import com.google.j2objc.annotations.AutoreleasePool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Set;

public class Comms {

    /**
     * The same instance is returned by encrypt(). parseMessage passes attribute 69 messages to it,
     * and the status thread calls resetWakeup and sendWakeup on it.
     */
    public final Encrypt encrypt = new Encrypt();
	
	/**
	 * When set, sendPacketTerm logs every framed QB packet it sends and parseMessage logs every
	 * accepted message with its attribute and types.
	 */
	public static boolean SHOW_PACKETS;

	/** Used to buffer data during flash operations */
	private final LinkedList<Byte> flashBuffer = new LinkedList<Byte>();

    /**
     * Reused for every SLF_FLASH and SLF_FLASH_BOOTSTRAP start, whereas the v2 flash paths build a
     * new FF_flash_v2 each time.
     */
    private final FF_flash ff_flash = new FF_flash();

    /**
     * Ticks roughly every 10 ms for the life of this object; parseMessage ignores all input once
     * this thread has terminated.
     */
    private final StatusThread statusThread = new StatusThread();

	/**
	 * Starting the thread here means every Comms instance begins polling, retrying logon and
	 * servicing the queue immediately, until stopStatusThread is called.
	 */
	public Comms() {
		statusThread.start();
	}

    /************************************************************************************************
     * Application level methods
     ***************************************************************************************************************************************************/

	public void stopStatusThread() {
        // cancel clears the loop flag and interrupts any sleep, then this call spins until the
        // thread has fully terminated, so afterwards parseMessage drops every received message.
        statusThread.cancel();
        while (statusThread.getState() != Thread.State.TERMINATED) ;
    }

    /**
     * For each parameter marked local, the stored string under its localKey is set to null and the
     * parameter is redisplayed; device-side parameters are left untouched.
     */
    public void setLocalParamsToDefaultValues() {
        for (ParameterStructure p : S.globals().parameterArray.values()) {
            if (p.isLocal()) {
                S.persist().setString(null, p.localKey());
                S.configFragOnDisplayParameter(p);
            }
        }
    }

    /*
    * Pre set values within the control packet and send attribute 277 directly,
    * bypassing the message Q
    */
    public void sendControl277(int rx, int ry, int rz, int focus, int iris, int zoom, int gimbalFlags, int lensFlags, int auxFlags) {
        // Records 277 so that parseMessage logs its arrival as blocked, then fills each control
        // field before the forced send so the packet carries these values; the bind flags and
        // address are always zeroed and the Q R field is always 1.0.
        blockAttributeUntilSend(277);
        presetValueAbsolute(0.0, "Control Bind Flags");
        presetValueAbsolute(0.0, "Control Bind Address");
        presetValueAbsolute(gimbalFlags, "Control gimbal Flags");

        presetValueAbsolute(rx, "Control RX");
        presetValueAbsolute(ry, "Control RY");
        presetValueAbsolute(rz, "Control RZ");
        presetValueAbsolute(1.0, "Control Q R");
        presetValueAbsolute(lensFlags, "Control Lens Flags");
        presetValueAbsolute(focus, "Control Focus");
        presetValueAbsolute(iris, "Control Iris");
        presetValueAbsolute(zoom, "Control Zoom");
        presetValueAbsolute(auxFlags, "Control Auxiliary Flags");
        MessageStructure.sendAttributeForced(277);
    }

    /**
     * Every keyframe field is preset by name, "KFs MAX RO" is always zeroed, and the two command
     * strings go through the option-list overload, so an unknown command string leaves that field
     * unchanged.
     */
    public void sendControl126(String programmingCmd, String actionCmd, double kfNum, double panDegs, double panRevs, double tilt, double roll, double seconds, double panReverseOverrun1, double panReverseOverrunWeight1, double panReverseOverrun2, double panReverseOverrunWeight2, double tiltReverseOverrun1, double tiltReverseOverrunWeight1, double tiltReverseOverrun2, double tiltReverseOverrunWeight2, double rollReverseOverrun1, double rollReverseOverrunWeight1, double rollReverseOverrun2, double rollReverseOverrunWeight2) {
        // The recorded attribute is 1126, matching the forced send at the end, so reception of
        // 1126 is the one parseMessage reports as blocked.
        blockAttributeUntilSend(1126);

        presetValueAbsolute(kfNum, "KF Index");
        presetValueAbsolute(panDegs, "KF Pan Degs");
        presetValueAbsolute(panRevs, "KF Pan Revs");
        presetValueAbsolute(tilt, "KF Tilt Degs");
        presetValueAbsolute(roll, "KF Roll Degs");
        presetValueAbsolute(seconds, "KF Seconds");
        presetValueAbsolute(panReverseOverrun1, "KF Pan Diff 1");
        presetValueAbsolute(panReverseOverrunWeight1, "KF Pan Weight 1");
        presetValueAbsolute(panReverseOverrun2, "KF Pan Diff 2");
        presetValueAbsolute(panReverseOverrunWeight2, "KF Pan Weight 2");
        presetValueAbsolute(tiltReverseOverrun1, "KF Tilt Diff 1");
        presetValueAbsolute(tiltReverseOverrunWeight1, "KF Tilt Weight 1");
        presetValueAbsolute(tiltReverseOverrun2, "KF Tilt Diff 2");
        presetValueAbsolute(tiltReverseOverrunWeight2, "KF Tilt Weight 2");
        presetValueAbsolute(rollReverseOverrun1, "KF Roll Diff 1");
        presetValueAbsolute(rollReverseOverrunWeight1, "KF Roll Weight 1");
        presetValueAbsolute(rollReverseOverrun2, "KF Roll Diff 2");
        presetValueAbsolute(rollReverseOverrunWeight2, "KF Roll Weight 2");

        presetValueAbsolute(0.0, "KFs MAX RO");

        presetValueAbsolute(programmingCmd, "KF Programming Cmd");
        presetValueAbsolute(actionCmd, "KF Action Cmd");

        MessageStructure.sendAttributeForced(1126);
    }


    /**
     * Short form: the single overrun and weight pair is copied into both slots of pan, tilt and
     * roll, so all six overrun pairs sent are identical.
     */
    public void sendControl126(String programmingCmd, String actionCmd, double kfNum, double panDegs, double panRevs, double tilt, double roll, double seconds, double reverseOverrun1, double reverseOverrunWeight1) {
        sendControl126(programmingCmd, actionCmd, kfNum, panDegs, panRevs, tilt, roll, seconds, reverseOverrun1, reverseOverrunWeight1, reverseOverrun1, reverseOverrunWeight1, reverseOverrun1, reverseOverrunWeight1, reverseOverrun1, reverseOverrunWeight1, reverseOverrun1, reverseOverrunWeight1, reverseOverrun1, reverseOverrunWeight1);
    }


    /**
     * Polls the parameter's roundTrip flag every 50 ms and returns true once it is set. It returns
     * false if the name is unknown or about 3 s pass. requestValue clears this flag before
     * queueing a read, so calling it first makes this wait for a fresh reply.
     */
    public boolean waitForParam(String name) {
        int count = 0;
        boolean faultOccured = false;

        // Wait for parameter to receive
        while (true) {
            Dbg.log("waitForParam ->" + name);
            ParameterStructure p = S.globals().getParameter(name);
            if (p == null) {
                faultOccured = true;
                Dbg.log("null param while waiting for param ->" + name);
                break;
            } else if (count <= 3000) {
                if (p.roundTrip) {
                    break;
                }
                try {
                    Thread.sleep(50);
                    count += 50;
                } catch (InterruptedException e) {
                    // nothing required here, just retry
                }
            } else {
                faultOccured = true;
                Dbg.log("time out while waiting for param ->" + name);
                break;
            }
        }
        return !faultOccured;
    }


    /**
     * This method processes the connection made event from the connection service
     */
    public void processConnectionMade() {
        // Marking the link connected lets the status thread start sending logon requests;
        // setupStream does nothing until logon succeeds.
        S.globals().connected = true;
        S.mainActivityOnConnectionStatusChanged(0);
        setupStream();
    }


    /**
     * This method processes the connection lost event from the connection service
     */
    public void processConnectionLost(int statusStringID) {
        // Dropping to LOGGED_OFF and disconnected stops queue servicing, streaming and logon
        // retries in the status thread until a new connection is made.
        S.globals().connected = false;
        S.globals().logonState = Globals.LOGGED_OFF;
        S.mainActivityOnConnectionStatusChanged(statusStringID);
        // now update the status bar to what will be a disconnected state
        S.mainActivityOnGuiUpdateStatus();
        S.configFragOnStateChange();
    }

    /// entrypoint for the Encrypt class
    public Encrypt encrypt() {
        return encrypt;
    }

    /**
     * Records the attribute whose reception is reported as blocked.
     */
    public void blockAttributeUntilSend(long requestedID) {
        // Only one attribute is recorded at a time, so a later call replaces the earlier one;
        // parseMessage still processes the blocked attribute in full and only logs it.
        this.blockAttrib = requestedID;
    }

    /**
     * Zero until a caller records an attribute; parseMessage compares every received attribute
     * against this value.
     */
    protected long blockAttrib = 0;


    /**
     * The following classes and methods facilitate the reading and writing
     * of the sl configuration file
     */

    private class LoadThread extends Thread {
        /**
         * Saved before streaming is switched off and restored by cleanUp on every exit path,
         * including timeouts.
         */
        boolean slfPreviousStreamingMode;
        /**
         * Limits which parType 1 parameters are read before the load and packed into write
         * messages afterwards.
         */
        final LinkedHashMap<String, ParameterStructure> paramsToLoad;

        /**
         * Holds the selection that startLoadThread built; run then performs read, file parse,
         * write and verify in that order.
         */
        LoadThread(LinkedHashMap<String, ParameterStructure> map) {
            this.paramsToLoad = map;
        }

        @Override
        public void run() {
            autoReleaseThread();
        }

        /**
         * Clears the result and progress, turns streaming off and resends the stream request so
         * only the core attributes keep streaming, then empties the queue before queueing fresh
         * reads.
         */
        @AutoreleasePool
        private void autoReleaseThread() {

            S.globals().slfResultRID = null;
            S.globals().slfProgress = 0;

            slfPreviousStreamingMode = S.globals().streaming;
            S.globals().streaming = false;
            setupStream();
            messageQ.clear();

            // Reading every selected parType 1 parameter first means attribArray holds a current
            // message for each attribute, which the write step below edits instead of building
            // packets from scratch.
            for (ParameterStructure p : paramsToLoad.values()) {
                if (p.parType == 1) {
                    messageQ.add(p.id);
                }
            }

            // Phase 1 maps this read onto the first half of a 0 to 200 progress bar; a false
            // result already carries the timeout result id.
            if (!messageQ.waitWithProgressBar(1)) {
                cleanUp();
                return;  // time out or connection lost
            }

            // Pull data out of the file
            String rawData[] = S.globals().slfFileBuffer.split("\\n");
            for (String s : rawData) {
                String[] line = s.split(",");
                String name = line[0].trim();

                ParameterStructure p = S.globals().parameterArray.get(name);
                try {
                    // Blank lines produce an empty name and are skipped. The License Type and
                    // Comms Rev lines are compared with the connected device rather than loaded.
                    if (name.equals("")) {/* ignore all null lines */} else if (name.equals("License Type")) {
                        String fileSettingStr = line[1].trim();
                        // The device value is truncated to an int before comparison. A file value
                        // "25" matches a device value of 25.0, but a file value "25.0" does not.
                        String connectedStr = String.valueOf((int) (S.globals().parameterArray.get("License Type").getValue()));
                        if (!fileSettingStr.equals(connectedStr)) {
                            S.globals().slfResultRID = R.string.sl_file_fail_wrong_license;
                            Dbg.log("Wrong license type found in file - continuing /// License in config: " + fileSettingStr + " || License on Device: " + connectedStr);
                        }
                    } else if (name.equals("Comms Rev")) {
                        String fileSettingStr = line[1].trim();
                        String connectedStr = String.valueOf((int) (S.globals().parameterArray.get("Comms Rev").getValue()));
                        if (!fileSettingStr.equals(connectedStr)) {
                            S.globals().slfResultRID = R.string.sl_file_fail_comms_mismatch;
                            Dbg.log("Wrong comms revision found in file - continuing /// Comms Rev in config: " + fileSettingStr + " || Comms Rev on Device: " + connectedStr);
                        }
                    } else if (p != null) {
                        // Double.parseDouble ignores surrounding whitespace, so the leftover \r
                        // does not break parsing. A line naming a parameter outside the selection
                        // is still preset here, but only selected parameters are packed into
                        // messages below.
                        p.preSetValue(Double.parseDouble(line[1]));
                    } else {   // parameter not found
                        S.globals().slfResultRID = R.string.sl_file_fail_extra_params;
                        Dbg.log("Extra parameter found in file - continuing");
                    }
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    S.globals().slfResultRID = R.string.sl_file_fail_general;
                    Dbg.log("Invalid parameter line found in file - " + name);
                }
            }

            // VERIFY THAT ALL DATA IS IN MESSAGE Q AS EXPECTED BEFORE BLINDLY SENDING......
            LinkedHashMap<Long, MessageStructure> expectedMessages = new LinkedHashMap<Long, MessageStructure>();

            // A selected parameter whose attribute has never been received cannot be written, so
            // it fails the load instead of sending a partial packet.
            for (ParameterStructure p : paramsToLoad.values()) {
                if (p.parType == 1) {
                    if (!(S.globals().attribArray.containsKey(p.id))) {
                        S.globals().slfResultRID = R.string.sl_file_fail_general;
                    } else {
                        MessageStructure messageStructure = S.globals().attribArray.get(p.id);
                        // Writes the parameter's packetValue at its offset into the last received
                        // message for its attribute, converting that message into an absolute
                        // write.
                        fillMessage(p, p.packetValue(), messageStructure);
                        messageStructure.mType = MessageStructure.MType.QBX_MSG_TYPE_WRITE_ABS;
                        // Parameters sharing an attribute edit the same MessageStructure, so each
                        // attribute is written once with all of its fields filled.
                        expectedMessages.put(messageStructure.attrib, messageStructure);
                    }
                }
            }


            // A license or comms revision mismatch, or a general failure, skips all writes. An
            // extra unknown parameter in the file still allows them.
            if (S.globals().slfResultRID == null || S.globals().slfResultRID.equals(R.string.sl_file_fail_extra_params)) {// then continue
                messageQ.clear();
                for (MessageStructure m : expectedMessages.values()) {
                    messageQ.add(m);
                }

                // Phase 2 fills the second half of the 0 to 200 progress bar while the queued
                // writes are resent until each attribute is heard back.
                if (!messageQ.waitWithProgressBar(2)) {
                    cleanUp();
                    return;
                }

                // parseMessage replaces attribArray entries as replies arrive, so each attribute's
                // latest received message is compared with the message that was sent. Any mismatch
                // or missing entry reports a verify failure.
                for (long key : expectedMessages.keySet()) {
                    MessageStructure actualMessage = S.globals().attribArray.get(key);
                    MessageStructure expectedMessage = expectedMessages.get(key);
                    if (actualMessage == null || expectedMessage == null || !actualMessage.matches(expectedMessage)) {
                        S.globals().slfResultRID = R.string.sl_file_fail_verify;
                    }
                }
            }
            cleanUp();
        }

        /**
         * Reports success only if no earlier step set a result. It then returns the shared state
         * to idle and restores the saved streaming mode before resending the stream request.
         */
        private void cleanUp() {
            if (S.globals().slfResultRID == null) {
                S.globals().slfResultRID = R.string.sl_file_loaded;
            }
            S.globals().slfOperation = Globals.SLF_IDLE;
            S.globals().streaming = slfPreviousStreamingMode;
            setupStream();
            S.globals().slfProgress = 0;

            Dbg.log("finished load with result= " + S.getString(S.globals().slfResultRID));
        }
    }


    /**
     * Reads the selected parameters from the device, then writes them into slfFileBuffer as sorted
     * name,value lines.
     */
    private class SaveThread extends Thread {
        final LinkedHashMap<String, ParameterStructure> paramsToLoad;

        SaveThread(LinkedHashMap<String, ParameterStructure> map) {
            this.paramsToLoad = map;
        }

        @Override
        public void run() {
            autoReleaseThread();
        }

        @AutoreleasePool
        private void autoReleaseThread() {
            S.globals().slfResultRID = null;
            boolean savedStreamode = S.globals().streaming;
            S.globals().streaming = false;
            setupStream();


            // Initiate reading of all active parameters
            for (ParameterStructure p : paramsToLoad.values()) {
                if (p.parType == 1) {
                    messageQ.add(p.id);
                }
            }
            // The boolean is ignored, but a timeout or lost logon has already set the timeout
            // result id. That id survives the default "saved" result below, although the file is
            // still built from whatever values are held.
            messageQ.waitWithProgressBar(0);

            // build the file buffer for those parameters we are configured to save
            S.globals().slfFileBuffer = "";
            // The file is rebuilt from empty on every save, overwriting any previously loaded file
            // text.
            String namesSorted[] = paramsToLoad.keySet().toArray(new String[0]);
            // Case-insensitive sorting gives a stable line order regardless of map insertion
            // order; for example "alpha" sorts before "Beta".
            Arrays.sort(namesSorted, String.CASE_INSENSITIVE_ORDER);
            for (String s : namesSorted) {
                ParameterStructure p = S.globals().parameterArray.get(s);
                if (p.parType == 1) {
                    S.globals().slfFileBuffer += p.key + ",";
                    // Each value uses the parameter's own format string fs. Lines end in \r\n, and
                    // LoadThread copes with that because it splits on \n and trims.
                    S.globals().slfFileBuffer += String.format(p.fs, p.getValue());
                    S.globals().slfFileBuffer += "\r\n";
                }
            }

            if (S.globals().slfResultRID == null) {
                S.globals().slfResultRID = R.string.sl_file_saved;
            }
            S.globals().slfOperation = Globals.SLF_IDLE;
            S.globals().slfProgress = 0;
            S.globals().streaming = savedStreamode;
            setupStream();

            Dbg.log("finished save with result= " + S.getString(S.globals().slfResultRID));
        }
    }


    /**
     * While SLF_AUTOTUNE is set, parseMessage copies "Autotune Progress" into slfProgress on every
     * received message and returns to idle once it reaches 100. The start step is +1 and the stop
     * step is -1.
     */
    public void startOrStopAutotune(boolean start) {
        if (start) {
            S.globals().slfOperation = Globals.SLF_AUTOTUNE; // to inhibit other requests in comms...
            changeValue(1, "Autotune Start"); // arrange to run auto tune
            Dbg.log("starting auto tune");
        } else {
            S.globals().slfOperation = Globals.SLF_IDLE; // allow other requests in comms again
            changeValue(-1, "Autotune Start"); // arrange to stop auto tune
            Dbg.log("Stopping auto tune");
        }
        // The progress bar is reset to a 0 to 100 scale in both directions, so a stop also clears
        // any displayed progress.
        S.globals().slfProgressMax = 100;
        S.globals().slfProgress = 0;
    }

    /**
     * Selects every defined parameter; the LoadThread still acts only on those with parType 1.
     */
    public void startLoadThread() {
        Set<String> keySet = S.globals().parameterArray.keySet();
        String[] params = keySet.toArray(new String[0]);
        startLoadThread(params);
    }

    /**
     * Names that getParameter cannot resolve are dropped silently, so an all-unknown list runs the
     * load with an empty selection.
     */
    public void startLoadThread(String[] paramNames) {
        LinkedHashMap<String, ParameterStructure> paramsToLoad = new LinkedHashMap<String, ParameterStructure>();
        for (String s : paramNames) {
            ParameterStructure p = S.globals().getParameter(s);
            if (p != null) {
                paramsToLoad.put(s, p);
            }
        }

        // Set before the thread starts so the status thread stops its idle-only work, such as
        // fault pings and stream refreshes, right away; cleanUp resets it to SLF_IDLE.
        S.globals().slfOperation = Globals.SLF_TRANSFER; // to inhibit requests in comms...
        new LoadThread(paramsToLoad).start();

    }

    /**
     * Same selection rule as startLoadThread: every defined parameter is passed, filtered to
     * parType 1 inside the thread.
     */
    public void startSaveThread() {
        Set<String> keySet = S.globals().parameterArray.keySet();
        String[] params = keySet.toArray(new String[0]);
        startSaveThread(params);
    }

    public void startSaveThread(String[] paramNames) {
        LinkedHashMap<String, ParameterStructure> paramsToLoad = new LinkedHashMap<String, ParameterStructure>();
        for (String s : paramNames) {
            ParameterStructure p = S.globals().getParameter(s);
            if (p != null) {
                paramsToLoad.put(s, p);
            }
        }

        // The status thread's idle-gated work pauses until SaveThread sets SLF_IDLE at its end.
        S.globals().slfOperation = Globals.SLF_TRANSFER; // to inhibit requests in comms...
        Dbg.log("size of map->" + paramsToLoad.size());
        new SaveThread(paramsToLoad).start();


    }

    /**
     * Shared by the load and save threads, processLogon, requestValue and the status thread; every
     * change goes through threadSafeOp.
     */
    private final MessageQueue messageQ = new MessageQueue();

    /**
     * A set of outstanding requests keyed by attribute. Entries are resent by the status thread
     * and removed when parseMessage sees any message with the same attribute, or after too many
     * resends.
     */
    private class MessageQueue {
        /**
         * With timeout starting at 10 and checked before decrementing, an entry is sent on 11
         * visits and dropped on the 12th.
         */
        private static final int MAX_REQ_COUNT = 10;
        /**
         * Keyed by attribute, so adding a request for an attribute already pending replaces it and
         * restarts its resend count.
         */
        private final LinkedHashMap<Long, MessageStructure> pendingMessages = new LinkedHashMap<Long, MessageStructure>();

        /**
         * mqIndex is the queue position to service next. mqMax is the largest size seen since the
         * last clear, which is the basis for percent complete.
         */
        private volatile int mqIndex, mqMax;
        private volatile boolean pbTimeout; // used to indicate that a request timed out during a progress operation
        /**
         * Position counter reused by the 'S' branch to find the entry at mqIndex.
         */
        int count;

        /**
         * Blocks the calling thread, polling every 100 ms until the queue drains. It relies on the
         * status thread to resend entries and on parseMessage to remove them, and the status
         * thread only services the queue while connected and logged on.
         */
        public boolean waitWithProgressBar(int phase) {
            S.globals().slfProgressMax = 100;
            pbTimeout = false;

            while (pendingMessages.size() != 0) {
                Dbg.log("Phase " + phase + " percentComplete " + getPercentComplete() + " mQ.size  " + pendingMessages.size());
                // Example: in phase 2 with 40% of writes acknowledged, progress shows 140 out of
                // 200; phase 1 would show 40 out of 200.
                switch (phase) {
                    case 0:
                        S.globals().slfProgressMax = 100;
                        S.globals().slfProgress = getPercentComplete();
                        break;
                    case 1:     // first phase into slf, second phase into camera
                        S.globals().slfProgressMax = 200;
                        S.globals().slfProgress = getPercentComplete();
                        break;
                    case 2:
                        S.globals().slfProgressMax = 200;
                        S.globals().slfProgress = 100 + getPercentComplete();
                        break;
                }

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // nothing required here
                }

                // Any single request timing out fails the whole wait, as does losing logon; the
                // caller then sees the timeout result id.
                if (pbTimeout || !S.globals().isLoggedOn()) {
                    S.globals().slfResultRID = R.string.sl_file_fail_timeout;
                    return false;
                }
            }
            return true;
        }

        /**
         * Wraps an attribute number in a read request with no payload.
         */
        public void add(long readReq) {
            add(new MessageStructure(readReq, 0, MessageStructure.MType.QBX_MSG_TYPE_READ));
        }

        /**
         * Null messages, such as a failed MessageStructure.create, are ignored instead of being
         * queued.
         */
        public void add(MessageStructure s) {
            if (s != null)
                threadSafeOp('A', s);
        }

        /**
         * Removes the pending entry whose attribute matches, whether or not the received message
         * was a reply to that request.
         */
        public void processReceived(MessageStructure s) {
            threadSafeOp('R', s);
        }

        public void clear() {
            threadSafeOp('C', null);
        }

        public void do100msService() {
            threadSafeOp('S', null);
        }


        /**
         * Example: mqMax 20 with 5 still pending gives (20 - 5) / 20 * 100 = 75. An empty queue or
         * a zero mqMax reports 100.
         */
        private Integer getPercentComplete() {
            if (pendingMessages.size() == 0) {
                return 100;
            } else if (mqMax == 0) {
                return 100;
            }


            return (int) ((float) (mqMax - pendingMessages.size()) / mqMax * 100.0f);
        }

        /**
         * All four actions are serialized on the queue object, so the status thread's servicing
         * and the senders' adds never change the map at the same time.
         */
        private synchronized void threadSafeOp(char action, MessageStructure msg) {
            long index;

            switch (action) {
                case 'A':
                    msg.timeout = MAX_REQ_COUNT;
                    // Each add resets the resend budget, so re-adding a pending attribute gives it
                    // a fresh 11 sends.
                    pendingMessages.put(msg.attrib, msg);
                    // Track on max this so that when finished process can be shown as 100 %
                    if (pendingMessages.size() > mqMax) {
                        mqMax = pendingMessages.size();
                    }
                    break;

                case 'R':
                    index = msg.attrib;
                    pendingMessages.remove(index);
                    break;

                case 'C':
                    // Resetting mqMax lets the next batch's percentage start from its own size.
                    pendingMessages.clear();
                    mqMax = 0;
                    break;

                case 'S':
                    // At most one entry is serviced per call: the index advances once and is
                    // compared with entry positions in insertion order, wrapping to 0 once it has
                    // passed the current size.
                    if (pendingMessages.size() > 0) {
                        // in event of timeout or bounce this avoid index out of range
                        if (mqIndex++ > pendingMessages.size()) {
                            mqIndex = 0;
                        }

                        count = 0;
                        for (long key : pendingMessages.keySet()) {
                            if (count++ == mqIndex) {
                                // The timeout is compared before it is decremented, so a value of
                                // 0 still sends once more and reaching -1 drops the entry on the
                                // next visit.
                                if (pendingMessages.get(key).timeout-- < 0) {
                                    Dbg.log("mQ TIMEOUT on attribute " + pendingMessages.get(key).attrib);
                                    pbTimeout = true;
                                    // Breaking right after the removal keeps the key-set iterator
                                    // from advancing over a map that has just changed.
                                    pendingMessages.remove(key);
                                } else {
                                    pendingMessages.get(key).send();
                                }
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Unknown names are ignored; otherwise the step is handed to the parameter's own changeValue.
     */
    public void changeValue(long step, String parameterName) {
        ParameterStructure p = S.globals().getParameter(parameterName);
        if (p != null) {
            p.changeValue(step);
        }
    }


    /**
     * Local parameters are read even while disconnected. Device parameters return 0 unless
     * connected and logged on, and so does an unknown name.
     */
    public double getSafeParameterVal(String parameterName) {
        ParameterStructure p = S.globals().getParameter(parameterName);
        if (p == null) {
            return 0;
        } else {
            if (!p.isLocal()) {
                if (!S.globals().connected) {
                    return 0;
                }
                if (!S.globals().isLoggedOn()) {
                    return 0;
                }
            }
            return p.getValue();
        }
    }

    /**
     * Returns 0 while disconnected or logged off. Titles are matched exactly, the first match
     * wins, and no match also gives 0.
     */
    public double getSafeIndicatorVal(String title) {
        if (!S.globals().connected) {
            return 0;
        }
        if (!S.globals().isLoggedOn()) {
            return 0;
        }

        for (IndicatorStructure i : S.globals().indicatorArray) {
            if (i.getTitle().equals(title)) {
                return i.getValue();
            }
        }
        return 0;
    }

    /**
     * Same gating and first-exact-title rule as getSafeIndicatorVal, but it reads the bar value of
     * a progress bar.
     */
    public double getSafeProgressVal(String title) {
        if (!S.globals().connected) {
            return 0;
        }
        if (!S.globals().isLoggedOn()) {
            return 0;
        }

        for (ProgressBarStructure i : S.globals().progressBarArray) {
            if (i.getTitle().equals(title)) {
                return i.getBarValue();
            }
        }
        return 0;
    }

    /**
     * Returns an empty string while disconnected, logged off or for an unknown name; unlike
     * getSafeParameterVal, local parameters are gated too.
     */
    public String getSafeParameterFormattedVal(String parameterName) {
        if (!S.globals().connected) {
            return "";
        }
        if (!S.globals().isLoggedOn()) {
            return "";
        }

        ParameterStructure p = S.globals().getParameter(parameterName);
        if (p == null) {
            return "";
        } else {
            return p.getFormattedValue();
        }
    }

    /**
     * Gives the units text with the same empty-string gating as getSafeParameterFormattedVal.
     */
    public String getSafeParameterUnit(String parameterName) {
        if (!S.globals().connected) {
            return "";
        }
        if (!S.globals().isLoggedOn()) {
            return "";
        }
        ParameterStructure p = S.globals().getParameter(parameterName);
        if (p == null) {
            return "";
        } else {
            return p.units;
        }
    }

    /**
     * Formatted counterpart of getSafeIndicatorVal, with the empty string standing in for 0.
     */
    public String getSafeIndicatorFormattedVal(String title) {
        if (!S.globals().connected) {
            return "";
        }
        if (!S.globals().isLoggedOn()) {
            return "";
        }

        for (IndicatorStructure i : S.globals().indicatorArray) {
            if (i.getTitle().equals(title)) {
                return i.getFormattedValue();
            }
        }
        return "";
    }

    /**
     * Formatted counterpart of getSafeProgressVal, with the empty string standing in for 0.
     */
    public String getSafeProgressFormattedVal(String title) {
        if (!S.globals().connected) {
            return "";
        }
        if (!S.globals().isLoggedOn()) {
            return "";
        }

        for (ProgressBarStructure i : S.globals().progressBarArray) {
            if (i.getTitle().equals(title)) {
                return i.getFormattedValue();
            }
        }
        return "";
    }


    /**
     * Clears any alternate stream and resends the stream request without changing the streaming
     * flag.
     */
    public void setupStream() {
        altAttribute = null;
        setupStream(null);
    }


    /**
     * Clears any alternate stream and turns streaming on, so the selected chart set is streamed.
     */
    public void setupStreamStart() {
        Dbg.log("set to A");
        altAttribute = null;
        setupStream(true);
    }


    /**
     * Turns streaming off but keeps any alternate attribute, so a later start with
     * setupStream(true) could resume it.
     */
    public void setupStreamStop() {
        setupStream(false);
    }

    /**
     * The period is turned into a rate in 50 ms units. For example, 200 ms gives 4, while 30 ms
     * gives 0 and is raised to 1. The previous alternate attribute is cleared even when the new
     * name is unknown and false is returned.
     */
    public boolean setupAlternateStream(String name, int msPeriod) {
        // now set the stream speed ...
        altStreamSpeed = msPeriod / 50;
        if (altStreamSpeed < 1) {
            altStreamSpeed = 1;   // 1 is the minimum speed
        }
        altAttribute = null;
        ParameterStructure p = S.globals().getParameter(name);
        if (p == null) {
            Dbg.log("setupAlternateStream attempt to start a non existing param");
            return false;
        } else {
            altAttribute = p.id;
            setupStream(true); // and setup stream for the new parameter
            return true;
        }
    }

    /**
     * Rebuilds the whole stream request from scratch and sends it as attribute 126 with type
     * WRITE_EXCEPTION. Nothing is sent while logged off, and every call zeroes streamTimeout so
     * the status thread's refresh countdown restarts.
     */
    private void setupStream(Boolean desiredStreamState) {
        streamTimeout = 0;
        if (desiredStreamState != null) {
            S.globals().streaming = desiredStreamState;
        }

        ArrayList<Long> attributes = new ArrayList<Long>();
        ArrayList<Long> addedAttrs = new ArrayList<Long>();
        ArrayList<Byte> rates = new ArrayList<Byte>();


        // Attribute 1 and every progress bar's attribute are always requested at rate 10, whether
        // or not streaming is on; attribute 1 is what refreshes indicators and bars in
        // parseMessage.
        if (S.globals().isLoggedOn()) {

            // Ensure that some core parameters are logged and updating at max rate
            attributes.add((long) 1);
            rates.add((byte) 10);
            // next add in all progress bars with the same limits
            for (ProgressBarStructure h : S.globals().progressBarArray) {
                attributes.add(h.getParameterAttrib());
                rates.add((byte) 10);
            }

            // The alternate attribute takes priority over the selected chart set, so only one of
            // the two is streamed.
            if (S.globals().streaming && altAttribute != null) {
                attributes.add(altAttribute);
                rates.add((byte) altStreamSpeed);
                Dbg.log("alternate stream rate set to " + altStreamSpeed + " attribute id =" + altAttribute);


            } else if (S.globals().streaming && S.charts().getSelectedChartSetName() != null) {
                // The selected chart set name maps to one attribute streamed at the chart rate,
                // and the "Radio" set adds five radio parameters at rate 10 when they are defined.
                int attrib = S.globals().chartSetAttribs.get(S.charts().getSelectedChartSetName());
                attributes.add((long) attrib);
                rates.add((byte) S.charts().getStreamRate());
                Dbg.log(" stream rate set to " + S.charts().getStreamRate() + " attribute id =" + attrib);

                if (S.charts().getSelectedChartSetName().equals("Radio")) {
                    String[] paramNames = {"Radio Source", "Radio A Bad Frames", "Radio A Frequency", "Radio A Dropouts", "Radio A LOS"};
                    for (String name : paramNames) {
                        ParameterStructure p = S.globals().getParameter(name);
                        if (p != null) {
                            attributes.add(p.id);
                            rates.add((byte) 10);
                        }
                    }
                }
            }

            // Fill the request buffer with the attribute value pairs
            byte[] buffer = new byte[34];
            // The request is a 34-byte buffer whose first two bytes stay zero. From position 2 it
            // holds pairs of an encoded attribute followed by one rate byte, up to 32 bytes.
            int bufferPos = 2;

            for (int i = 0; i < attributes.size(); i++) {
                Long att = attributes.get(i);
                // An attribute listed twice is sent only once at its first rate. The index i still
                // reads the matching rate because both lists were filled in step.
                if (!addedAttrs.contains(att)) {
                    addedAttrs.add(att);
                    bufferPos = QX_AddExtValToBuf(att, bufferPos, buffer);
                    // A full buffer ends the list; later attributes are left out rather than
                    // overflowing.
                    if (bufferPos >= buffer.length) {
                        break;
                    }

                    // now add in the rate corresponding to this parameter
                    buffer[bufferPos] = rates.get(i);
                    bufferPos++;
                }
            }

            // QX emulation and QB legacy packets
            new MessageStructure(126, buffer, MessageStructure.MType.QBX_MSG_TYPE_WRITE_EXCEPTION).send();
        }
    }


    /**
     * The alternate stream rate in 50 ms units, at least 1 once set by setupAlternateStream.
     */
    private int altStreamSpeed;
    /**
     * When non-null, parseMessage sends messages with this attribute to the chart fragment instead
     * of the normal chart handling.
     */
    private Long altAttribute = null;
    /**
     * Counted up by the status thread and reset by setupStream and receiveData, so the stream
     * request is resent after a quiet spell.
     */
    private int streamTimeout = 0;

    /**
     * Writes val in 7-bit groups, least significant first, setting bit 8 on every byte that has
     * another after it, and returns the next free index. Example: 300 gives 172 (44 with bit 8
     * set) then 2. It writes at most four bytes and stops at the buffer end.
     */
    protected static int QX_AddExtValToBuf(Long val, int bufIndex, byte[] buffer) {
        for (int i = 0; i < 4; i++) {
            // determine the sevenbit block
            final byte sB1 = (byte) ((val >> (i * 7)) & 0x7f);
            final byte sB2 = (byte) ((val >> ((i + 1) * 7)) & 0x7f);

            // shift into the buffer
            if (bufIndex == buffer.length) {
                break;  // array overflow prevention
            }

            // Both groups are masked to 7 bits, so they can never be negative bytes and the
            // greater-than-zero test means the next group has bits set.
            if (sB2 > 0) {
                buffer[bufIndex] = (byte) (sB1 | 0x80);  // there is more to come so set the bit 8
                ++bufIndex;
            } else {
                buffer[bufIndex] = sB1;
                ++bufIndex;
                break;
            }
        }

        return bufIndex;
    }


    /**
     * Local parameters are simply redisplayed. For device parameters roundTrip is cleared and a
     * read is queued, so waitForParam can then wait for the answer.
     */
    public void requestValue(String name) {
        ParameterStructure p = S.globals().getParameter(name);
        if (p == null) {
            return;
        }

        if (p.isLocal()) {
            // for local values  just put the current value into the view
            S.configFragOnDisplayParameter(p);
        } else {
            p.roundTrip = false;
            messageQ.add(p.id);
        }
    }


    /**
     * Maps a selection string to its position in the option list and presets that position minus
     * one. For example, the option at index 2 presets 1. It returns false for an unknown
     * parameter, a parameter without options, or an option not in the list.
     */
    public boolean presetValueAbsolute(String option, String paramName) {
        ParameterStructure p = S.globals().getParameter(paramName);
        if (p == null) {
            return false;
        } else {
            if (p.selectionOptions == null) {
                return false;
            } else {
                int index = Arrays.asList(p.selectionOptions).indexOf(option);
                if (index == -1) {
                    // option doesn't exist
                    return false;
                } else {
                    presetValueAbsolute(index - 1, paramName);
                    return true;
                }
            }
        }
    }

    /**
     * A no-op for an unknown name. The value is only staged in the parameter and goes out with the
     * next packet built for its attribute.
     */
    public void presetValueAbsolute(double value, String paramName) {
        ParameterStructure p = S.globals().getParameter(paramName);
        if (p != null) {
            p.preSetValue(value);
        }
    }

    /**
     * False for an unknown name; otherwise the parameter's own changeValueAbsolute result.
     */
    public boolean changeValueAbsolute(double value, String paramName) {
        ParameterStructure p = S.globals().getParameter(paramName);
        return p != null && p.changeValueAbsolute(value);

    }

    /**
     * False for an unknown name; otherwise the parameter's own changeValueSelection result.
     */
    public boolean changeValueSelection(String selectionString, String paramName) {
        ParameterStructure p = S.globals().getParameter(paramName);
        return p != null && p.changeValueSelection(selectionString);
    }


    /**
     * Used by the status thread to decide whether to send encryption wakeups; false if "Hardware
     * Type" is not defined.
     */
    protected boolean isHardwareType5() {
        ParameterStructure p = S.globals().getParameter("Hardware Type");
        if (p == null) {
            return false;
        } else {
            return (p.getValue() == 5);
        }
    }



    /**
     * One synchronized method for both directions, so receiveData's appends during flashing and
     * removals by other threads do not interleave. Removal returns the oldest byte, or null when
     * empty, and adding always returns null.
     */
    protected synchronized Byte flashBufferAddRemove(int bytes, byte[] buffer, boolean remove) {
        if (remove) {
            if (flashBuffer.size() > 0) {
                return flashBuffer.removeFirst();
            }
        } else {
            for (int i = 0; i != bytes; i++) {
                flashBuffer.add(buffer[i]);
            }
        }
        return null;
    }

    /**
     * rxState is the receive state machine's position and persists across receiveData calls, so a
     * packet may arrive split over many buffers. receivedBytes counts the bytes fed into the
     * checksum for the current packet.
     */
    int rxState;
    int receivedBytes;

    int msgIndex;   // index of the next data byte within the message buffer
    int msgLength;  // the length read from the packet header
    /**
     * Sum of signed bytes; only its low 8 bits are used, and they equal the low 8 bits of the
     * unsigned sum.
     */
    int runningChecksum;
    /**
     * Bit position for the next 7-bit group of a QX attribute, reset to 0 at each 'Q'.
     */
    int shift;

    /**
     * The message being assembled, created when the second packet byte selects QX or QB.
     */
    MessageStructure ms;

    /**
     * Payload length to keep once the checksum passes, derived from the header length minus the
     * counted header bytes.
     */
    int innerLength; // payload length of the message

    /**
     * Runs when attribute 121 arrives while logon is pending or logged off. It picks a Firmware
     * description from the hardware type and comms revision, then either disconnects or defines
     * the parameters and queues the initial reads.
     */
    private void processLogon(){
        S.globals().logonState = Globals.LOG_STATE_BUSY;

        // These values come from the parameters filled by the message that triggered this call,
        // which parseMessage has already passed to setData.
        int hwRev = (int) S.globals().getParameter("Hardware Type").getValue();
        int commsRev = (int) S.globals().getParameter("Comms Rev").getValue();
        int fwMaj = (int) S.globals().getParameter("Software Rev Major").getValue();
        int fwMin = (int) S.globals().getParameter("Software Rev Minor").getValue();


        Dbg.log("processLogon with hwRev=" + hwRev + " commsRev=" + commsRev + " fwMajor=" + fwMaj + " fwMinor=" + fwMin);

        Globals.Firmware firmware=null;

        S.globals().setInfoContextRev(hwRev, commsRev);

        // The persisted support check runs first, so an unsupported hardware type gets the "no
        // support" status even if a Firmware class exists for it.
        if (!S.persist().supportsHardwareVersion(hwRev)) {
            S.mainActivityOnConnectionStatusChanged(R.string.connection_no_support);
        } else {
            switch (hwRev) {
                case 5:
                    if (commsRev == 9) {
                        firmware = new Firmware5_9();
                    }
                    else if (commsRev == 10) {
                        firmware = new Firmware5_10();
                    }
                    else {
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    }
                    break;
                case 25:
                    if (commsRev == 16) {
                        firmware = new Firmware25_16();
                    } else if (commsRev == 14 || commsRev == 15) {
                        firmware = new Firmware25_14();
                    } else if (commsRev == 33) {
                        firmware = new Firmware25_33();
                    } else {
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    }
                    break;
                case 2:
                    if (commsRev == 13)
                        firmware = new Firmware2_13();
                    else if (commsRev == 12)
                        firmware = new Firmware2_12();
                    else if (commsRev == 11)
                        firmware = new Firmware2_11();
                    else
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    break;
                case 6:
                    if (commsRev == 1) {
                        firmware = new Firmware6_1();
                    } else if (commsRev == 2) {
                        firmware = new Firmware6_2();
                    } else {
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    }
                    break;
                case 7:
                    if (commsRev == 1) {
                        firmware = new Firmware7_1();
                    } else {
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    }
                    break;

                case 8:
                    if (commsRev == 1) {
                        firmware = new Firmware8_1();
                    } else {
                        S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    }
                    break;

                default:
                    S.mainActivityOnConnectionStatusChanged(R.string.connection_no_hardware);
                    break;
            }
        }

        // Any unmatched hardware or revision leaves firmware null and ends here, after the status
        // message chosen above.
        if (firmware == null) {
            Dbg.log("Disconnecting - no firmware");
            S.globals().logonState = Globals.LOGGED_OFF;
            // The reset runs on its own thread instead of inside the receive call that led here.
            new DisconnectRequestThread().start();
        } else {
            // Parameters must be defined before LOGGED_ON is set, because the status thread and
            // setupStream use the parameter set as soon as logon is reported.
            S.globals().defineParametersAndChartSets(firmware, hwRev, commsRev);
            S.globals().logonState = Globals.LOGGED_ON;
            messageQ.clear();
            // The queue is cleared first so that requests from before logon are not resent. 121 is
            // then read again on every hardware type, followed by type-specific attributes.
            messageQ.add(121);
            switch (hwRev) {

                case 2: {
                    messageQ.add(120);
                    messageQ.add(119);
                    messageQ.add(S.globals().getParameter("Follow Me").id);
                    messageQ.add(91);
                    break;
                }

                case 5:
                case 7: {
                    messageQ.add(120);
                    messageQ.add(118);
                    break;
                }

                case 6: {
                    messageQ.add(120);
                    messageQ.add(1125);
                    messageQ.add(311);
                    messageQ.add(51);
                    messageQ.add(91);
                    // Only hardware 6 also gets the handset date and time written during logon.
                    addDateToMessageQueue();
                    break;
                }

                case 8: {
                    messageQ.add(120);
                    messageQ.add(51);
                    break;
                }

                default:
                    break;
            }


            // The radio type is read on any hardware whose firmware defines it.
            ParameterStructure p= S.globals().getParameter("Radio Type");
            if (p != null) {
                messageQ.add(p.id);
            }

            // Now that logon has succeeded, this sends the first stream request, which setupStream
            // skips while logged off.
            setupStream();
            S.mainActivityOnConnectionStatusChanged(R.string.connection_established);
        }

    }



    /**
     * Presets the date and time fields and queues attribute 123 so the queue sends them and
     * retries until the device answers.
     */
    protected void addDateToMessageQueue() {
        Calendar cal = Calendar.getInstance();
        presetValueAbsolute((double) cal.get(Calendar.DAY_OF_MONTH), "PC Day");
        // Calendar months run from 0, so one is added; March is sent as 3.
        presetValueAbsolute((double) cal.get(Calendar.MONTH) + 1, "PC Month");
        presetValueAbsolute((double) cal.get(Calendar.YEAR), "PC Year");
        // Minutes since midnight, for example 14:30 gives 14 * 60 + 30 = 870.
        presetValueAbsolute((double) cal.get(Calendar.MINUTE) + (double) cal.get(Calendar.HOUR_OF_DAY) * 60, "PC Minutes");
        messageQ.add(MessageStructure.create(123));
        Dbg.log("Setting PC Date MIN DD MM YYYY " + S.comms().getSafeParameterVal("PC Minutes") + " " + S.comms().getSafeParameterVal("PC Day") + " " + S.comms().getSafeParameterVal("PC Month") + " " + S.comms().getSafeParameterVal("PC Year"));
    }


    /**
     * Lets processLogon ask the connection to reset without doing so on its own call path.
     */
    private class DisconnectRequestThread extends Thread {
        @Override
        public void run() {
            // trigger disconnection of the connection to the device
            S.connection().resetConnection(null);
        }
    }

    /**
     * Writes val into the message at the parameter's offset, in big-endian order when it spans
     * more than one byte. Sizes other than 1, 2 and 4 write nothing, and the value is cast to long
     * first, so 2.7 is written as 2 in the integer forms.
     */
    protected void fillMessage(ParameterStructure p, double val, MessageStructure m) {

        // A field that would run past the end of the message is skipped with a warning instead of
        // throwing.
        if (p.os + p.size > m.msg.length) {
            Dbg.log("WARNING: Param [" + p.key + "] not found in packet");
            return;
        }
        switch (p.size) {
            case 1:
                m.msg[p.os] = (byte) (U.int8((byte) (((long) val) & 0xFF)));
                break;
            case 2:
                // Example for size 2: 1000 is 0x03E8, so the high byte 0x03 goes first, followed
                // by 0xE8.
                m.msg[p.os] = (byte) ((((long) val) >> 8) & 0xff);
                m.msg[p.os + 1] = (byte) (((long) val) & 0xFF);
                break;
            case 4:
                // First check to see if our parameter is a float or int stored as a float. Int stored as a float avoids scaling and represents the
                // actual value.
                if (p.scale == 0) {
                    // A scale of 0 marks a 4-byte IEEE float, so the value is written as a
                    // big-endian float rather than an integer.
                    ByteBuffer bb = ByteBuffer.wrap(m.msg, p.os, 4);
                    bb.order(ByteOrder.BIG_ENDIAN);
                    bb.putFloat((float) val);
                } else {
                    // Otherwise the truncated value is written as a big-endian 32-bit integer,
                    // highest byte first.
                    m.msg[p.os] = (byte) ((((long) val) >> 24) & 0xff);
                    m.msg[p.os + 1] = (byte) ((((long) val) >> 16) & 0xff);
                    m.msg[p.os + 2] = (byte) ((((long) val) >> 8) & 0xff);
                    m.msg[p.os + 3] = (byte) (((long) val) & 0xFF);
                }
        }
    }

    /**
     * Every byte that counts toward the packet length and checksum must pass through here. Bytes
     * read in states 20, 21 and 30 do not.
     */
    private byte serviceNext(byte nextByte) {
        receivedBytes++;
        runningChecksum += nextByte;
        return nextByte;
    }


    /**
     * Feeds each byte through a state machine. A packet starts with 'Q', and the second byte
     * selects QB (two-byte length, one-byte attribute) or QX (one-byte length, 7-bit attribute,
     * flags). Data is collected until the length is reached, then a checksum byte completes it.
     */
    public void receiveData(int bytes, byte[] buffer) {
        streamTimeout = 0; // ensure that a stream is setup when anything is received


        // During a firmware flash all bytes are diverted to the flash buffer and packet parsing is
        // bypassed completely.
        if (S.globals().logonState == Globals.LOG_STATE_FLASH) {
            // Do not process serial stream during firmware update
            flashBufferAddRemove(bytes, buffer, false);
            return;
        }

        for (int i = 0; i != bytes; i++) {


            byte byteReceived = buffer[i];

            // The state is kept between calls, so a header split across two buffers resumes
            // exactly where it stopped.
            switch (rxState) {
                case 0:     // AWAIT IDENTIFIER OF PACKET TYPE
                    // Any byte other than 'Q' while idle is treated as terminal text.
                    if (byteReceived == 'Q') {

                        shift = 0;
                        msgIndex = 0;
                        msgLength = 0;

                        // clear out length which is used as a sanity check. All bytes  after this point are included in the generate checksum
                        // but excluding the final check sum so this normalizes the check.
                        receivedBytes = 0;
                        runningChecksum = 0;
                        rxState = 1;
                    } else {
                        addTerminalChar(byteReceived);
                    }
                    break;


                case 1:     // TYPE IDENTIFIED WAIT FOR SECOND TYPE BYTE TO CONFIRM IT IS A BUFFER PACKET
                    // QX messages get a 128-byte buffer and QB messages 512 bytes. Either buffer
                    // is later cut to the payload length.
                    if (byteReceived == 'X') {
                        rxState = 30;
                        ms = new MessageStructure(0, 128, MessageStructure.MType.QBX_MSG_TYPE_CUR_VAL);
                        ms.qType = MessageStructure.QType.QX;
                    } else if (byteReceived == 'B') {
                        rxState = 20;
                        ms = new MessageStructure(0, 512, MessageStructure.MType.QBX_MSG_TYPE_CUR_VAL);
                    } else {
                        // The second byte is not a known packet type, so it goes to the terminal
                        // and parsing restarts with the next byte.
                        addTerminalChar((byte)(byteReceived & 0x51));
                        rxState = 0;
                    }
                    break;

                case 4:     // collecting data bytes


                    // Leaving one spare slot, a payload that would reach the last buffer byte
                    // drops the whole packet.
                    if (msgIndex >= ms.msg.length - 1) {
                        Dbg.logPacket("------------ OVER SIZE QB PACKET RECEIVED AND DISCARDED ---------------- ", ms.msg);
                        rxState = 0;
                        break;
                    }

                    ms.msg[msgIndex] = serviceNext(byteReceived);
                    msgIndex++;
                    // Data collection stops once the counted header and data bytes reach the
                    // header length, so the next byte is read as the checksum.
                    if (receivedBytes >= msgLength) {
                        rxState = 5;
                    }
                    break;

                case 5:     // collecting checksum byte

                    rxState = 0;
                    final int rxCheck = U.int8(byteReceived);
                    final int calcCheck = runningChecksum & 0xff;
                    // The low byte of the sum and the received byte must add up to 255. For
                    // example, a sum of 0x1234 has a low byte of 52, so the checksum byte must be
                    // 203.
                    if ((calcCheck + rxCheck) == 255) {    // QBX message is correctly formed so accept it
                        // Guards the copy below, since a length smaller than the counted header
                        // bytes gives a negative payload size.
                        if (innerLength < 0 || innerLength > ms.msg.length) {
                            Dbg.logPacket("------------ INVALID LENGTH PACKET RECEIVED AND DISCARDED ---------------- ", ms.msg);
                            break;
                        }
                        // Only the payload bytes are kept, so later code can use msg.length as the
                        // true payload size.
                        byte[] shortMsg = new byte[innerLength];
                        System.arraycopy(ms.msg, 0, shortMsg, 0, innerLength);
                        ms.msg = shortMsg;
                        parseMessage(ms);
                    } else {
                        Dbg.logPacket("CRC Error",ms.msg);
                    }
                    break;


                case 20:       // Read length octet 1
                    // The QB length is two bytes, high byte first, and covers the attribute byte
                    // plus the payload.
                    msgLength = U.int8(byteReceived) << 8;
                    rxState = 21;
                    break;

                case 21:   // Read length octet 2
                    msgLength += U.int8(byteReceived);
                    rxState = 22;
                    break;
                case 22:    // Read attribute byte
                    serviceNext(byteReceived);
                    ms.attrib = byteReceived;
                    // After the attribute, receivedBytes is 1, so a length of 5 leaves 4 payload
                    // bytes; a length of 1 means no payload and goes straight to the checksum.
                    innerLength = msgLength - receivedBytes ;
                    rxState=4;
                    if (innerLength==0){
                        rxState=5;
                    }
                    break;

                case 30:    // read the qx length byte

                    // Only single-byte QX lengths up to 127 are handled; anything with bit 7 set
                    // drops the packet.
                    if ((byteReceived & 128) != 0) {
                        Dbg.log(" ------------ QX DISCARDED - 16 bit qx lengths (indicated by bit 7 set) not supported ---------------- ");
                        rxState = 0;
                        break;
                    }
                    msgLength = byteReceived;
                    rxState = 31;
                    break;

                case 31:     // read qx style attribute
                    serviceNext(byteReceived);
                    // Attribute groups arrive least significant first. For example, 0xAC then 0x02
                    // build 44 + (2 << 7) = 300, the same encoding QX_AddExtValToBuf writes.
                    ms.attrib |= ((byteReceived & 127) << shift);
                    shift += 7;
                    if ((byteReceived & 128) == 0) {
                        rxState = 32;   // end of attribute detected
                    }
                    break;

                case 32:    // read the mType byte and its flags

                    final MessageStructure.MType[] mTypes = MessageStructure.MType.values();
                    // The low four bits index the MType enum in declaration order; an index beyond
                    // it drops the packet.
                    final int mTypeIndex = byteReceived & 0x0f;
                    if (mTypeIndex >= mTypes.length) {
                        Dbg.log(" ------------ QX DISCARDED - no ext support or unknown mType ---------------- ");
                        rxState = 0;
                        break;
                    }
                    ms.mType = mTypes[mTypeIndex];

                    // Bits 5 and 6 are the LE and SD flags, and bits 7 and 4 mark extensions,
                    // which are rejected.
                    final int LE = (byteReceived >> 5) & 1;
                    final int SD = (byteReceived >> 6) & 1;
                    final boolean hasExtensions = ((byteReceived >> 7) & 1) + ((byteReceived >> 4) & 1) != 0;

                    if (hasExtensions) {
                        Dbg.log(" ------------ QX DISCARDED - no ext support or unknown mType ---------------- ");
                        rxState = 0;
                        break;
                    }
                    serviceNext(byteReceived);
                    rxState = 33;
                    // With neither flag, states 33, 34 and 35 consume three more header bytes;
                    // with one flag, only state 35 runs and one byte is consumed. Both flags
                    // together would go past 35 and are rejected.
                    if (SD == 1) rxState += 2;      // skip two header bytes
                    if (LE == 1) rxState += 2;      // skip two header bytes
                    if (rxState > 35) {
                        Dbg.log(" ------------ QX DISCARDED - SD and LE flags together not supported ---------------- ");
                        rxState = 0;
                    }
                    break;

                case 33:     // skip header byte

                    serviceNext(byteReceived);
                    rxState = 34;
                    break;

                case 34:

                    serviceNext(byteReceived);
                    rxState = 35;
                    break;

                case 35:         // calculate the payload length of the qx packet

                    serviceNext(byteReceived);
                    // msgIndex is still 0 here, so the payload is the length minus the header
                    // bytes counted so far. For example, length 10 with five counted bytes leaves
                    // 5.
                    innerLength = msgLength - receivedBytes + msgIndex;
                    rxState = 4;
                    break;
            }

        }
    }


    /**
     * One static 64-byte frame reused for every QB send, so any bytes beyond the current packet
     * are left from earlier sends.
     */
    private static final byte[] QBPacket = new byte[64];


    // encode the data as a QB packet. QX packets can not be sent through this method
    public synchronized void sendPacketTerm(byte[] data) {


        // Frames data as 'Q', 'B', a two-byte big-endian length equal to data.length, the data,
        // and a checksum that makes the data bytes plus checksum sum to 255 in the low byte. Data
        // longer than 59 bytes does not fit the 64-byte frame.
        if (Globals.forceQx) {
            throw new RuntimeException("Attempted to send a raw packet (assumed QB) with backend set to QX mode");
        }

        if (S.globals().logonState == Globals.LOG_STATE_FLASH) {
            return;
        }

        // Sends are dropped silently during a firmware flash, matching the receive side, which
        // diverts bytes to the flash buffer then.
        QBPacket[0] = 'Q';
        QBPacket[1] = 'B';

        System.arraycopy(data, 0, QBPacket, 4, data.length);

        final int overHead = 1;  // includes checksum byte
        // count is data.length + 4, which is both the index of the checksum byte and the number of
        // bytes before it.
        short count = (short) (overHead + data.length + 3);

        // The length field is count - 4, that is, the data length. Three data bytes give 0x00
        // 0x03.
        QBPacket[2] = (byte) ((((short) (count - 4)) / 256) & 0xFF);
        QBPacket[3] = (byte) (((short) (count - 4)) & 0xFF);

        int checksum = 0;
        for (int i = 4; i < count; i++)
            checksum += QBPacket[i];
        // Example: three data bytes summing to 16 give a checksum of 255 - 16 = 239.
        QBPacket[count] = (byte) (255 - (checksum & 0xFF));

        if (SHOW_PACKETS)
            Dbg.logPacket("TX QB>", QBPacket,count + 1);

        S.connection().sendMessageToDevice(QBPacket, count + 1);

    }


    /**
     * Parse messages.
     * The data in the message is extracted to the local parameter array
     *
     * @param s MessageStructure
     */
    private void parseMessage(MessageStructure s) {
        // Once the status thread has been stopped, received messages are discarded without
        // touching any shared state.
        if (statusThread.getState() == Thread.State.TERMINATED) {
            return;
        }

        // Blocking only produces this log line; the message is still stored and processed below.
        if (blockAttrib == s.attrib) {
            Dbg.log("RX attr=" + s.attrib + " BLOCKED as requested.");
        }


        // When Globals.CrQx is off, a legacy message that arrived as QX has its first payload byte
        // removed, so it lines up with the layout its parameters expect.
        if (!Globals.CrQx && s.isLegacy() && s.qType == MessageStructure.QType.QX && s.msg.length > 0) {
            byte[] truncated = new byte[s.msg.length - 1];
            System.arraycopy(s.msg, 1, truncated, 0, s.msg.length - 1);
            s.msg = truncated;
        }


        if (SHOW_PACKETS)
            Dbg.logPacket("RX attr=" + s.attrib + " mt=" + s.mType + " qt=" + s.qType, s.msg);

        // store the message in the global attribute array
        S.globals().attribArray.put(s.attrib, s);
        // Every parameter mapped to the attribute takes the new data before any is displayed, so
        // each display sees the whole message applied.
        ArrayList<ParameterStructure> a = S.globals().attribParameters.get(s.attrib);
        if (a != null) {
            for (ParameterStructure p : a) {
                p.setData(s);
            }
        }

        if (a != null) {
            for (ParameterStructure p : a) {
                S.configFragOnDisplayParameter(p);
            }
        }

        // The fault monitor always sees every message, and the extended status monitor does too
        // when it exists; both are pinged every three seconds by the status thread.
        S.globals().machineFail.setData(s);
        if (S.globals().exStatus != null) {
            S.globals().exStatus.setData(s);
        }

        // While autotune runs, progress is refreshed from every received message, not only the
        // progress attribute, and reaching 100 returns the app to idle.
        if (S.globals().slfOperation == Globals.SLF_AUTOTUNE) {
            S.globals().slfProgress = (int) S.comms().getSafeParameterVal("Autotune Progress");
            if (S.globals().slfProgress >= 100) {
                S.globals().slfOperation = Globals.SLF_IDLE;
            }
        }

        // if this is an alternate stream report it to the chart fragment
        if (altAttribute != null && altAttribute == s.attrib) {
            // The alternate stream attribute skips the normal chart set handling and only notifies
            // the chart fragment.
            S.chartFragmentAddValues(); // indicate to the chart fragment that values have been filled in

        } else {
            // otherwise handle charts as normal.
            S.charts().setData(s);
        }

        // Any message with a pending attribute satisfies that request, which is what lets the
        // queue and waitWithProgressBar finish.
        messageQ.processReceived(s);

        // Attributes with extra side effects beyond parameter updates: 1 refreshes indicators,
        // progress bars and the status bar; 69 goes to encryption; 77 to metrics; 120 reloads
        // license-based limits; 121 can start logon.
        switch ((int) s.attrib) {
            case 1:
                for (IndicatorStructure m : S.globals().indicatorArray) {
                    m.setData(s);
                }

                for (ProgressBarStructure h : S.globals().progressBarArray) {
                    ParameterStructure p = S.globals().getParameter(h.getParameterName());
                    if (p != null) {
                        h.setData(p);
                    }
                }

                // now update the status bar
                S.mainActivityOnGuiUpdateStatus();

                break;

            case 69:
                encrypt.respondToKeyRequest(s);
                break;

            case 77:
                S.globals().getMetricsHMap().setData(s);
                S.mainActivityOnGeneralUpdate(1);

                break;

            case 120:
                // The license parameter has already been updated from this message above, so the
                // limits use the new license value.
                ParameterStructure license = S.globals().getParameter("License Type");
                double licVal = license.getValue();
                Dbg.log("Loading license based min/max with ->" + licVal);
                for (MinMaxStructure m : S.globals().minMaxArray) {
                    m.setParam(licVal);
                }
                break;

            case 121:
                // Only a pending or logged-off state starts logon, so repeated 121 replies after
                // logon do not redefine the parameters.
                if (S.globals().logonState == Globals.LOG_STATE_PENDING || S.globals().logonState == Globals.LOGGED_OFF) {
                    processLogon();
                }
                break;


        }
    }


    /**
     * Text appears only while logged on. Carriage returns become line feeds and only the low 7
     * bits are kept, so 0x8D is shown as a line feed.
     */
    private void addTerminalChar(byte b) {
        if (!S.globals().isLoggedOn()) {
            return;
        }
        // carriage returns are shown as line feeds
        byte terminalByte = b == 13 ? (byte) 10 : b;
        char c = (char) (terminalByte & 0x7f);
        S.globals().terminalBuff.append(c);
        // The buffer is trimmed in 1000-character steps; at 4001 characters the oldest 1000 go,
        // leaving 3001.
        if (S.globals().terminalBuff.length() > 4000) {
            S.globals().terminalBuff.delete(0, 1000);
        }
        S.terminalFragmentOnDisplayText(c);
    }


    /**
     * One background loop of roughly 10 ms ticks. Every tick draws charts while streaming; about
     * every 3 s it handles fault pings and stream refresh; about every 100 ms it handles logon
     * retries, flash starts, queue servicing and stream refresh.
     */
    private class StatusThread extends Thread {
        private long refreshLast;
        /**
         * Target tick length in milliseconds; the sleep is shortened by the time the previous
         * tick's work took.
         */
        private final int REFRESH_10ms = 9;
        private int countTicker3sec = 0;
        private int countTickerRefresh = 0;
        private boolean stayAlive = true;

        /**
         * The interrupt wakes a sleeping tick so the loop can see stayAlive is false without
         * waiting out the delay.
         */
        public void cancel() {
            stayAlive = false;
            interrupt();
        }

        @Override
        public void run() {
            // Each pass runs exactly one tick; the loop ends after the tick during which cancel
            // was called.
            while (stayAlive) {
                autoReleaseThread();
            }
        }

        @AutoreleasePool
        private void autoReleaseThread() {
            // keep a tick of roughly 10ms
            long delay = REFRESH_10ms - (System.currentTimeMillis() - refreshLast);
            // Example: if the last tick ended 3 ms ago, the thread sleeps 6 ms. A negative elapsed
            // time is capped to a full 9 ms, and overrunning the tick skips the sleep.
            if (delay > REFRESH_10ms) {
                delay = REFRESH_10ms;
            }
            if (delay > 0) {
                try {
                    sleep(delay);
                } catch (InterruptedException e) {
                    // nothing required here
                }
            }
            refreshLast = System.currentTimeMillis();

            // Chart drawing is driven from every tick, so it stops whenever streaming is off or
            // logon is lost.
            if (S.globals().isLoggedOn() && S.globals().streaming) {
                S.charts().bufferedDraw10msTicker();
            }

            // roughly every 3 seconds
            if (S.globals().isLoggedOn() && countTicker3sec++ == 333) {
                // The counter only advances while logged on, so it runs 334 ticks of about 9 ms
                // between passes, roughly 3 s, and pauses when logged off.
                countTicker3sec = 0;
                Integer machineFailRequest = S.globals().machineFail.threeSecondPing();
                // Fault and extended-status requests are queued only when no load, save, autotune
                // or flash is running, and each queued request also shows the boot indication.
                if (machineFailRequest != null && S.globals().slfOperation == Globals.SLF_IDLE) {
                    messageQ.add(machineFailRequest.intValue());
                    S.mainActivityOnDisplayBootIndication();
                }
                if (S.globals().exStatus != null) {
                    Integer exStatusRequest = S.globals().exStatus.threeSecondPing();
                    if (exStatusRequest != null && S.globals().slfOperation == Globals.SLF_IDLE) {
                        messageQ.add(exStatusRequest.intValue());
                        S.mainActivityOnDisplayBootIndication();
                    }
                }
                // streamTimeout is also counted in the 100 ms block and reset by any received
                // data. Roughly two seconds without data while connected and idle resends the
                // stream request.
                if (S.globals().connected && S.globals().slfOperation == Globals.SLF_IDLE && streamTimeout++ > 20) {
                    setupStream();
                }
            }

            // roughly every 100ms
            if (countTickerRefresh++ == 11) {
                // The counter runs 0 to 11, so this block runs every 12 ticks, about 100 ms.
                countTickerRefresh = 0;
                // Logon handshake: while connected and logged off, a read of 121 is sent and the
                // state becomes pending. If no reply arrives, the next pass returns it to logged
                // off, so the request repeats about every 200 ms.
                if (S.globals().connected && S.globals().logonState == Globals.LOGGED_OFF) {
                    Dbg.log("try to connect with comms " + S.connection().getClass().getName());
                    new MessageStructure(121, 1, MessageStructure.MType.QBX_MSG_TYPE_READ).send();
                    if (S.connection().getClass().getName().endsWith("Bluetooth")) {
                        Dbg.log(" Detected legacy Bluetooth connection - sending 0 flush ");
                        S.connection().sendMessageToDevice(FF_flash.flush);
                    }
                    S.globals().logonState = Globals.LOG_STATE_PENDING;
                    encrypt.resetWakeup();
                } else if (S.globals().logonState == Globals.LOG_STATE_PENDING) {
                    // Reaching here means the previous request went unanswered for a whole 100 ms
                    // period.
                    S.globals().logonState = Globals.LOGGED_OFF;
                }

                // The flash modes are checked on every 100 ms pass while set, so each start method
                // runs again each time until that mode is changed.
                if (S.globals().slfOperation == Globals.SLF_FLASH) {
                    MessageStructure.sendFlash(S.globals().slfCommand);
                    ff_flash.startFlash();
                }
                if (S.globals().slfOperation == Globals.SLF_FLASH_BOOTSTRAP) {
                    ff_flash.startFlash();
                }
                if (S.globals().slfOperation == Globals.SLF_FLASH_V2) {
                    FF_flash_v2.staticLog = "";
                    new FF_flash_v2().startFlash();
                }
                if (S.globals().slfOperation == Globals.SLF_FLASH_BOOTSTRAP_V2) {
                    FF_flash_v2.staticLog = "";
                    S.globals().setSlfSelectedPacket(0L);
                    new FF_flash_v2().startFlashBootStrap();
                }

                // The queue is serviced only while connected and logged on, so a queue filled
                // before logon, or by a load that lost the link, stays put until then.
                if (S.globals().connected && S.globals().isLoggedOn()) {
                    messageQ.do100msService();
                    if (isHardwareType5()) {
                        encrypt.sendWakeup();
                    }
                }
                // Same stream-refresh countdown as in the 3 s block; both increments share the one
                // counter.
                if (S.globals().connected && S.globals().slfOperation == Globals.SLF_IDLE && streamTimeout++ > 20) {
                    setupStream();
                }
            }
        }
    }
}
