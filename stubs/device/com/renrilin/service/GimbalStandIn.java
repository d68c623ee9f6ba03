package com.renrilin.service;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.renrilin.connect.QX;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the gimbal, a Bluetooth LE peripheral. It plays the peripheral inside Robolectric's
 * Bluetooth shadows, so the app reaches it only through the Android Bluetooth API: it advertises to
 * the adapter's LE scans, offers the UART service with six characteristics and their CCCDs, answers
 * every frame the app writes with one frame, and answers the app's QB/QX messages as hardware type 6,
 * comms revision 2. Values are kept in the layouts of the app's own tables for that firmware
 * (Firmware6_2 and FirmwareCore), which is why this class sits in their package. Asked through
 * attribute 81 (value 4), it restarts into its loader, which speaks the protocol FF_flash_v2 writes, checks its
 * CRCs and keeps each saved image under its file name; a bootstrap reset restarts it into its firmware.
 */
public class GimbalStandIn {
    /** Advertised name; it starts with the prefix that BTLE.onLeScan accepts. */
    public static final String NAME = "FF-MOVI-01";

    private static final UUID SERVICE = UUID.fromString("ffff0001-0c0b-0a09-0807-060504030201");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int CHANNELS = 6;
    private static final String[] BUTTONS = {QX.BTN_TRIGGER, QX.BTN_TOP, QX.BTN_UP, QX.BTN_DOWN, QX.BTN_LEFT,
            QX.BTN_RIGHT, QX.BTN_CENTER};
    /** Flags, then the complete list of 128-bit services (the UART service, least significant byte first). */
    private static final byte[] ADVERTISEMENT = {2, 1, 6, 17, 7, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1, 0, -1, -1};
    /** The loader's id: the one the app's bundled firmware packet is made for. */
    private static final int LOADER_ID = 0x6AB56661;
    /** Loader message types, as FF_flash_v2 names them. */
    private static final int ACK = 0, NAK = 1, BOOTSTRAP_RESET = 2, ECHO_VERSION = 3, READ_VERSION = 4,
            CREATE_CACHE = 5, SAVE_CACHE = 6, WRITE_DATA = 7, VERIFY_CACHE = 8, ECHO_POSITION = 9, GET_POSITION = 10;

    private static Globals table;

    private final BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
    private final Map<Long, byte[]> values = new HashMap<>();
    private final Map<Long, byte[]> fromApp = new HashMap<>();
    private volatile boolean inRange, advertising;
    private volatile int rssi;
    private Thread radio;
    private volatile BluetoothGatt gatt;
    private BluetoothGatt connecting;
    private BluetoothGattCallback app;

    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    private final ByteArrayOutputStream tx = new ByteArrayOutputStream();
    private int frameChannels, frameReceived;

    private volatile boolean inLoader, rebootNow;
    private boolean rebootDue, rebootSent, rebootIntoLoader, garble, failWrite;
    private int loaderMajor = 1, loaderMinor = 0, loaderRevision = 24, bleModule = 3;
    private final ByteArrayOutputStream cache = new ByteArrayOutputStream();
    private final Map<String, byte[]> files = new HashMap<>();

    public GimbalStandIn() {
        shadowOf(device).setName(NAME);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        put("Serial Number", 1);
        put("Comms Rev", 2);
        put("Hardware Type", 6);
        put("Calibration Year", 2020);
        put("Calibration Month", 1);
        put("Calibration Day", 1);
        put("Software Rev Major", 1);
        put("Software Rev Minor", 3);
        put("Config Page", 1);
        put("gcu_fw major", 1);
        put("gcu_fw minor", 3);
        put("gcu_fw patch", 1);
        put("tsu_fw major", 1);
        put("tsu_fw minor", 0);
        put("tsu_fw patch", 2);
        put("esc0_fw major", 1);
        put("esc0_fw minor", 0);
        put("esc0_fw patch", 5);
        put("Fromo Status - Gimbal Mode", 4);
        put("Fromo Status - Charge Percentage", 80);
    }

    /** Starts advertising with this signal strength (dBm). */
    public void comeInRange(int rssi) {
        this.rssi = rssi;
        advertising = true;
        if (!inRange) {
            inRange = true;
            radio = new Thread(this::radio, "gimbal radio");
            radio.setDaemon(true);
            radio.start();
        }
    }

    /** Drops the link, stops advertising and ends the radio thread. */
    public void leaveRange() throws InterruptedException {
        dropLink();
        inRange = false;
        if (radio != null) {
            radio.join();
        }
    }

    /** Drops the link and stays silent until restoreLink, as a reboot does. */
    public void dropLink() {
        BluetoothGatt g;
        BluetoothGattCallback callback;
        synchronized (this) {
            advertising = false;
            g = gatt;
            callback = app;
            gatt = null;
            connecting = null;
        }
        if (g != null) {
            shadowOf(g).setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
            callback.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /** Advertises again after dropLink, so the app can reconnect. */
    public void restoreLink() {
        advertising = true;
    }

    /** Sets a value of the gimbal's table, by the app's parameter name, and reports its attribute. */
    public void set(String name, double value) {
        report(put(name, value));
    }

    /** Reports a gimbal button (QX.BTN_* name) in a state (QX.BTN ordinal); the other buttons report none. */
    public void press(String button, int state) {
        for (String other : BUTTONS) {
            put(other, 0);
        }
        set(button, state);
    }

    /** The gimbal's current value for an app parameter name. */
    public synchronized double value(String name) {
        ParameterStructure p = table().getParameter(name);
        return decode(payload(p.id), p, p.su);
    }

    /** The last message the app sent for this attribute, as it went over the air, or null. */
    public synchronized byte[] lastMessage(long attribute) {
        return fromApp.get(attribute);
    }

    /** Sets the versions its loader reports: its own major.minor.revision and the BLE module's firmware. */
    public synchronized void loaderReports(int major, int minor, int revision, int bleModuleFirmware) {
        loaderMajor = major;
        loaderMinor = minor;
        loaderRevision = revision;
        bleModule = bleModuleFirmware;
    }

    /** The image its loader saved under this file name, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** The app's next characteristic write ends with a failure status; the link stays up. */
    public synchronized void failNextWrite() {
        failWrite = true;
    }

    /** Flips a bit of the next data chunk the loader receives, as noise on the link would. */
    public synchronized void garbleNextChunk() {
        garble = true;
    }

    private static synchronized Globals table() {
        if (table == null) {
            table = new Globals();
            boolean engineering = Globals.ENG;
            Globals.ENG = true;   // the gimbal has every attribute, those the app shows engineers too
            table.defineParametersAndChartSets(new Firmware6_2(), 6, 2);
            Globals.ENG = engineering;
        }
        return table;
    }

    private synchronized long put(String name, double value) {
        ParameterStructure p = table().getParameter(name);
        encode(payload(p.id), p, value);
        return p.id;
    }

    /** The attribute's payload, index = table offset - 1; null for attributes the tables lack. */
    private byte[] payload(long attribute) {
        List<ParameterStructure> fields = table().attribParameters.get(attribute);
        if (fields == null) {
            return null;
        }
        byte[] p = values.get(attribute);
        if (p == null) {
            int length = 0;
            for (ParameterStructure f : fields) {
                length = Math.max(length, f.messLen);
            }
            p = new byte[length];
            values.put(attribute, p);
        }
        return p;
    }

    /** Reads the field; signed for a signed field, and for a relative write's step whatever the field. */
    private static double decode(byte[] p, ParameterStructure f, boolean signed) {
        if (f.size > 4 || f.os + f.size > p.length) {
            return 0;
        }
        long raw = 0;
        for (int i = 0; i < f.size; i++) {
            raw = (raw << 8) | (p[f.os + i] & 0xff);
        }
        if (signed) {
            raw = raw << (64 - 8 * f.size) >> (64 - 8 * f.size);
        }
        if (f.scale == 0) {
            return f.su && f.size == 4 ? Float.intBitsToFloat((int) raw) : raw;
        }
        return raw / f.scale;
    }

    private static void encode(byte[] p, ParameterStructure f, double value) {
        if (f.size > 4 || f.os + f.size > p.length) {
            return;
        }
        long raw = f.scale == 0 ? (f.su && f.size == 4 ? Float.floatToIntBits((float) value) : Math.round(value))
                : Math.round(value * f.scale);
        for (int i = f.size - 1; i >= 0; i--) {
            p[f.os + i] = (byte) raw;
            raw >>= 8;
        }
    }

    // ---------------------------------------------------------------- radio: advertising and the link

    private void radio() {
        while (inRange) {
            if (rebootNow) {
                rebootNow = false;
                dropLink();
                inLoader = rebootIntoLoader;
                restoreLink();
            }
            BluetoothGatt pending;
            synchronized (this) {
                pending = connecting;
                connecting = null;
            }
            BluetoothGatt linked = gatt;
            if (linked != null && shadowOf(linked).isClosed()) {   // the app dropped the link
                synchronized (this) {
                    gatt = linked == gatt ? null : gatt;
                }
            }
            if (pending != null) {
                pending.connect();
            } else if (advertising && gatt == null) {
                List<BluetoothAdapter.LeScanCallback> scans;
                try {
                    scans = new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks());
                } catch (RuntimeException busy) {   // the app changed its scans meanwhile
                    scans = new ArrayList<>();
                }
                for (BluetoothAdapter.LeScanCallback scan : scans) {
                    scan.onLeScan(device, rssi, ADVERTISEMENT);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The app called connectGatt: offer the service and connect from the radio thread. */
    private void accept(BluetoothGatt newGatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int k = 0; k < CHANNELS; k++) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(channel(k),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        shadow.addDiscoverableService(service);
        BluetoothGattCallback callback = shadow.getGattCallback();
        shadow.setGattCallback(new Link(callback));
        synchronized (this) {
            gatt = newGatt;
            app = callback;
            connecting = newGatt;
            rx.reset();
            tx.reset();
            frameChannels = 0;
        }
    }

    private static UUID channel(int k) {
        return UUID.fromString(String.format("ffff%04x-0c0b-0a09-0807-060504030201", k + 2));
    }

    /** Sits between the shadow GATT and the app's callback to see each channel the app writes. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (writeFails()) {
                app.onCharacteristicWrite(g, c, BluetoothGatt.GATT_FAILURE);
                return;
            }
            boolean frameDone = received(g, c);
            app.onCharacteristicWrite(g, c, status);
            if (frameDone) {
                byte[][] reply = reply();
                for (int k = 0; k < reply.length; k++) {
                    BluetoothGattCharacteristic out = new BluetoothGattCharacteristic(channel(k),
                            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
                    out.setValue(reply[k]);
                    app.onCharacteristicChanged(g, out);
                }
                synchronized (GimbalStandIn.this) {
                    if (rebootDue && tx.size() == 0) {
                        rebootDue = false;
                        rebootSent = true;
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- frames: [N] + 19 bytes, then 20 per channel

    private synchronized boolean writeFails() {
        boolean fails = failWrite;
        failWrite = false;
        return fails;
    }

    /** Collects one channel of the app's frame; true when the frame is complete. */
    private synchronized boolean received(BluetoothGatt g, BluetoothGattCharacteristic c) {
        byte[] v = c.getValue();
        if (g != gatt || v == null || v.length == 0) {
            return false;
        }
        long k = (c.getUuid().getMostSignificantBits() >>> 32) - 0xffff0002L;
        if (k == 0) {
            rebootNow |= rebootSent;   // the app has taken the last reply before the restart
            rebootSent = false;
            frameChannels = v[0];
            frameReceived = 1;
            rx.write(v, 1, v.length - 1);
        } else if (k == frameReceived && k < frameChannels) {
            frameReceived++;
            rx.write(v, 0, v.length);
        } else {
            return false;
        }
        if (frameReceived < frameChannels) {
            return false;
        }
        parse();
        return true;
    }

    /** Takes up to 119 bytes of the outgoing stream; [1] alone when there is nothing to say. */
    private synchronized byte[][] reply() {
        byte[] out = tx.toByteArray();
        int n = Math.min(out.length, 119);
        tx.reset();
        tx.write(out, n, out.length - n);
        int count = 1 + n / 20;   // 19 bytes on channel 0, 20 on each further one
        byte[][] frame = new byte[count][];
        frame[0] = new byte[1 + Math.min(n, 19)];
        frame[0][0] = (byte) count;
        System.arraycopy(out, 0, frame[0], 1, frame[0].length - 1);
        for (int k = 1, at = 19; k < count; k++, at += 20) {
            frame[k] = Arrays.copyOfRange(out, at, Math.min(n, at + 20));
        }
        return frame;
    }

    // ---------------------------------------------------------------- messages: QB and QX (checksum 255 - sum)

    /** Takes every complete message off the incoming stream. */
    private void parse() {
        if (inLoader) {
            loader();
            return;
        }
        byte[] in = rx.toByteArray();
        int at = 0;
        while (at + 3 < in.length) {
            if (in[at] != 'Q' || (in[at + 1] != 'B' && in[at + 1] != 'X')) {
                at++;
                continue;
            }
            boolean qb = in[at + 1] == 'B';
            int head = qb ? 4 : 3;
            int len = qb ? ((in[at + 2] & 0xff) << 8) | (in[at + 3] & 0xff) : in[at + 2] & 0x7f;
            if (at + head + len + 1 > in.length) {
                break;
            }
            byte[] counted = Arrays.copyOfRange(in, at + head, at + head + len);
            if (((sum(counted) + in[at + head + len]) & 0xff) == 0xff) {
                fromApp.put(qb ? (long) (counted[0] & 0x7f) : extended(counted),
                        Arrays.copyOfRange(in, at, at + head + len + 1));
                if (qb) {
                    qb(counted);
                } else {
                    qx(counted);
                }
            }
            at += head + len + 1;
        }
        rx.reset();
        rx.write(in, at, in.length - at);
    }

    /** QB: [attr] reads; [attr|0x80, 1 abs / 0 rel, payload from offset 2] writes; 77, 81, 126 carry commands. */
    private void qb(byte[] data) {
        long attribute = data[0] & 0x7f;
        if ((data[0] & 0x80) == 0) {
            report(attribute);
        } else if (attribute != 77 && attribute != 81 && attribute != 126 && data.length > 1) {
            write(attribute, Arrays.copyOfRange(data, 1, data.length), data[1] == 1);
        } else if (attribute == 81 && data[1] == 4) {   // what FF_flash_v2 sends before it waits for the restart
            rebootDue = true;
            rebootIntoLoader = true;
        }
    }

    /** QX: attribute in 7-bit groups, type, four header bytes (the fourth stands at payload index 0), payload. */
    private void qx(byte[] counted) {
        int at = 0;
        while ((counted[at] & 0x80) != 0) {
            at++;
        }
        int type = counted[at + 1] & 0x0f;
        long attribute = extended(counted);
        if (type == 1) {
            report(attribute);
        } else if ((type == 2 || type == 3) && counted.length > at + 6) {
            write(attribute, Arrays.copyOfRange(counted, at + 5, counted.length), type == 2);
        }
    }

    private static long extended(byte[] counted) {
        long attribute = 0;
        for (int at = 0, shift = 0; ; at++, shift += 7) {
            attribute |= (long) (counted[at] & 0x7f) << shift;
            if ((counted[at] & 0x80) == 0) {
                return attribute;
            }
        }
    }

    /** Takes a write into the table (index 0 is reserved) and reports the new value, except the control stream. */
    private void write(long attribute, byte[] in, boolean absolute) {
        byte[] p = payload(attribute);
        if (p == null) {
            return;
        }
        if (absolute) {
            System.arraycopy(in, 1, p, 1, Math.min(in.length, p.length) - 1);
        } else {
            for (ParameterStructure f : table().attribParameters.get(attribute)) {
                double step = decode(in, f, true);
                if (step != 0) {
                    encode(p, f, within(f, decode(p, f, f.su) + step));
                }
            }
        }
        if (attribute != 277) {
            report(attribute);
        }
    }

    /** Keeps a relative write within the parameter's range, as a device does: its choices, else its bounds. */
    private static double within(ParameterStructure f, double value) {
        if (f.selectionOptions != null) {
            return Math.min(f.selectionOptions.length - 2, Math.max(0, value));
        }
        return f.minValue == null ? value : Math.min(f.maxValue, Math.max(f.minValue, value));
    }

    /** Queues the attribute's current value: QB below 128, QX above (header 00 00 00, type CUR_VAL). */
    private synchronized void report(long attribute) {
        byte[] p = payload(attribute);
        if (p == null || gatt == null || inLoader) {
            return;
        }
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        if (attribute < 128) {
            m.write((int) attribute);
        } else {
            for (long a = attribute; a != 0; a >>= 7) {
                m.write((int) (a & 0x7f) | (a > 0x7f ? 0x80 : 0));
            }
            m.write(0);
            m.write(new byte[3], 0, 3);
        }
        m.write(p, 0, p.length);
        byte[] counted = m.toByteArray();
        tx.write('Q');
        if (attribute < 128) {
            tx.write('B');
            tx.write(counted.length >> 8);
        } else {
            tx.write('X');
        }
        tx.write(counted.length);
        tx.write(counted, 0, counted.length);
        tx.write(255 - (sum(counted) & 0xff));
    }

    private static int sum(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b;
        }
        return sum;
    }

    // ---------------------------------------------------------------- loader: [type][length][CRC8], data, CRC16

    /** Takes every complete command off the incoming stream; bytes that start no command header are skipped. */
    private void loader() {
        byte[] in = rx.toByteArray();
        int at = 0;
        while (at + 3 <= in.length) {
            int type = in[at];
            int length = in[at + 1] & 0xff;
            boolean command = type == BOOTSTRAP_RESET || (type >= READ_VERSION && type <= VERIFY_CACHE)
                    || type == GET_POSITION;
            if (!command || crc(8, 0x07, in, at, at + 2) != (in[at + 2] & 0xff)) {
                at++;
                continue;
            }
            int end = at + 3 + (length == 0 ? 0 : length + 2);
            if (end > in.length) {
                break;
            }
            byte[] data = Arrays.copyOfRange(in, at + 3, end);
            if (garble && type == WRITE_DATA) {
                garble = false;
                data[0] ^= 1;
            }
            boolean intact = length == 0
                    || crc(16, 0x1021, data, 0, length) == ((data[length] & 0xff) << 8 | data[length + 1] & 0xff);
            command(type, intact ? Arrays.copyOf(data, length) : null);
            at = end;
        }
        rx.reset();
        rx.write(in, at, in.length - at);
    }

    /** Carries out one command whose data arrived intact (null if not) and answers it. */
    private void command(int type, byte[] data) {
        if (data == null) {
            answer(NAK, (byte) type);
            return;
        }
        switch (type) {
            case READ_VERSION:
                answer(ECHO_VERSION, ByteBuffer.allocate(17).putInt(LOADER_ID).put((byte) loaderMajor)
                        .put((byte) loaderMinor).putShort((short) loaderRevision).putInt(0).put((byte) bleModule).array());
                return;
            case GET_POSITION:
                answer(ECHO_POSITION, ByteBuffer.allocate(4).putInt(cache.size()).array());
                return;
            case CREATE_CACHE:
                cache.reset();
                break;
            case WRITE_DATA:
                cache.write(data, 0, data.length);
                break;
            case VERIFY_CACHE:
                byte[] image = cache.toByteArray();
                if (ByteBuffer.wrap(data).getInt() != (int) crc(32, 0x04C11DB7L, image, 0, image.length)) {
                    answer(NAK, (byte) type);
                    return;
                }
                break;
            case SAVE_CACHE:
                files.put(new String(data, StandardCharsets.US_ASCII), cache.toByteArray());
                break;
            default:   // BOOTSTRAP_RESET, whatever its 15 bytes: restart into the firmware
                rebootDue = true;
                rebootIntoLoader = false;
                break;
        }
        answer(ACK, (byte) type);
    }

    private void answer(int type, byte... data) {
        byte[] header = {(byte) type, (byte) data.length, 0};
        header[2] = (byte) crc(8, 0x07, header, 0, 2);
        long crc16 = crc(16, 0x1021, data, 0, data.length);
        tx.write(header, 0, header.length);
        tx.write(data, 0, data.length);
        tx.write((int) (crc16 >> 8));
        tx.write((int) crc16);
    }

    /** The loader's CRCs: all bits set at the start, most significant bit first, no final XOR. */
    private static long crc(int bits, long polynomial, byte[] bytes, int from, int to) {
        long top = 1L << (bits - 1);
        long mask = (top << 1) - 1;
        long crc = mask;
        for (int i = from; i < to; i++) {
            crc ^= (bytes[i] & 0xffL) << (bits - 8);
            for (int k = 0; k < 8; k++) {
                crc = ((crc & top) != 0 ? crc << 1 ^ polynomial : crc << 1) & mask;
            }
        }
        return crc;
    }
}
