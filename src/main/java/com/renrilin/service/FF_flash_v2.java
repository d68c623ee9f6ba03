/*
 * Drives a firmware update of a connected device, using a command protocol in which each request
 * is a three-byte header (command, length, CRC-8) that may be followed by a data block ending in a
 * big-endian CRC-16. startFlash waits for the device to log off and reconnect, then
 * startFlashBootStrap runs flash(). flash() reads the loader version, creates a cache, pushes the
 * needed binaries through sendFile and finally asks the device to reset with one of the fixed
 * command blocks. sendFile's steps must run in order: create cache, write chunks, verify against
 * the CRC-32 built while writing, then save under the file name. Progress, the selected packet,
 * the flash buffer and the result resource id live in S.globals(), while writeOffset, firmware_crc
 * and the reply parser's buffers are instance state shared by the load_ methods.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.dalvebex.ff_movi_cr.R;
import com.google.j2objc.annotations.AutoreleasePool;

import java.nio.charset.Charset;

public class FF_flash_v2
{
    /**
     * Both timeouts are in milliseconds and are checked through Stopwatch. CRC_TIMEOUT bounds the
     * wait for the verify reply and REBOOT_TIMEOUT the wait for the device to log off and
     * reconnect; each also becomes slfProgressMax while its wait runs.
     */
    private static final int CRC_TIMEOUT = 30000;
    private static final int REBOOT_TIMEOUT = 30000;

    /**
     * Command and reply codes of the loader protocol. A request carries its code in the first
     * header byte, and an ACK or NAK reply carries the code of the request it answers as its
     * single data byte, which every wait loop checks so that replies to other commands are
     * ignored.
     */
    private static final byte ACK = (byte) 0x00;
    private static final byte NAK = (byte) 0x01;
    private static final byte BOOTSTRAP_RESET = (byte) 0x02;
    private static final byte ECHO_VERSION = (byte) 0x03;
    private static final byte READ_VERSION = (byte) 0x04;
    private static final byte CREATE_CACHE = (byte) 0x05;
    private static final byte SAVE_CACHE = (byte) 0x06;
    private static final byte WRITE_DATA = (byte) 0x07;
    private static final byte VERIFY_CACHE = (byte) 0x08;
    private static final byte ECHO_POSITION = (byte) 0x09;
    private static final byte GET_POSITION = (byte) 0x0A;
    private static final byte SET_POSITION = (byte) 0x0B;
    private static final byte ECHO_SIZE = (byte) 0x0C;
    private static final byte GET_SIZE = (byte) 0x0D;
    private static final byte SET_SIZE = (byte) 0x0E;

    /**
     * Next byte index in slfFlashBuffer to send; advanced by sendChunkAutorelease, overwritten by
     * load_ReSyncPosition, and reset to zero at the start of each file.
     */
    private long writeOffset = 0;

    /**
     * Loader version fields, including ble_firmware_ver below, are filled by load_ReadVersion and
     * read by flash(), so they only hold meaningful values after a successful version read in the
     * same run.
     */
    private long minor;
    private long revision;
    private long major;
    private long ble_firmware_ver;
    /**
     * Running CRC-32 over every payload byte sent for the current file; seeded with 0xFFFFFFFF in
     * load_WriteData and sent to the device by load_VerifyCache.
     */
    private long firmware_crc;

    /**
     * Collects every line passed to log(), each followed by a newline; being static, it is shared
     * by all instances and is not cleared anywhere in this class.
     */
    public static String staticLog = "";

    /**
     * Fixed reset command blocks for load_BootstrapReset: fifteen payload bytes, then two zero
     * bytes that load_BootstrapReset overwrites with the CRC-16 of the first fifteen before
     * sending.
     */
    private static final byte[] BL_CMD_BOOT       = {(byte)0x19, (byte)0x62, (byte)0xEA, (byte)0xC1, (byte)0x8C, (byte)0x17, (byte)0x0C, (byte)0x54, (byte)0x90, (byte)0x50, (byte)0xF8, (byte)0xAA, (byte)0x56, (byte)0x6A, (byte)0x82, (byte)0x00, (byte)0x00};
    private static final byte[] BL_CMD_GCU_TSU_ESC = {(byte)0x04, (byte)0xD7, (byte)0x13, (byte)0xDA, (byte)0x03, (byte)0x2F, (byte)0x7D, (byte)0xBF, (byte)0xF1, (byte)0x36, (byte)0x94, (byte)0x43, (byte)0x6F, (byte)0xE9, (byte)0xCE, (byte)0x00, (byte)0x00};
    private static final byte[] BL_CMD_MIMIC      = {(byte)0x86, (byte)0x87, (byte)0xED, (byte)0xF9, (byte)0x9F, (byte)0xFB, (byte)0xC1, (byte)0x8B, (byte)0xBA, (byte)0x06, (byte)0x67, (byte)0x19, (byte)0x42, (byte)0x5D, (byte)0x2C, (byte)0x00, (byte)0x00};
    private static final byte[] BL_CMD_BLE        = {(byte)0x37, (byte)0xE2, (byte)0xA7, (byte)0x4E, (byte)0xEE, (byte)0x36, (byte)0x50, (byte)0x5C, (byte)0x4A, (byte)0x91, (byte)0x7B, (byte)0x55, (byte)0x97, (byte)0x80, (byte)0x6F, (byte)0x00, (byte)0x00};

    /**
     * Starts an update by calling MessageStructure.sendFlash(4), then polls until the device
     * reports logged off while still connected, which is taken as the reboot having finished. The
     * poll loop does not sleep and publishes the elapsed milliseconds as progress against
     * REBOOT_TIMEOUT; if 30000 ms pass first, the operation goes idle with the bootstrap error
     * result and flashing never starts.
     */
    @AutoreleasePool
    public void startFlash()
    {
        MessageStructure.sendFlash(4);

        // Cleared so that a result left from a previous run cannot be read while this one is still
        // waiting.
        S.globals().slfResultRID = null;

        log("Waiting for log off and re-connect");

        packet().setUiStepAbsolute("Waiting for reboot…", 1);

        S.globals().slfProgressMax = REBOOT_TIMEOUT;
        Stopwatch rebootWatch = new Stopwatch();
        while (true)
        {
            if (S.globals().isLoggedOn() == false && S.globals().connected)
            {
                log("Reboot complete - flashing ");
                break;
            }

            S.globals().slfProgress = (int)rebootWatch.getElapsed();
            if (rebootWatch.hasElapsed(REBOOT_TIMEOUT))
            {
                log("Failed to log off or re-connect");
                S.globals().slfOperation = Globals.SLF_IDLE;
                S.globals().slfResultRID = R.string.firmware_error_v2_bootstrap;
                return;
            }
        }

        startFlashBootStrap();
    }

    /**
     * Runs the whole flash sequence synchronously and publishes its outcome. The CRC self-test
     * runs first, so a faulty calculator throws before any command is sent; after flash() returns,
     * the operation is marked idle and progress is zeroed whatever the result was.
     */
    @AutoreleasePool
    public void startFlashBootStrap()
    {
        // Self-test of the CRC calculator; throws if it gives wrong results
        CRC.test();

        Stopwatch flashWatch = new Stopwatch();

        S.globals().slfResultRID = null;

        // flash() returns a string resource id on success and on every failure path, and the log
        // line below looks that id up.
        S.globals().slfResultRID = flash();

        S.globals().slfOperation = Globals.SLF_IDLE;
        S.globals().slfProgress = 0;

        log("Firmware update complete in " + flashWatch.getElapsed() + " ms with result " + "[" + S.getString(S.globals().slfResultRID) + "]");
    }

    /**
     * Performs one pass of the update and returns the string resource id describing how it ended.
     * Only a pass where neither the BLE nor the system loader needs updating reaches the
     * per-binary loop and the final reset. If either needs updating, that image alone is sent, the
     * device is reset with the matching command block, and a result id other than firmware_done_v2
     * is returned.
     */
    private int flash()
    {
        packet().setUiStepAbsolute("Updating System Loader…", 2);
        S.comms().setupStreamStop();
        S.globals().logonState = Globals.LOG_STATE_FLASH;

        // Progress reporting
        S.globals().slfProgressMax = 1000;
        // Progress here is on a 0 to 1000 scale; sendFile restarts it on the same scale for each
        // binary.
        S.globals().slfProgress = 1;

        // Read the system loader id and version
        long loaderId = load_ReadVersion();
        // load_ReadVersion returns 0 both when the request cannot be sent and when no valid
        // version reply arrives within 20 attempts, so zero is treated as failure.
        if (loaderId == 0)
        {
            log("Failed to read system loader id");
            return R.string.firmware_error_v2;
        }

        // No system id yet - take the one reported by the system loader
        if (U.long32(S.globals().slfSelectedPacket.fwSystemID) == U.long32(0))
        {
            // When the packet carries no system id, the loader's own id selects the packet, and
            // the UI step is set again because packet() now returns the newly selected packet.
            S.globals().setSlfSelectedPacket(loaderId);
            S.globals().slfSelectedPacket.prepFirmware(true);

            packet().setUiStepAbsolute("Updating System Loader…", 2);
            log("Setting id as provided by system loader [" + loaderId + "] This should only happen in BL mode");
        }

        // The system loader id must match the selected packet
        if (U.long32(loaderId) != U.long32(S.globals().slfSelectedPacket.fwSystemID))
        {
            log("System loader id incorrect! expecting " + U.long32(S.globals().slfSelectedPacket.fwSystemID) + " found " + U.long32(loaderId));
            return R.string.firmware_error_v2;
        }

        // No firmware for this device
        if (U.long32(S.globals().slfSelectedPacket.getId()) == U.long32(0))
        {
            log("No FW found for device [" + S.globals().slfSelectedPacket.getId() + "][" + 0 + "]");
            return R.string.firmware_error_v2;
        }

        // If we are blocked in the manifest, stop here
        if (packet().isBlocked())
        {
            return R.string.firmware_blocked_v2;
        }

        // Create the cache before any transfer
        if (load_CreateCache(true) == false)
        {
            return R.string.firmware_error_v2_cache;
        }

        // If the BLE needs updating, do only that
        if (packet().slfFwBLE != null && packet().slfFwBLE.needsUpdating(ble_firmware_ver, 0, 0))
        {
            // The BLE check uses ble_firmware_ver, which load_ReadVersion sets to 0 when the
            // version reply held fewer than 17 data bytes.
            packet().setUiStepIncrement(packet().slfFwBLE);
            log("Running BLE Update - Ignoring post system_loader updates");

            // Sending the BLE image ends this pass: after the reset, firmware_error_v2_ble is
            // returned even when every step succeeded, so the system loader and the other binaries
            // are not checked in this pass.
            if (sendFile(packet().slfFwBLE) == false)
            {
                return R.string.firmware_error_v2;
            }

            if (load_BootstrapReset(BL_CMD_BLE) == false)
            {
                return R.string.firmware_error_v2;
            }

            return R.string.firmware_error_v2_ble;
        }

        // Pause before continuing
        try
        {
            // An interrupt ends this pause early and is swallowed, clearing the thread's interrupt
            // flag.
            Thread.sleep(2000);
        }
        catch (InterruptedException ex)
        {
        }

        // Only update system loader if the version is incorrect
        if (packet().slfFwSystemLoader != null && packet().slfFwSystemLoader.needsUpdating(major, minor, revision))
        {
            // major, minor and revision are the values parsed from the version reply; the UI step
            // is advanced only after the loader image has been sent.
            if (sendFile(packet().slfFwSystemLoader) == false)
            {
                return R.string.firmware_error_v2;
            }

            packet().setUiStepIncrement(packet().slfFwSystemLoader);
            // The flash loader image is optional and, when present, is sent right after the system
            // loader and before the reset.
            if (packet().slfFwSystemFlashLoader != null)
            {
                if (sendFile(packet().slfFwSystemFlashLoader) == false)
                {
                    return R.string.firmware_error_v2;
                }
            }

            if (load_BootstrapReset(BL_CMD_BOOT) == false)
            {
                return R.string.firmware_error_v2;
            }

            // As in the BLE branch, a loader update ends the pass with its own result id instead
            // of continuing to the binaries.
            return R.string.firmware_error_v2_system_loader;
        }

        // Pause before continuing
        try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException ex)
        {
        }

        log("System Loader okay continuing... ");

        // Send every binary that needs updating or reverting
        for (FF_FwItem fwBinary : S.globals().slfSelectedPacket.slfFwList)
        {
            if (fwBinary.needsUpdating())
            {
                packet().setUiStepIncrement(fwBinary);
                log("Checking if " + fwBinary.paramName + " needs updating... ");
                if (sendFile(fwBinary) == false)
                {
                    return R.string.firmware_error_v2;
                }
            }
            else if (fwBinary.revertFw || packet().v4Compatibility)
            {
                packet().setUiStepIncrement(fwBinary);
                log("Reverting " + fwBinary.paramName);
                if (sendFile(fwBinary) == false)
                {
                    return R.string.firmware_error_v2;
                }
            }
        }

        byte[] cmd;
        // The final reset block depends on the packet's system id: BL_CMD_MIMIC for
        // SYSTEM_LOADER_ID_MIMIC and BL_CMD_GCU_TSU_ESC for any other id.
        if (packet().fwSystemID == FF_FwPacket.SYSTEM_LOADER_ID_MIMIC)
        {
            cmd = BL_CMD_MIMIC;
        }
        else
        {
            cmd = BL_CMD_GCU_TSU_ESC;
        }

        if (load_BootstrapReset(cmd) == false)
        {
            return R.string.firmware_error_v2;
        }

        // Reached only when every selected binary was sent and the final reset was acknowledged.
        return R.string.firmware_done_v2;
    }

    /**
     * Sends one firmware binary to the device: create cache, write data, verify cache and save cache.
     */
    @AutoreleasePool
    private boolean sendFile(FF_FwItem fwBinary)
    {
        // Progress reporting
        S.globals().slfProgressMax = 1000;
        S.globals().slfProgress = 1;

        // Set the buffer to use
        S.globals().slfFlashBuffer = fwBinary.flashBuffer;

        writeOffset = 0;

        // A null flashBuffer fails before any command is sent, so no cache is created for that
        // binary.
        if (S.globals().slfFlashBuffer == null)
        {
            log("FAIL! Invalid binary [" + fwBinary.pathName + "]");
            return false;
        }

        log(" -- " + "[" + fwBinary.pathName + "]" + " --");

        // Each step returns false at its first failure, so later steps never run. load_VerifyCache
        // sends the firmware_crc accumulated by load_WriteData, so the write step must come before
        // it.
        if (load_CreateCache(false) == false)
        {
            return false;
        }

        // Handle the actual flash programming
        if (load_WriteData() == false)
        {
            return false;
        }

        // Check the device cache against the firmware CRC
        if (load_VerifyCache() == false)
        {
            return false;
        }

        // Save cache under the binary's path name
        if (load_SaveCache(fwBinary.pathName) == false)
        {
            return false;
        }

        return true;
    }

    /**
     * Sends READ_VERSION up to 20 times. Each attempt waits up to 2000 ms for an ECHO_VERSION
     * reply with at least 8 data bytes, then sleeps 1000 ms if none came, so a full failure takes
     * about a minute. On success it stores the version fields and returns the big-endian id from
     * data bytes 0 to 3; a failed send returns 0 at once, and running out of attempts also returns
     * 0.
     */
    @AutoreleasePool
    private long load_ReadVersion()
    {
        byte count = 0;
        long result = 0;
        Boolean extendedVersionData;
        byte[] tx_header = new byte[]{READ_VERSION, 0x00, 0x00};

        // The header holds the command, a length of 0 (no data block), then the CRC-8 of the first
        // two bytes seeded with 0xff; every request header in this class is built the same way.
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        while (count < 20)
        {
            log("Checking system loader version...  ");
            if (S.connection().sendMessageToDevice(tx_header) == false)
            {
                log("Failed to send request!");
                return 0;
            }

            ble_message message = parseMessage(2000);
            if (message != null && message.type == ECHO_VERSION && message.data.length >= 8)
            {
                result = U.long32((U.long8(message.data[0]) << 24) | (U.long8(message.data[1]) << 16) | (U.long8(message.data[2]) << 8) | (U.long8(message.data[3])));
                // When FF_FwPacket.FAKE_XL is set, one specific reported id is replaced by another
                // fixed id before it is matched against the packet.
                if (FF_FwPacket.FAKE_XL && result == U.long32(0x7B559780L))
                {
                    log("******** WARNING! IGNORING INCORRECT ID FOR XL FW DELIVERY TEST *******");
                    result = U.long32(0x6EB56571L);
                }

                // Data bytes 4 and 5 are major and minor, and bytes 6 and 7 form a big-endian
                // revision; for example, data[4..7] = 01 02 00 05 gives v1.2.5.
                major = U.long8(message.data[4]);
                minor = U.long8(message.data[5]);
                revision = U.long16(U.long8(message.data[6]) << 8 | U.long8(message.data[7]));

                log("Version (v" + major + "." + minor + "." + revision + ") read.");

                // Extended version info is only present when at least 17 bytes are received
                extendedVersionData = message.data.length >= 17;

                long sd_bootloader_ver_major = extendedVersionData ? U.long8(message.data[8]) : 0;
                long flash_loader_ver_major = extendedVersionData ? U.long8(message.data[9]) : 0;
                long flash_loader_ver_minor = extendedVersionData ? U.long8(message.data[10]) : 0;
                long ble_bootloader_ver = extendedVersionData ? U.long8(message.data[11]) : 0;
                // ble_firmware_ver is the only extended value kept in a field, because flash()
                // uses it to decide on a BLE update; the others are only logged.
                ble_firmware_ver = extendedVersionData ? U.long8(message.data[12]) : 0;
                long moduleBLID_esc_tilt = extendedVersionData ? U.long8(message.data[13]) : 0;
                long moduleBLID_esc_roll = extendedVersionData ? U.long8(message.data[14]) : 0;
                long moduleBLID_esc_pan = extendedVersionData ? U.long8(message.data[15]) : 0;
                long moduleBLID_tsu = extendedVersionData ? U.long8(message.data[16]) : 0;

                log("Extended version info ("

                        + "sd_bootloader_ver="
                        + sd_bootloader_ver_major

                        + " flash_loader_ver_major="
                        + flash_loader_ver_major

                        + " flash_loader_ver_minor="
                        + flash_loader_ver_minor

                        + " ble_bootloader_ver="
                        + ble_bootloader_ver

                        + " ble_firmware_ver="
                        + ble_firmware_ver

                        + " moduleBLID_esc_tilt="
                        + moduleBLID_esc_tilt

                        + " moduleBLID_esc_roll="
                        + moduleBLID_esc_roll

                        + " moduleBLID_esc_pan="
                        + moduleBLID_esc_pan

                        + " moduleBLID_tsu="
                        + moduleBLID_tsu

                        + ")");

                return result;
            }
            else
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ex)
                {
                }
            }

            count++;
        }

        return result;
    }

    /**
     * Sends CREATE_CACHE and waits about 2000 ms for an ACK or NAK naming CREATE_CACHE, skipping
     * other replies. The flag only suppresses the progress log lines and is set by flash() for the
     * initial cache. The deadline is checked before each parseMessage(1000), so the wait can run
     * to roughly 3000 ms; the other wait loops here behave the same way.
     */
    @AutoreleasePool
    private boolean load_CreateCache(boolean systemLoaderInitializing)
    {
        if (!systemLoaderInitializing)
        {
            log("Creating Cache...  ");
        }

        byte[] tx_header = new byte[]{CREATE_CACHE, 0x00, 0x00};

        // Calculate the CRC for the header
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }

        Stopwatch txWatch = new Stopwatch();

        while (txWatch.hasElapsed(2000) == false)
        {
            ble_message message = parseMessage(1000);
            if (message != null)
            {
                if (message.type == ACK && message.data.length == 1 && message.data[0] == CREATE_CACHE)
                {
                    if (!systemLoaderInitializing)
                    {
                        log("Cache created.");
                    }
                    return true;
                }

                if (message.type == NAK && message.data.length == 1 && message.data[0] == CREATE_CACHE)
                {
                    log("Failed to create cache!  Check SD card.");
                    return false;
                }
            }
        }

        log("Failed to receive load_CreateCache acknowledgement!");

        return false;
    }

    /**
     * Streams slfFlashBuffer in chunks until writeOffset reaches its length, seeding firmware_crc
     * so that each chunk can fold its payload into it. An empty buffer sends nothing and returns
     * true with firmware_crc still 0xFFFFFFFF; any chunk that fails returns false at once.
     */
    @AutoreleasePool
    private boolean load_WriteData()
    {
        log("Transferring File...  ");

        firmware_crc = 0xFFFFFFFFL;
        writeOffset = 0;
        while (writeOffsetCompleteAutorelease() == false)
        {
            if (sendChunkAutorelease() == false)
            {
                return false;
            }
        }

        return true;
    }

    @AutoreleasePool
    private boolean writeOffsetCompleteAutorelease()
    {
        return writeOffset >= S.globals().slfFlashBuffer.length;
    }

    /**
     * Chunk buffers reused across calls. tx_header holds the command, length and CRC-8, and
     * tx_data holds up to 112 payload bytes plus the two CRC-16 bytes, hence its length of 114;
     * tx_size counts the payload bytes of the current chunk.
     */
    byte[] tx_header = new byte[]{WRITE_DATA, 0x00, 0x00};
    final byte[] tx_data = new byte[114];
    byte tx_size;

    /**
     * Sends the next chunk of at most 112 bytes and waits for its ACK. A NAK makes it fail. When
     * no reply arrives, it asks the device for its position, moves writeOffset there and returns
     * true, so load_WriteData continues from the device's offset.
     */
    @AutoreleasePool
    private boolean sendChunkAutorelease()
    {
        // break skips the loop's own increment, so tx_size is bumped by hand to count the byte
        // just copied. With a 250-byte buffer the chunks are 112, 112 and 26 bytes: the third
        // starts at offset 224, copies index 249 at tx_size 25 and leaves tx_size at 26.
        for (tx_size = 0; tx_size < 112; tx_size++)
        {
            tx_data[tx_size] = S.globals().slfFlashBuffer[(int) writeOffset++];
            if (writeOffset >= S.globals().slfFlashBuffer.length)
            {
                tx_size++;
                break;
            }
        }

        // Set the header length and calculate CRC for header
        tx_header[1] = (byte) tx_size;
        // The header CRC is recomputed for every chunk because the length byte changes.
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        // Append the data CRC
        long data_crc = CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xffff, tx_data, tx_size);
        // The CRC-16 is written high byte first straight after the payload, and only tx_size + 2
        // bytes of tx_data are sent below.
        tx_data[tx_size] = (byte) (data_crc >> 8);
        tx_data[tx_size + 1] = (byte) data_crc;

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }

        if (S.connection().sendMessageToDevice(tx_data, tx_size + 2) == false)
        {
            return false;
        }

        Dbg.logPacket("DEBUG_HEAD", tx_header);
        Dbg.logPacket("DEBUG_DATA", tx_data);

        // Update the running firmware CRC
        firmware_crc = CRC.accumulate32(CRC.CRC_32_POLYNOMIAL, firmware_crc, tx_data, tx_size);

        // The payload is folded into firmware_crc before the ACK arrives; if the reply times out,
        // the re-sync below rebuilds the CRC, so it still matches the bytes the device holds.
        Stopwatch txWatch = new Stopwatch();
        while (txWatch.hasElapsed(2000) == false)
        {
            ble_message message = parseMessage(1000);

            if (message != null)
            {
                if (message.type == ACK && message.data.length == 1 && message.data[0] == WRITE_DATA)
                {
                    // Progress is in thousandths of the file: after the second chunk of a 250-byte
                    // file, 224 × 1000 / 250 gives 896.
                    S.globals().slfProgress = (int) ((writeOffset * 1000f) / S.globals().slfFlashBuffer.length);
                    return true;
                }

                if (message.type == NAK && message.data.length == 1 && message.data[0] == WRITE_DATA)
                {
                    log("Failed to write data!");
                    return false;
                }
            }
        }

        // Only a timeout reaches this point, since a NAK has already returned false. The CRC is
        // then rebuilt from the start of the buffer up to the device's offset, which drops the
        // chunk folded in above if the device did not keep it.
        log("Failed to receive load_WriteData acknowledgement (at offset " + writeOffset + ").");

        // Ask the device for its position and continue from there
        if (load_ReSyncPosition() == false)
        {
            return false;
        }

        // Rebuild the running firmware CRC up to the re-synced position
        firmware_crc = CRC.accumulate32(CRC.CRC_32_POLYNOMIAL, 0xFFFFFFFFL, S.globals().slfFlashBuffer, writeOffset);

        txWatch.reset();

        return true;
    }

    /**
     * Sends GET_POSITION and accepts only an ECHO_POSITION reply with exactly four data bytes,
     * read big-endian into writeOffset; for example, 00 00 01 C0 gives offset 448. Other replies
     * are skipped. If no matching reply comes within about 2000 ms it returns false, which fails
     * the chunk and so the whole file.
     */
    @AutoreleasePool
    private boolean load_ReSyncPosition()
    {
        log("Re-syncing position...  ");

        // Form the query and calculate CRC for the header
        byte[] tx_header = new byte[]{GET_POSITION, 0x00, 0x00};
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }

        Stopwatch txWatch = new Stopwatch();
        while (txWatch.hasElapsed(2000) == false)
        {
            ble_message message = parseMessage(1000);
            if (message != null)
            {
                if (message.type == ECHO_POSITION && message.data.length == 4)
                {
                    writeOffset = U.long32(U.long8(message.data[0]) << 24 | U.long8(message.data[1]) << 16 | U.long8(message.data[2]) << 8 | U.long8(message.data[3]));
                    log("Position re-synced (to offset " + writeOffset + ").");
                    return true;
                }
            }
        }

        log("Failed to receive echo position!");
        return false;
    }

    /**
     * Sends firmware_crc as four big-endian bytes plus their CRC-16, then waits up to CRC_TIMEOUT
     * for an ACK or NAK naming VERIFY_CACHE, publishing the elapsed milliseconds as progress
     * meanwhile. It must follow load_WriteData, because firmware_crc covers the whole file only
     * after the last chunk.
     */
    @AutoreleasePool
    private boolean load_VerifyCache()
    {
        log("Verifying cache.  This step may take 60 seconds or more...  ");

        packet().setUiValidating();

        Stopwatch verifyWatch = new Stopwatch();

        writeOffset = 0;
        // The 32 bit crc was accumulated while writing the data
        log("32 bit crc calculated in " + verifyWatch.getElapsed() + "ms");

        // Header length 4 counts only the CRC-32 bytes; tx_data is 6 long so that the CRC-16 of
        // those four bytes fits in its last two.
        byte[] tx_header = new byte[]{VERIFY_CACHE, (byte) 0x04, 0x00};
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        byte[] tx_data = new byte[6];
        tx_data[0] = (byte) (firmware_crc >> 24);
        tx_data[1] = (byte) (firmware_crc >> 16);
        tx_data[2] = (byte) (firmware_crc >> 8);
        tx_data[3] = (byte) firmware_crc;

        long crc16 = CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xffff, tx_data, tx_data.length - 2);
        tx_data[tx_data.length - 2] = (byte) (crc16 >> 8);
        tx_data[tx_data.length - 1] = (byte) crc16;

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }

        if (S.connection().sendMessageToDevice(tx_data) == false)
        {
            return false;
        }

        verifyWatch.reset();

        // For the verify wait, progress switches from thousandths of the file to elapsed
        // milliseconds out of CRC_TIMEOUT.
        S.globals().slfProgressMax = CRC_TIMEOUT;

        while (true)
        {
            S.globals().slfProgress = (int) verifyWatch.getElapsed();

            if (verifyWatch.hasElapsed(CRC_TIMEOUT))
            {
                log("Failed to receive load_VerifyCache acknowledgement!");
                return false;
            }

            ble_message message = parseMessage(1000);

            if (message != null)
            {
                if (message.type == ACK && message.data.length == 1 && message.data[0] == VERIFY_CACHE)
                {
                    log("Cache verified in " + verifyWatch.getElapsed() + "ms");
                    return true;
                }

                if (message.type == NAK && message.data.length == 1 && message.data[0] == VERIFY_CACHE)
                {
                    log("Failed to verify cache!");
                    return false;
                }
            }
        }
    }

    /**
     * Asks the device to store the verified cache under fwName. The name is sent in the data block
     * as US-ASCII with a CRC-16, and the method waits about 2000 ms for an ACK or NAK naming
     * SAVE_CACHE. When FF_FwPacket.FAKE_FW is set, an "x" is appended to the name first, so the
     * stored name differs from the binary's path name.
     */
    @AutoreleasePool
    private boolean load_SaveCache(String fwName)
    {
        if (FF_FwPacket.FAKE_FW)
        {
            fwName += "x";
        }

        log("Saving cache...  ");

        byte[] tx_header = new byte[]{SAVE_CACHE, (byte) 0x04, 0x00};
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        // File name plus two bytes for the CRC
        String str = fwName + "  ";

        // For fwName "fw.bin", str is 8 characters long and the header length becomes 6; bytes 6
        // and 7 of tx_data, the two placeholder spaces, are then overwritten with the CRC-16 of
        // the first 6 bytes.
        byte[] tx_data = str.getBytes(Charset.forName("US-ASCII"));
        // Header length is the size of the file name without the CRC
        tx_header[1] = (byte) (str.length() - 2);
        // Header length has changed, so recalculate the header CRC
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);
        // Append the CRC to the data
        long crc16 = CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xffff, tx_data, tx_data.length - 2);
        tx_data[tx_data.length - 2] = (byte) (crc16 >> 8);
        tx_data[tx_data.length - 1] = (byte) crc16;

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }

        if (S.connection().sendMessageToDevice(tx_data) == false)
        {
            return false;
        }

        Stopwatch txWatch = new Stopwatch();
        while (txWatch.hasElapsed(2000) == false)
        {
            ble_message message = parseMessage(1000);
            if (message != null)
            {
                if (message.type == ACK && message.data.length == 1 && message.data[0] == SAVE_CACHE)
                {
                    return true;
                }

                if (message.type == NAK && message.data.length == 1 && message.data[0] == SAVE_CACHE)
                {
                    log("Failed to save cache! " + str);
                    return false;
                }
            }
        }

        log("Failed to receive load_SaveCache acknowledgement!");

        return false;
    }

    /**
     * Sends BOOTSTRAP_RESET with a 15-byte data block taken from cmd, then waits about 2000 ms for
     * an ACK or NAK naming BOOTSTRAP_RESET. cmd must be 17 bytes long, as each BL_CMD_ array is,
     * because the header length is fixed at 0x0F and the last two bytes receive the CRC.
     */
    @AutoreleasePool
    private boolean load_BootstrapReset(byte[] cmd)
    {
        log("Bootstrap resetting...  ");

        // Fill out header for BootstrapReset and calculate CRC
        byte[] tx_header = new byte[]{BOOTSTRAP_RESET, 0x0F, 0x00};
        tx_header[tx_header.length - 1] = (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, tx_header, tx_header.length - 1);

        // Calculate CRC for command
        long crc16 = CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xffff, cmd, cmd.length - 2);
        // The CRC is written into the caller's array itself, here one of the static command
        // blocks; their first fifteen bytes never change, so repeated calls write the same two
        // bytes.
        cmd[cmd.length - 2] = (byte) (crc16 >> 8);
        cmd[cmd.length - 1] = (byte) crc16;

        if (S.connection().sendMessageToDevice(tx_header) == false)
        {
            return false;
        }
        if (S.connection().sendMessageToDevice(cmd) == false)
        {
            return false;
        }

        Stopwatch txWatch = new Stopwatch();
        while (txWatch.hasElapsed(2000) == false)
        {
            ble_message message = parseMessage(1000);

            if (message != null)
            {
                if (message.type == ACK && message.data.length == 1 && message.data[0] == BOOTSTRAP_RESET)
                {
                    log("Bootstrap reset ACK.");
                    return true;
                }

                if (message.type == NAK && message.data.length == 1 && message.data[0] == BOOTSTRAP_RESET)
                {
                    log("Failed to bootstrap reset!");
                    return false;
                }
            }
        }

        log("Failed to receive load_BootstrapReset acknowledgement!");

        return false;
    }

    /**
     * One parsed reply: the type byte from the header and the data block, which parseMessage
     * leaves empty for zero or negative lengths.
     */
    private class ble_message
    {
        public byte type;
        public byte[] data;
    }

    /**
     * parseMessage keeps its state in these fields and resets the timer and header window at the
     * start of each call; the one timer bounds the header, data and CRC phases together.
     */
    Stopwatch parseTimer = new Stopwatch();

    byte[] parse_rx_header = new byte[3];
    Byte parse_rx_byte;
    byte dataIndex;
    long parse_crc = 0;

    /**
     * Reads bytes from S.comms().flashBufferAddRemove until a whole message arrives or timeoutMs
     * passes, returning null on timeout or on a data CRC mismatch. A null byte means nothing is
     * available yet, so each phase keeps polling without sleeping until the shared deadline.
     */
    private ble_message parseMessage(int timeoutMs)
    {
        parseTimer.reset();
        parse_rx_header[0] = (byte) 0;
        parse_rx_header[1] = (byte) 0;
        parse_rx_header[2] = (byte) 0;

        while (parseTimer.hasElapsed(timeoutMs) == false)
        {
            parse_rx_byte = S.comms().flashBufferAddRemove(0, null, true);
            if (parse_rx_byte == null)
            {
                continue;
            }

            // The last three bytes received slide through parse_rx_header. A header is recognised
            // when the third equals the CRC-8 of the first two, so any bytes before a valid header
            // are skipped one at a time.
            parse_rx_header[0] = parse_rx_header[1];
            parse_rx_header[1] = parse_rx_header[2];
            parse_rx_header[2] = parse_rx_byte;

            if (parse_rx_header[2] == (byte) CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, parse_rx_header, parse_rx_header.length - 1))
            {
                ble_message result = new ble_message();
                result.type = parse_rx_header[0];

                // The length byte is signed, so only lengths 1 to 127 read data. Zero, or any
                // value from 128 up, returns the message with empty data.
                if (parse_rx_header[1] <= 0)
                {
                    result.data = new byte[0];
                    return result;
                }

                result.data = new byte[parse_rx_header[1]];

                dataIndex = 0;
                while (parseTimer.hasElapsed(timeoutMs) == false)
                {
                    parse_rx_byte = S.comms().flashBufferAddRemove(0, null, true);
                    if (parse_rx_byte == null)
                    {
                        continue;
                    }

                    // Bytes fill result.data until dataIndex reaches its length; only then does
                    // control fall through to the CRC phase.
                    result.data[dataIndex++] = parse_rx_byte;

                    if (result.data.length > dataIndex)
                    {
                        continue;
                    }

                    dataIndex = 0;
                    parse_crc = 0;
                    while (parseTimer.hasElapsed(timeoutMs) == false)
                    {
                        parse_rx_byte = S.comms().flashBufferAddRemove(0, null, true);
                        if (parse_rx_byte == null)
                        {
                            continue;
                        }

                        // The two CRC bytes are combined high byte first, the order
                        // sendChunkAutorelease writes them in, and then compared with the CRC-16
                        // of the data. A mismatch returns null rather than searching on for
                        // another message.
                        parse_crc = U.long16((U.long8(parse_crc) << 8) | (U.long8(parse_rx_byte)));
                        if (2 <= ++dataIndex)
                        {
                            if (parse_crc == CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xffff, result.data, result.data.length))
                            {
                                return result;
                            }

                            return null;
                        }
                    }

                    // Running out of time in the CRC or data phase also returns null, dropping the
                    // partial message.
                    return null;
                }

                return null;
            }
        }

        return null;
    }

    // Returns the currently selected firmware packet
    private FF_FwPacket packet()
    {
        return S.globals().slfSelectedPacket;
    }

    /**
     * Sends the text to Dbg.log and also appends it to staticLog.
     */
    private void log(String message)
    {
        Dbg.log(message);
        staticLog += message + "\n";
    }

    /**
     * Bitwise, most-significant-bit-first CRC helpers over the polynomials 0x07, 0x1021 and
     * 0x04C11DB7, with no reflection or final XOR applied here. The accumulate methods take a
     * starting value and a byte count, so callers can seed with 0xff, 0xffff or 0xFFFFFFFF, or
     * continue a running value across calls, as sendChunkAutorelease does with firmware_crc.
     */
    private static class CRC
    {
        static final long CRC_16_POLYNOMIAL = 0x1021;
        static final long CRC_8_POLYNOMIAL = 0x07;
        static final long CRC_32_POLYNOMIAL = 0x4C11DB7;

        /**
         * Runs all three accumulators over fixed data, each seeded with 0xff, and throws
         * RuntimeException unless each result equals its fixed expected value.
         */
        public static void test()
        {
            byte[] testData = {0x21, 0x00, (byte) 0xff, 0x32, 0x18, 0x20, (byte) 0xf0, 0x21, 0x05, (byte) 0xf5, (byte) 0x82, 0x58, 0x26, (byte) 0xf1};

            long result8 = CRC.accumulate8(CRC.CRC_8_POLYNOMIAL, 0xff, testData, testData.length);
            long result16 = CRC.accumulate16(CRC.CRC_16_POLYNOMIAL, 0xff, testData, testData.length);
            long result32 = CRC.accumulate32(CRC.CRC_32_POLYNOMIAL, 0xff, testData, testData.length);

            if (result8 != 220 || result16 != 47148 || result32 != 1622074816L)
            {
                throw new RuntimeException();
            }
            Dbg.log("CRC calculator test success - result8 = " + result8 + " result16 = " + result16 + " result32 = " + result32);
        }

        /**
         * Processes only the first count bytes of buffer, which lets header CRCs cover two bytes
         * of a three-byte array.
         */
        public static long accumulate8(long polynomial, long crc, byte[] buffer, long count)
        {
            for (int i = 0; i < count; i++)
            {
                crc = compute_crc8(polynomial, U.long8(crc ^ buffer[i]));
            }

            return crc;
        }

        /**
         * Byte-wise update: the register's top byte XOR the next data byte goes through
         * compute_crc16, and that value is XORed into the register shifted left by 8; accumulate32
         * does the same with the top byte of 32 bits.
         */
        public static long accumulate16(long polynomial, long crc, byte[] buffer, long count)
        {
            for (int i = 0; i < count; i++)
            {
                crc = U.long16((crc << 8) ^ compute_crc16(polynomial, U.long8(crc >> 8 ^ buffer[i])));
            }

            return crc;
        }

        public static long accumulate32(long polynomial, long crc, byte[] buffer, long count)
        {
            for (int i = 0; i < count; i++)
            {
                crc = U.long32((crc << 8) ^ compute32(polynomial, U.long8(crc >> 24 ^ buffer[i])));
            }

            return crc;
        }

        @AutoreleasePool
        private static long compute_crc8(long polynomial, long crc)
        {
            for (int i = 0; i < 8; i++)
            {
                if ((0x80 & crc) != 0)
                {
                    crc = U.long8((crc << 1) ^ polynomial);
                }
                else
                {
                    crc = U.long8(crc << 0x01);
                }
            }

            return crc;
        }

        /**
         * Gives one byte's CRC-16 contribution by placing it in the top byte of the register and
         * running eight shift-and-XOR steps, the same value a lookup-table entry would hold;
         * compute32 does this for 32 bits.
         */
        @AutoreleasePool
        private static long compute_crc16(long polynomial, long value)
        {
            long crc = U.long16(U.long16(value) << 8);
            for (int i = 0; i < 8; i++)
            {
                if ((0x8000 & crc) != 0)
                {
                    crc = U.long16((crc << 1) ^ polynomial);
                }
                else
                {
                    crc = U.long16(crc << 0x01);
                }
            }

            return crc;
        }

        @AutoreleasePool
        private static long compute32(long polynomial, long value)
        {
            long crc = U.long32(U.long32(value) << 24);
            for (int i = 0; i < 8; i++)
            {
                if ((0x80000000L & crc) != 0)
                {
                    crc = U.long32(crc << 1 ^ U.long32(polynomial));
                }
                else
                {
                    crc = U.long32(crc << 0x01);
                }
            }

            return crc;
        }
    }

    /**
     * Millisecond timer on System.currentTimeMillis, started at construction and restarted by
     * reset().
     */
    private class Stopwatch
    {
        private long ticks;

        Stopwatch()
        {
            reset();
        }

        public void reset()
        {
            ticks = System.currentTimeMillis();
        }

        /**
         * The comparison is strict: hasElapsed(2000) turns true only once more than 2000 ms have
         * passed.
         */
        public boolean hasElapsed(int ms)
        {
            return ms < (System.currentTimeMillis() - ticks);
        }

        public long getElapsed()
        {
            return System.currentTimeMillis() - ticks;
        }
    }
}
