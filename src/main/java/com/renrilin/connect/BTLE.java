/*
 * Keeps a Bluetooth LE link to one peripheral chosen by a persisted name and moves byte streams
 * across it in frames spread over six characteristics. Scan results reach onLeScan, which lists
 * matching devices and calls connectGatt for the persisted one. The connect, service-discovery and
 * descriptor-write callbacks then enable notifications channel by channel and mark the link
 * active. The TimerTick thread drives a state machine that alternates between sending one frame
 * built from the transmit queue and waiting for a full reply frame, which notification callbacks
 * copy into receive buffers. Frame buffers, queues and the state are shared between the timer
 * thread, GATT callbacks and callers, and most accesses hold the object's lock.
 */
package com.renrilin.connect;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalvebex.ff_movi_cr.R;
import com.dalvebex.usw_movi_camera.App;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BTLE extends BluetoothGattCallback implements BluetoothAdapter.LeScanCallback, ConnectionInterface
{
    private static final boolean BURS_TEST = false;
    private static final boolean RX_TEST = false;
    private static final boolean SEND_TEST = false;

    private static final boolean VERBOSE = false;

    public static final String PERSIST_NAME = "PERSIST_NAME";

    /**
     * Descriptor written with ENABLE_NOTIFICATION_VALUE on each channel characteristic to turn on
     * notifications from the peripheral.
     */
    private static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Used as the filter for the first scan and to look up the service whose characteristics are
     * the channels.
     */
    private static final UUID[] UART_SERVICE_UUID =
    {
        UUID.fromString("ffff0001-0c0b-0a09-0807-060504030201"),
    };

    /**
     * Channel characteristics in channel order; index i here is channel i in the transmit and
     * receive buffers.
     */
    private static final UUID[] UART_CH_CHAR_UUIDS =
    {
        UUID.fromString("ffff0002-0c0b-0a09-0807-060504030201"),
        UUID.fromString("ffff0003-0c0b-0a09-0807-060504030201"),
        UUID.fromString("ffff0004-0c0b-0a09-0807-060504030201"),
        UUID.fromString("ffff0005-0c0b-0a09-0807-060504030201"),
        UUID.fromString("ffff0006-0c0b-0a09-0807-060504030201"),
        UUID.fromString("ffff0007-0c0b-0a09-0807-060504030201")
    };

    private static final int NUM_OF_CHLS = 6;

    /**
     * Shared by every instance; holds the time of the last call to returnTrueIfItHasNotBeenASecond
     * that returned false.
     */
    private static long lastTime = 0L;

    /**
     * Assigned only at the start of TimerTick.run, so it stays null when the constructor finds BLE
     * unsupported and the thread is never started.
     */
    private BluetoothManager centralManager;
    /**
     * GATT handle from the latest connectGatt, used for discovery and for all descriptor and
     * characteristic writes.
     */
    private BluetoothGatt connectingPeripheral;
    private BLE_FSS_States_e verboseLastState;
    private boolean running = true;
    private long serBurstSize = 0;
    private long serTimeStart = 0;
    private long serTimeSecs = 0;
    /**
     * Devices seen while scanning, keyed by advertised name, so a repeat sighting replaces the
     * earlier entry and with it its timeout count.
     */
    private final LinkedHashMap<String, Device> scanDeviceNames = new LinkedHashMap<>();

    private String activeDevice = null;		// persisted connect to
    private final BluetoothGattCharacteristic[] UART_CH_characteristics = new BluetoothGattCharacteristic[NUM_OF_CHLS];
    private BLE_FSS_States_e State = BLE_FSS_States_e.FSS_State_Reset;

    /**
     * True only after every channel has notifications enabled; cleared on disconnect or failure,
     * after which the receive states fall back to reset.
     */
    private boolean active = false;
    private int RSSI_TIMEOUT = 50;	// 50 x 100ms
    private TimerTick timerTick;
    private int timerCount = 0;

    /**
     * Outgoing bytes queued by sendMessageToDevice and drained into frames by the BleTx state;
     * both sides hold the object's lock.
     */
    private final Queue<Byte> BleTxQ = new LinkedList<>();
    /**
     * Receive queue filled from a complete frame in the assemble state and emptied byte by byte to
     * S.comms().
     */
    private final Queue<Byte> BleRxQ = new LinkedList<>();

    /**
     * Number of channels in the frame being sent, 1 to 6, also written into byte 0 of channel 0.
     */
    private byte TxNumChls = 0;
    /**
     * Set to 1 as each channel's write is issued; requestCharacteristicWrite uses it to pick the
     * next channel.
     */
    private final byte Tx_Msg_ChlFlags[] = new byte[NUM_OF_CHLS];
    private boolean Tx_BuildMsgDone = false;
    /**
     * Per-channel frame payload with one spare byte beyond the 20 that a frame puts in a channel.
     */
    private final byte TxBuf[][] = new byte[NUM_OF_CHLS][20+1];
    private final byte TxBufLen[] = new byte[NUM_OF_CHLS];

    private byte RxNumChls = 0;
    /**
     * Set to 1 by onCharacteristicChanged as each channel arrives; the wait state checks only
     * channels below RxNumChls.
     */
    private final byte Rx_Msg_ChlFlags[] = new byte[NUM_OF_CHLS];
    /**
     * Received value per channel, clipped to 21 bytes; byte 0 of channel 0 holds the channel
     * count.
     */
    private final byte RxBuf[][] = new byte[NUM_OF_CHLS][20+1];
    private final byte RxBufLen[] = new byte[NUM_OF_CHLS];

    /**
     * sentMessageConsumedByGatt is false only while a connectGatt started by onLeScan awaits its
     * first state change, so further scan hits cannot open a second connection; hasConnected
     * records that a connection has succeeded at least once.
     */
    private boolean sentMessageConsumedByGatt = true, hasConnected = false;

    /**
     * Checks, in order, for a Bluetooth adapter, the BLE system feature and an enabled adapter,
     * and returns false at the first that fails. With a non-null activity it also shows a toast,
     * and for a disabled adapter asks the system to enable it; passing null runs the checks
     * silently.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean isSupported(BluetoothManager centralManager, Activity activity) {

        if ((centralManager == null) || (centralManager.getAdapter() == null)) {
            if (activity != null) {
                Toast.makeText(activity, R.string.main_no_bluetooth_message, Toast.LENGTH_LONG).show();
            }
            return false;
        }

        if (!App.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            if (activity != null) {
                Toast.makeText(activity, R.string.main_no_btle_message, Toast.LENGTH_LONG).show();
            }
            return false;
        }

        if (!centralManager.getAdapter().isEnabled()) {
            if (activity != null) {
                Intent pairingRequest = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                pairingRequest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Toast.makeText(activity, "Please enable Bluetooth and restart App", Toast.LENGTH_LONG).show();
                activity.startActivity(pairingRequest);
            }
            return false;
        }

        return true;
    }

    /**
     * Creates the timer thread, which starts scanning and runs the state machine, only when the
     * silent isSupported check passes.
     */
    public BTLE()
    {
        if (isSupported((BluetoothManager) App.getContext().getSystemService(Context.BLUETOOTH_SERVICE), null)) {
            this.timerTick = new TimerTick();
            this.timerTick.start();
        }
    }

    /**
     * Clearing running ends the TimerTick loop and makes sends and scan results be ignored. It also
     * keeps clearConnectingPeripheral from reporting a lost connection.
     */
    @Override
    public void stopThread()
    {
        this.running = false;
        clearConnectingPeripheral();
    }

    @Override
    public String getConnectedDeviceName() {

        // Default text is bt_connect; the global connected flag switches it to bt_connect_pending,
        // and a known device while logged on shows that device's name instead.
        String connecting = S.getString(R.string.bt_connect);
        if ((S.globals()).connected) {
            connecting = S.getString(R.string.bt_connect_pending);
        }

        if ((this.activeDevice != null) && S.globals().isLoggedOn()) {
            connecting = this.activeDevice;
        }

        return connecting;
    }

    @Override
    public LinkedHashMap<String,Device> getDevices()
    {
        // Returns the map itself, not a copy; onLeScan and TimerTick change it while holding its
        // lock.
        synchronized (this.scanDeviceNames) {
            return this.scanDeviceNames;
        }
    }

    @Override
    public boolean sendMessageToDevice(byte[] bytes)
    {
        return sendMessageToDevice(bytes, bytes.length);
    }

    @Override
    public boolean sendMessageToDevice(byte[] bytes, int length)
    {
        // After stopThread nothing is queued and false is returned.
        if (! this.running)
            return false;

        // Bytes are queued even without a connection; they leave only when the state machine
        // builds its next frame.
        synchronized (this) {
            for (int i = 0; i < length; i++) {
                this.BleTxQ.add((byte) (bytes[i] & 0xff));
            }
        }

        // The result reports only the global connected flag, not whether the bytes were sent.
        return S.globals().connected;
    }

    @Override
    public void resetConnection()
    {
        clearConnectingPeripheral();
    }

    @Override
    public void resetConnection(Object message)
    {
        // Null forgets the persisted device and drops the link; a name is stored as the new
        // target, the link dropped, and scanning restarted after a short delay so onLeScan can
        // match the new name.
        if (message == null) {
            S.persist().setString(null, PERSIST_NAME);
            clearConnectingPeripheral();
        }
        else{
            S.persist().setString((String) message, PERSIST_NAME);
            clearConnectingPeripheral();
            centralManager.getAdapter().stopLeScan(this);
            startLeScanOnUiThreadWithDelay();
        }

    }

    /**
     * Does nothing without a GATT handle. Otherwise it clears active so the state machine falls
     * back to reset, reopens the connect gate in onLeScan, closes the handle, reports the loss
     * unless stopped, and rescans.
     */
    private void clearConnectingPeripheral()
    {
        if (connectingPeripheral != null) {

            this.active = false;
            this.sentMessageConsumedByGatt = true;

            connectingPeripheral.close();
            connectingPeripheral.disconnect();

            if (running) {
                S.comms().processConnectionLost(R.string.connection_lost);
            }

            startLeScanOnUiThreadWithDelay();
        }
    }

    private void startLeScanOnUiThreadWithDelay()
    {
        // Sleeps 100 ms on a background thread, then starts the scan from the main looper.
        Runnable task = new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // running is checked again when the post runs, so a stop during the delay
                        // cancels the scan; unlike the first scan in TimerTick, this one has no
                        // service filter.
                        if (running)
                            centralManager.getAdapter().startLeScan(null, BTLE.this);
                    }
                });
            }
        };

        Thread t = new Thread(task);
        t.start();
    }

    @Override
    public void onLeScan(BluetoothDevice peripheral, int rssi, byte[] advertisingData) {

        if (! this.running)
            return;

        // Unnamed devices and names without the expected prefix are skipped before anything is
        // recorded.
        if (peripheral.getName() == null)
            return;

        if (!peripheral.getName().startsWith("FF-MOVI"))
            return;

        Device device = new Device();
        device.name = peripheral.getName();
        device.peripheral = peripheral;
        device.rssiValue = rssi;
        synchronized(this.scanDeviceNames) {
            S.mainActivityOnGeneralUpdate(0);
            this.scanDeviceNames.put(peripheral.getName(), device);
        }

        // Only a device whose name equals the persisted name is connected; with no persisted name
        // the scan just fills the device list.
        String name = S.persist().getString(PERSIST_NAME);

        if ((name != null) && name.equals(peripheral.getName())) {
            // A pending connect attempt makes later matches return early until
            // onConnectionStateChange reopens the gate.
            if (!this.sentMessageConsumedByGatt)
                return;
            this.sentMessageConsumedByGatt = false;
            this.activeDevice = name;
            Dbg.log("onLeScan device recognized for connect "+this.activeDevice);
            // autoConnect is false, and this object receives every GATT callback for the link.
            this.connectingPeripheral = peripheral.connectGatt(App.getContext(), false, this);
        }
    }

    /**
     * Returns true when less than 1000 ms have passed since the stored time; otherwise stores the
     * current time and returns false. Example: with lastTime at 0 the first call returns false and
     * stamps the time, and a call 400 ms later returns true.
     */
    private final static boolean returnTrueIfItHasNotBeenASecond() {
        if (System.currentTimeMillis() - lastTime < 1000L)
            return true;
        lastTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt peripheral, int status, int newState)
    {
        // Any state change, successful or not, reopens the connect gate for onLeScan.
        this.sentMessageConsumedByGatt = true;

        // After stopThread a late callback only stops scanning.
        if (! this.running) {
            this.centralManager.getAdapter().stopLeScan(this);
            return;
        }

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.hasConnected = true;
            // A new link restarts the frame state machine, so leftover buffers are cleared before
            // the link becomes active.
            this.State = BLE_FSS_States_e.FSS_State_Reset;
            this.centralManager.getAdapter().stopLeScan(this);
            this.connectingPeripheral.discoverServices();
            Dbg.log("onConnectionStateChange STATE_CONNECTED");
        }
        else if (newState == BluetoothProfile.STATE_DISCONNECTED){
            active = false;
            // A disconnect that comes before the first successful connection only closes the
            // handle and does not rescan.
            if (this.hasConnected) {
                clearConnectingPeripheral();
            }
            else {
                peripheral.close();
            }
            Dbg.log("onConnectionStateChange STATE_DISCONNECTED");
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt peripheral, int status)
    {
        // A failed discovery drops the link, which also restarts scanning.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            this.active = false;
            Dbg.log("onServicesDiscovered - fail with status = " + status);
            clearConnectingPeripheral();
            return;
        }

        // Stores the six channel characteristics in UUID order and enables local notification
        // delivery for each; the peripheral side is enabled next through descriptor writes.
        for (int i=0; i < NUM_OF_CHLS; i++) {
            BluetoothGattCharacteristic characteristic = peripheral.getService(UART_SERVICE_UUID[0]).getCharacteristic(UART_CH_CHAR_UUIDS[i]);
            this.UART_CH_characteristics[i] = characteristic;
            peripheral.setCharacteristicNotification(characteristic, true);
            Dbg.log(" Found characteristic " + characteristic.getUuid() + " descriptor ");
        }

        // Starts the descriptor chain at channel 0; each later write is started from
        // onDescriptorWrite, so only one is in flight at a time.
        requestNotificationsForCharacteristic(UART_CH_CHAR_UUIDS[0], 0);
    }

    private void requestNotificationsForCharacteristic(UUID uuid, int seqIncrement)
    {
        // The next channel is the given characteristic's position plus seqIncrement. Example: the
        // callback for channel 2's descriptor passes +1, so channel 3's descriptor is written;
        // after channel 5 the index reaches 6, which marks the link active and reports the
        // connection.
        int index = Arrays.asList(UART_CH_CHAR_UUIDS).indexOf(uuid) + seqIncrement;

        if (index < NUM_OF_CHLS) {
            BluetoothGattCharacteristic characteristic = UART_CH_characteristics[index];
            BluetoothGattDescriptor configDescriptor = characteristic.getDescriptor(DESCRIPTOR_UUID);
            configDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            connectingPeripheral.writeDescriptor(configDescriptor);
        }
        else {
            this.active = true;
            if (this.running)
                S.comms().processConnectionMade();
        }
    }

    @Override
    public void onDescriptorWrite (BluetoothGatt peripheral, BluetoothGattDescriptor descriptor, int status)
    {
        requestNotificationsForCharacteristic(descriptor.getCharacteristic().getUuid(), +1);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt peripheral, final BluetoothGattCharacteristic characteristic)
    {
        // copy the received value into the channel buffers on a separate thread

        Thread t = new Thread() {

            public void run() {
                synchronized (BTLE.this) {
                    for (int i = 0; i < NUM_OF_CHLS; i++) {

                        // Only the channel whose UUID matches the changed characteristic is
                        // updated; a null value is ignored.
                        if (characteristic.getUuid().equals(UART_CH_CHAR_UUIDS[i]) && (characteristic.getValue() != null)) {
                            byte bytes[] = characteristic.getValue();

                            // Values longer than the 21-byte buffer are clipped.
                            int len = Math.min(bytes.length, RxBuf[i].length);
                            RxBufLen[i] = (byte) len;
                            System.arraycopy(bytes, 0, RxBuf[i], 0, len);

                            // Byte 0 of channel 0 gives how many channels the frame uses, capped
                            // at six.
                            if (i == 0)
                                RxNumChls = (byte) Math.min(RxBuf[0][0], NUM_OF_CHLS);

                            Rx_Msg_ChlFlags[i] = 1;
                        }
                    }
                }
            }
        };
        t.start();
    }

    /**
     * Writes the lowest channel below TxNumChls that is not yet flagged, flagging it first; once
     * all are flagged it moves to waiting for the reply. Example: with TxNumChls 3 the first call
     * writes channel 0, the callbacks write channels 1 and 2, and the callback after channel 2
     * switches the state.
     */
    private void requestCharacteristicWrite()
    {
        int i = 0;

        while (i < TxNumChls+1) {

            if (i == TxNumChls){
                this.State = BLE_FSS_States_e.FSS_State_BleRx_WaitForAllChls;
                return;
            }

            if (Tx_Msg_ChlFlags[i] == 1)
                i++;
            else
                break;
        }

        this.Tx_Msg_ChlFlags[i] = 1;
        this.UART_CH_characteristics[i].setValue(Arrays.copyOfRange(this.TxBuf[i], 0, this.TxBufLen[i]));
        this.connectingPeripheral.writeCharacteristic(this.UART_CH_characteristics[i]);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt peripheral, BluetoothGattCharacteristic characteristic, int status)
    {
        // Each successful write sends the next channel of the frame.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            requestCharacteristicWrite();
        }
        else {
            // A failed write drops the link and restarts the state machine from reset,
            // discarding the current frame.
            this.active = false;
            this.State = BLE_FSS_States_e.FSS_State_Reset;
            clearConnectingPeripheral();
        }

    }

    /**
     * Clears transmit lengths and write flags; BleTxQ is left as it is, so queued bytes carry
     * over.
     */
    private void fss_tx_vars_reset()
    {
        TxNumChls = 0;
        for (int i=0; i < NUM_OF_CHLS; i++) {
            TxBufLen[i] = 0;
            Tx_Msg_ChlFlags[i] = 0;
        }
    }

    /**
     * Clears receive lengths and arrival flags so the next frame is detected afresh.
     */
    private void fss_rx_vars_reset()
    {
        RxNumChls = 0;
        for (int i=0; i < NUM_OF_CHLS; i++) {
            RxBufLen[i] = 0;
            Rx_Msg_ChlFlags[i] = 0;
        }
    }

    /**
     * Reset clears buffers, Wait_4_Connect waits for active, BleTx builds a frame and starts
     * sending it, BleTxWait lasts while channel writes chain, BleRx_WaitForAllChls waits for every
     * reply channel, and BleRx_Assemble passes the reply on.
     */
    private enum BLE_FSS_States_e {

        FSS_State_Reset,
        FSS_State_Wait_4_Connect,
        FSS_State_BleRx_WaitForAllChls,
        FSS_State_BleRx_Assemble,
        FSS_State_BleTx,
        FSS_State_BleTxWait
    }

    /**
     * Runs one step per call from the TimerTick loop; most states hold the object's lock, and the
     * assemble state releases it while passing bytes to S.comms().
     */
    private void BLE_FSS_SM()
    {
        switch (this.State) {

            case FSS_State_Reset: {

                synchronized (this) {

                    fss_tx_vars_reset();
                    fss_rx_vars_reset();

                    this.State = BLE_FSS_States_e.FSS_State_Wait_4_Connect;
                }
                break;
            }

            // Stays here until the descriptor chain has enabled every channel.
            case FSS_State_Wait_4_Connect:
                synchronized (this) {
                    if (this.active)
                        this.State = BLE_FSS_States_e.FSS_State_BleTx;
                }
                break;

            case FSS_State_BleRx_WaitForAllChls:

                synchronized (this) {
                    // Nothing is checked until channel 0 has arrived and set a count; then every
                    // channel below the count must have arrived.
                    if (this.RxNumChls > 0) {
                        int chsComplete = 1;    // TRUE
                        for (int i = 0; i < this.RxNumChls; i++) {
                            if (this.Rx_Msg_ChlFlags[i] != 1)
                                chsComplete = 0;
                        }
                        if (chsComplete == 1)
                            this.State = BLE_FSS_States_e.FSS_State_BleRx_Assemble;
                    }

                    // A lost link abandons the wait and restarts from reset.
                    if (!this.active)
                        this.State = BLE_FSS_States_e.FSS_State_Reset;

                }
                break;

            case FSS_State_BleRx_Assemble: {

                synchronized (this) {
                    // assemble everything in rx queue
                    for (int i = 1; i < this.RxBufLen[0]; i++) {
                        // Byte 0 of channel 0 is the count, so channel 0 contributes from byte 1;
                        // later channels contribute all their bytes.
                        this.BleRxQ.add(this.RxBuf[0][i]);
                    }
                    for (int i = 1; i < this.RxNumChls; i++) {
                        for (int k = 0; k < this.RxBufLen[i]; k++) {
                            this.BleRxQ.add(this.RxBuf[i][k]);
                        }
                    }
                }

                // process data from rx queue to engine
                byte data[] = new byte[2];

                // Each byte is delivered on its own with length 1 in a two-byte array, outside the
                // lock.
                while (!this.BleRxQ.isEmpty()) {
                    byte d = this.BleRxQ.remove();
                    data[0] = d;
                    if (this.running)
                        S.comms().receiveData(1, data);
                }

                synchronized (this) {
                    // clear buffers
                    fss_tx_vars_reset();

                    // The next frame is sent right away, so the link alternates one sent frame
                    // with one received frame.
                    this.State = BLE_FSS_States_e.FSS_State_BleTx;
                    if (!this.active)
                        this.State = BLE_FSS_States_e.FSS_State_Reset;
                }
                break;
            }
            case FSS_State_BleTx: {

                // build data packet from queue

                synchronized (this) {
                    // Clears the previous reply's flags before sending, so the wait state sees
                    // only channels of the next reply.
                    fss_rx_vars_reset();
                    // Length starts at 1 to reserve byte 0 of channel 0 for the channel count.
                    this.TxBufLen[0] = 1;
                    this.TxNumChls = 1; // number of chns to transfer
                    this.Tx_BuildMsgDone = false;

                    // Channel 0 takes up to 19 payload bytes and channels 1 to 5 up to 20 each, so
                    // one frame carries at most 119 bytes. Example: 45 queued bytes give 19 on
                    // channel 0, 20 on channel 1 and 6 on channel 2, so TxNumChls is 3.
                    for (int k = 1; k < 20; k++) {
                        if (this.BleTxQ.size() > 0) {
                            this.TxBuf[0][k] = this.BleTxQ.remove().byteValue();
                            this.TxBufLen[0]++;
                        } else {
                            // An empty queue still sends a frame: channel 0 holding only the count
                            // byte 1.
                            this.Tx_BuildMsgDone = true;
                            break;
                        }
                    }
                    for (int i = 1; i < NUM_OF_CHLS; i++) {
                        if (!this.Tx_BuildMsgDone) {
                            for (int k = 0; k < 20; k++) {
                                if (this.BleTxQ.size() > 0) {
                                    this.TxBuf[i][k] = this.BleTxQ.remove();
                                    this.TxBufLen[i]++;
                                } else {
                                    this.Tx_BuildMsgDone = true;
                                    break;
                                }
                            }
                            // A channel reached with an empty queue adds nothing and is not
                            // counted. Example: exactly 19 bytes fill channel 0 only, and
                            // TxNumChls stays 1.
                            if (this.TxBufLen[i] > 0)
                                this.TxNumChls++;
                            if (this.Tx_BuildMsgDone)
                                break;
                        }
                    }
                    this.TxBuf[0][0] = this.TxNumChls; // maximum 6 channels can be transferred

                    // Set before the first write; requestCharacteristicWrite replaces it with the
                    // wait-for-reply state once every channel is flagged.
                    this.State = BLE_FSS_States_e.FSS_State_BleTxWait;

                    // initiate tx sequence on the tx chanel characterisics
                    requestCharacteristicWrite();
                }
                break;
            }
            default:
                break;
        } // switch end

    }

    /**
     * Does nothing for this transport.
     */
    @Override
    public void sendConfigurationPacket(byte[] payload) {
    }

    @Override
    public int getMaxMTU() {

        // Fixed at 224; one frame carries at most 119 bytes, so longer input leaves over several
        // frames.
        return 224;
    }

    /**
     * Starts a scan filtered by the channel service, then loops until stopThread. Without an
     * active link each pass also ages scanned devices and sleeps 100 ms; with a link it sleeps
     * only 1 ms between state machine steps.
     */
    private class TimerTick extends Thread
    {
        @Override
        public void run()
        {
            centralManager = (BluetoothManager) App.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            centralManager.getAdapter().startLeScan(UART_SERVICE_UUID, BTLE.this);

            while (BTLE.this.running) {
                if (! active) {

                    synchronized (scanDeviceNames) {
                        for (Device device : scanDeviceNames.values()) {
                            // Each idle 100 ms pass adds one; after more than RSSI_TIMEOUT passes,
                            // about 5 s without a fresh sighting, the signal is set to -200 and
                            // the UI is told once.
                            device.timeout++;

                            if (device.timeout > RSSI_TIMEOUT) {
                                if (device.rssiValue != -200) {
                                    S.mainActivityOnGeneralUpdate(0);
                                    device.rssiValue = -200;
                                }
                            }
                        }
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                }

                // run one state machine step, then pause briefly
                BLE_FSS_SM();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException ignored) {
                }
            }

            // Reached only after stopThread. Because running is false by then, no connection-lost
            // report is sent.
            clearConnectingPeripheral();
            // Scanning stops only after the loop has ended.
            BTLE.this.centralManager.getAdapter().stopLeScan(BTLE.this);
        }
    }

    /**
     * One scan result: the peripheral, its last signal strength (-200 once stale) and the count of
     * idle timer passes since it was seen.
     */
    public class Device
    {
        public String name;
        public BluetoothDevice peripheral;
        public int rssiValue;
        public int timeout = 0;
    }
}
