package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

public class FF_flash {


	
	/* Commands */
	private static final byte COMMAND_DOWNLOAD = 0x21;
	private static final byte COMMAND_DOWNLOAD_FILE = 0x27;
	private static final byte COMMAND_SEND_DATA = 0x24;
	private static final byte COMMAND_SEND_FILE = 0x28;
	private static final byte COMMAND_GET_STATUS = 0x23;
	
	/* Target ID */
	private static final double	TARGET_ID_GCU_DONGLE = 1;	
	private static final double TARGET_ID_GCU_DONGLE_BL = 268435457;
	private static final double TARGET_ID_FC = 2;
	private static final double TARGET_ID_FC_BL = 268435458;
	private static final double TARGET_ID_GCU_DONGLE_WF121 = 3;

	
	/* Command Return */
	private static final byte COMMAND_RET_SUCCESS = (byte)0x40;
	private static byte COMMAND_RET_UNKNOWN_CMD = 0x41;
	private static byte COMMAND_RET_INVALID_CMD = 0x42;	
	private static byte COMMAND_RET_INVALID_ADR = 0x43;		
	private static byte COMMAND_RET_FLASH_FAIL = 0x44;
	private static final byte COMMAND_RET_SDCARD_ERROR = 0x45;

	/* ACK / NAK */
	private static final byte COMMAND_ACK = (byte)0xCC;
	private static final byte COMMAND_NAK = (byte)0x33;
	
	/* Flash timeout */
	private static final long TIMEOUT = 15000;
	
	/* Flag indicates writing valid firmware file to SD card */
	boolean TO_SD = false;

	/* Output preamble */
	byte[] preamble;
	
	Byte packetSize;
	Byte checkSum;
	Byte dataByte;
	Byte nonZeroByte;
	Byte ackByte;
	Byte nakResponseByte;
	Byte flashByte;
	
	private byte[] buff;
	
	/* Current incoming buffer index */
	int bufferIndex;
	int checkSumIndex;
	int checkSumAccumulator = 0;
	
	/* For flushing the Bluetooth stream */
	protected static final byte[] flush = new byte[255];
	
	/* Firmware Phone Manual Update code */
	public void startFlash()
	{

		S.globals().slfResultRID = null;								// start out with null flash error res ID
		int address = Integer.parseInt(S.globals().fwAddress.substring(2), 16);
		if(flash(address))
			S.globals().slfResultRID = R.string.firmware_done;
		else if ((buff != null) && (buff[0] == COMMAND_RET_SDCARD_ERROR))
			S.globals().slfResultRID = R.string.firmware_crc_error;
		else
			S.globals().slfResultRID = R.string.firmware_error;

		/* Return to idle */
		S.globals().slfOperation = Globals.SLF_IDLE;
		S.globals().slfProgress = 0;
		
		/* Restart Bluetooth stream */
        S.connection().sendMessageToDevice(new byte[]{});
        long timeout = System.currentTimeMillis() + 3000;
		while(timeout > System.currentTimeMillis());

		if(TO_SD)
		{
			S.globals().logonState = Globals.LOGGED_ON;
		}
		else
		{
            S.connection().resetConnection();
		}
	}

	// flash status codes (see lookupFlashId)
    //
    //    0x00 → Operation is successful
    //    0x01 → Fail when erasing flash
    //    0x02 → Fail when writing to flash
    //    0x03 → Bad Firmware
    //    0x04 → CRC error
    //    0x05 → Wrong Target ID
    //    0x06 → Unable to read file from SD card!
    //    0x07 → Firmware file found, validating…

	private boolean flash(int address)
	{
        if (S.globals().slfCommand == Globals.FLASH_BOOTSTRAP_SD_DONGLE || S.globals().slfCommand == Globals.FLASH_BOOTSTRAP_SD_CONTROLLER) {
            TO_SD = true;
        }

        /* Prepare Bluetooth stream */
        Dbg.log("Preparing Flash with TO_SD=" + TO_SD);
        S.comms().setupStreamStart();
        S.globals().logonState = Globals.LOG_STATE_FLASH;

        /* Flush Bluetooth stream */

        S.connection().sendMessageToDevice(flush);

        /* Delay before handshake */
        try {
            Thread.sleep(2500);
        } catch (InterruptedException e) {
        }

        /* Flush any incoming messages */
        while (getFlashByte(5) != null) ;

        /* Set deadline */
        long deadline = System.currentTimeMillis() + TIMEOUT;

        /* Continue flash process here */

        do {
            Dbg.log("handshake attempt " + System.currentTimeMillis());

            /* Send READY to receive */
            S.connection().sendMessageToDevice(new byte[]{});

            /* Wait for ACK */
            if (checkForAck(2000)) {
                /* Flush incoming buffer */
                while (getFlashByte(5) != null) ;

                S.globals().slfProgressMax = 1000;
                S.globals().slfProgress = 1;

                int packetSize = S.connection().getMaxMTU();
                int remaining = S.globals().slfFlashBuffer.length;
                int address2 = address;
                int flashBufferIndex = 0;

                Dbg.log("Beginning Flash with packet size=" + packetSize);


                /* Send download command */
                byte[] command = null;

                if (TO_SD) {
                    command = new byte[]{};
                } else {
                    command = new byte[]{COMMAND_DOWNLOAD, (byte) (address2 >> 24), (byte) (address2 >> 16), (byte) (address2 >> 8), (byte) address2, (byte) (remaining >> 24), (byte) (remaining >> 16), (byte) (remaining >> 8), (byte) remaining};
                }

                if (!sendCommand(command)) {
                    Dbg.log("Failed to Send Download Command\n");
                    return false;
                }

                // *******************************************************************
                // The flash is actually written, starting here!

                /* Start sending data */
                while (remaining > 0) {
                    S.globals().slfProgress = 1000 - (int) ((float) remaining * 1000 / S.globals().slfFlashBuffer.length);
                    Dbg.log("remaining=" + remaining);
                    /* If remaining bytes are less than default packet size */
                    if (remaining < packetSize) packetSize = 224;

                    /* If remaining bytes equal/exceed default packet size */
                    if (remaining >= packetSize) {
                        int packetLength = 1 + packetSize;
                        byte[] packet = new byte[packetLength];
                        packet[0] = TO_SD ? COMMAND_SEND_FILE : COMMAND_SEND_DATA;

                        for (int i = 0; i < packetSize; ++i)
                            packet[1 + i] = S.globals().slfFlashBuffer[flashBufferIndex + i];

                        flashBufferIndex += packetSize;

                        remaining -= packetSize;

                        command = packet;
                        if(!sendCommand(command))
                            return false;

                    } else {
                        int packetLength = 1 + remaining;
                        byte[] packet = new byte[packetLength];
                        packet[0] = TO_SD ? COMMAND_SEND_FILE : COMMAND_SEND_DATA;
                        for (int i = 0; i < remaining; ++i)
                            packet[1 + i] = S.globals().slfFlashBuffer[flashBufferIndex + i];

                        flashBufferIndex += remaining;
                        remaining = 0;

                        command = packet;
                        if(!sendCommand(command))
                            return false;
                    }
                }


                // *******************************************************************

                    Dbg.log("Flash done");
                    return true;
            }
        }while(deadline >= System.currentTimeMillis());

        return false;
    }

	private boolean sendCommand(byte[] buff)
	{
		if (!sendPacket(buff)) {
			Dbg.log("Failed to send buff\n");
			return false;
		}
		byte command[] = { COMMAND_GET_STATUS };
		if(!sendPacket(command))
		{
			Dbg.log("Failed to Get Status\n");
			return false;
		}

		if(!getPacketSuccess())
			return false;

		return true;
	}

	private boolean getPacketSuccess()
	{
		packetSize = getByteNonZero();

		checkSum = getFlashByte(TIMEOUT);
		if (checkSum == null)
		{
			Dbg.log("Null checkSum");
			return false;
		}
		if (packetSize == null)
		{
			Dbg.log("Null packet size");
			return false;
		}

		if (packetSize < 3)
		{
			Dbg.log("packet too small -> " + packetSize);
			return false;
		}

		/* Create input buffer for data packets */
		buff = new byte[packetSize - 2];
		bufferIndex = 0;
		
		/* Read in packet data */
		for (bufferIndex = 0; bufferIndex < (packetSize - 2); ++bufferIndex)
		{
			dataByte = getFlashByte(TIMEOUT);
			if (dataByte == null)
			{
				return false;
			}
			buff[bufferIndex] = dataByte;
		}
		
		byte sum = checkSum(buff);
		if (checkSum != sum)
		{
			Dbg.log("Bad checksum. Send NAK and abort");
            S.connection().sendMessageToDevice(new byte[]{});
			return false;
		}

		/* Send ACK */
        if (!S.connection().sendMessageToDevice(new byte[]{}))
			return false;

		/* Check for success */
		if(buff[0] != COMMAND_RET_SUCCESS)
		{
			Dbg.log("no COMMAND_RET_SUCCESS, result " + buff[0] + " != " + COMMAND_RET_SUCCESS);
			return false;
		}
		
		return true;
	}

	private byte checkSum(byte[] buff)
	{
		checkSumAccumulator = 0;
		
		checkSumIndex = 0;
		while (checkSumIndex < buff.length)
		{
			checkSumAccumulator += buff[checkSumIndex];
			++checkSumIndex;
		}
		
		return (byte)(checkSumAccumulator & 0xFF);
	}
	
	private boolean sendPacket(byte[] buff) {
		int packetSize = buff.length + 2;

		/* Remap packet sizes 2047 and 4095 */
		if (packetSize == 2047) packetSize = 240;
		else if (packetSize == 4095) packetSize = 241;
		preamble = new byte[] {(byte)packetSize, checkSum(buff) };
		if (!S.connection().sendMessageToDevice(preamble)) return false;
		if (!S.connection().sendMessageToDevice(buff)) return false;
		if (!checkForAckNak(TIMEOUT)) return false;
		return true;
	}
	
	/* Skip forward in the incoming buffer until a non-zero byte is found */
	private Byte getByteNonZero()
	{
		/* Read in first non-zero byte */
		do
		{
			nonZeroByte = getFlashByte(TIMEOUT);
			if (nonZeroByte == null)
				return null;
		}
		while (nonZeroByte == 0);
		
		return nonZeroByte;
	}
	
	/* Check for ACK check */
	private boolean checkForAck(long timeout)
	{
		ackByte = null;
		while ((ackByte = getFlashByte(timeout)) != null)
		{
			if (ackByte == COMMAND_ACK)
				return true;
		}

		Dbg.log("checkForAck timeout");
		return false;
	}
	
	/* Check for ACK/NAK response */
	private boolean checkForAckNak(long timeout)
	{
		nakResponseByte = null;
		while ((nakResponseByte = getFlashByte(timeout)) != null)
		{
			if (nakResponseByte == COMMAND_ACK)	return true;
			else if (nakResponseByte == COMMAND_NAK)
			{
				Dbg.log("NAK - exiting");
				return false;
			}
		}
		Dbg.log("checkForAckNak timeout");
		return false;
	}
	
	/* Read a byte from the Bluetooth stream */
	private Byte getFlashByte(long timeout)
	{
		/* Set deadline */
		long deadline = timeout + System.currentTimeMillis();
		
		while (deadline > System.currentTimeMillis())
		{
			/* Get a byte from the incoming buffer */
			flashByte = S.comms().flashBufferAddRemove(0,  null, true);
			if(flashByte != null)
				return flashByte;
			else
				try
				{
					Thread.sleep(100);
				}
				catch(InterruptedException e)
				{
					
				}
		}
		return null;
	}
	
	/* Convert the flash ID to a string to display */
	public static String lookupFlashId(double id) {
		if (id == 0) {
			return "Flashing";
		} else if (id == 1) {
			return "Flash error! (erase)";
		} else if (id == 2) {
			return "Flash error! (write)";
		} else if (id == 3) {
			return "Bad firmware!";
		} else if (id == 4) {
			return "CRC error!";
		} else if (id == 5) {
			return "Wrong peripheral!";
		} else if (id == 6) {
			return "Unable to read file from SD card!";
		} else if (id == 7) {
			return "Firmware file found, validating...";
		} else {
			return " Unknown error!";
		}
	}
	
	/* Convert the target ID to a string to display */
	public static String lookupTarget(double id) {
		if (id == TARGET_ID_GCU_DONGLE) {
			return "GCU Dongle";
		} else if (id == TARGET_ID_GCU_DONGLE_BL) {
			return "GCU Dongle Bootloader";
		} else if (id == TARGET_ID_FC) {
			return "Flight Controller";
		} else if (id == TARGET_ID_FC_BL) {
			return "Flight Controller Bootloader";
		} else if (id == TARGET_ID_GCU_DONGLE_WF121)
			return "";
		else
			return "";
	}
}
