/*
 * Holds one attribute message and encodes it for the device in one of two framings, QB or QX.
 * Static helpers build messages either from raw bytes (sendFlash) or from every parameter sharing
 * an attribute id (create, sendAttributeForced) and hand them to send. send picks the framing from
 * the attribute number and Globals.forceQx, enforces the reserved-byte rule for attributes 77, 81
 * and 126, writes the bytes out and clears S.comms().blockAttrib if it names this attribute. Byte
 * 0 of msg is never transmitted in QB framing.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

public class MessageStructure
{

	/**
	 * Highest attribute that fits QB framing, where the attribute occupies one byte whose top bit
	 * is set for every non-read; larger attributes force QX.
	 */
	public static final int MAX_QB = 0x7F;
	public long attrib;
	public byte[] msg;
	public int timeout;
	public MType mType;
	public QType qType;


	public MessageStructure(long attrib, int msgLen, MType messageType)
	{
		this.attrib = attrib;
		this.msg = new byte[msgLen];
		this.mType = messageType;
		this.qType = QType.QB;
	}

	/**
	 * Keeps the caller's array as msg; the zero-length array made by the delegated constructor is
	 * dropped.
	 */
	public MessageStructure(long attrib, byte[] message, MType messageType)
	{
		this(attrib, 0, messageType);
		msg = message;
	}

	//==================================================================================================================================
	public boolean matches(MessageStructure ms)
	{
		if (ms.attrib != attrib)
		{
			return false;
		}

		// Byte 0 is not compared, and ms.msg must be at least as long as msg or an
		// ArrayIndexOutOfBoundsException is thrown.
		for (int n = 1; n < msg.length; n++)
		{
			if (msg[n] != ms.msg[n])
			{
				return false;
			}
		}
		return true;
	}

	public static void sendFlash(int next)
	{
		// Two zero reserved bytes then the value, the layout send requires for attribute 81.
		byte[] msg =
				   {(byte) 0x00, (byte) 0x00, (byte) next};

		new MessageStructure(81L, msg, MType.QBX_MSG_TYPE_WRITE_EXCEPTION).send();
	}

	public static void sendAttributeForced(String parameterKey)
	{
		ParameterStructure ps = S.globals().getParameter(parameterKey);

		if (ps == null)
		{
			Dbg.log("Failed to sendAttributeForced - parameter [" + parameterKey + "] not found");
		}
		else
		{
			sendAttributeForced(ps.id);
		}
	}

	public static void sendAttributeForced(long id)
	{
		MessageStructure ms = create(id);

		if (ms != null)
		{
			ms.send();
		}

	}

	//==================================================================================================================================
	public static MessageStructure create(long id)
	{
		MessageStructure ms = null;

		// Several parameters can share one id; each fills its own part of the same message, sized
		// from the first match's messLen. Returns null if nothing matches, or as soon as a match
		// is not roundTrip, even after others have filled bytes.
		for (ParameterStructure t : S.globals().parameterArray.values())
		{
			if (t.id != id)
			{
				continue;
			}

			if (ms == null)
			{
				ms = new MessageStructure(id, t.messLen, MType.QBX_MSG_TYPE_WRITE_ABS);
			}

			if (!t.roundTrip)
			{
				Dbg.log(" ------------ ATTR NOT CREATED - please populate [" + t.key + "]---------------- ");
				return null;
			}

			S.comms().fillMessage(t, t.packetValue(), ms);
		}
		return ms;
	}


	public synchronized void send()
	{

		// QX is used when forced globally or when the attribute is above 0x7F, whatever qType held
		// before; the change stays on this object.
		if (Globals.forceQx)
		{
			qType = QType.QX;
		}

		if (attrib > MAX_QB)
		{
			qType = QType.QX;    //override
		}


		// Index of the first msg byte copied into a QX payload: legacy attributes send from byte
		// 0, others skip it.
		int x = isLegacy() ? 0 : 1;

		//CHECK EXCEPTIONS
		switch ((int) attrib)
		{
			default:
				break;
			case 77:
			case 81:
			case 126:

				// Attributes 77, 81 and 126 are accepted only as write exceptions with zero in
				// bytes 0 and 1; anything else throws before a byte is sent.
				if (mType != MType.QBX_MSG_TYPE_WRITE_EXCEPTION)
				{
					throw new RuntimeException("Param (" + attrib + ") is a legacy exception! Send as QBX_MSG_TYPE_WRITE_EXCEPTION");
				}

				if (msg[0] != 0 || msg[1] != 0)
				{
					throw new RuntimeException("Param (" + attrib + ") reserved byte has data! ");
				}
				break;
		}//legacy exceptions

		if (qType == QType.QB)
		{
			if (mType == MType.QBX_MSG_TYPE_READ)
			{
				byte[] m ={(byte) attrib};
				S.comms().sendPacketTerm(m);
			}
			else
			{

				// For an exception, msg {0, 0, n} gives a two-byte m2: bytes 1 and 2 go to
				// positions 0 and 1, then position 0 is overwritten, leaving {attrib|0x80, n}.
				// Other writes grow by one: msg bytes 1 onward start at position 2, and position 1
				// is 1 for WRITE_ABS and 0 otherwise.
				int adj = (mType == MType.QBX_MSG_TYPE_WRITE_EXCEPTION) ? -1 : 1;     //in exceptions we remove byte 1 and keep byte 0 (the attribute) which is reserved
				byte[] m2;
				m2 = new byte[msg.length + adj];
				System.arraycopy(msg, 1, m2, 1 + adj, msg.length - 1);
				if (mType == MType.QBX_MSG_TYPE_WRITE_ABS)
				{
					m2[1] = 1;
				}

				m2[0] = (byte) U.int8(attrib | 0b10000000);
				S.comms().sendPacketTerm(m2);
			}

			if (S.comms().blockAttrib == attrib)
			{
				S.comms().blockAttrib = 0;
			}

			return;
		}


		//use QX
		if (mType == MType.QBX_MSG_TYPE_WRITE_EXCEPTION)
		{
			// QX has no exception type, so the message goes as WRITE_ABS with both reserved bytes
			// dropped; mType stays changed on this object.
			mType = MType.QBX_MSG_TYPE_WRITE_ABS;
			x = 2;   //remove first byte AND the attribute byte (qb)
		}


		if (msg.length > 64)
		{
			throw new RuntimeException("length" + msg.length + " exceeds current max in QX library (no support here for 16 bit lengths)");
		}

		// The spare bytes hold the three header bytes, the two values written by
		// Comms.QX_AddExtValToBuf, four flag bytes and the trailing checksum.
		byte[] payload = new byte[msg.length + 20];  //make maximum size... 17 easily fits everything

		int pos = 0;

		payload[pos++] = 0x51;   // 'Q' for QX
		payload[pos++] = 0x58;   // 'X'
		payload[pos++] = 0;      // dummy
		pos = Comms.QX_AddExtValToBuf(attrib, pos, payload);
		// The type is sent as its enum ordinal, so reordering MType changes what the device
		// receives.
		pos = Comms.QX_AddExtValToBuf((long) mType.ordinal(), pos, payload);

		//send flags
		payload[pos++] = 0;
		payload[pos++] = 0;
		payload[pos++] = 0;
		payload[pos++] = 0;

		for (; x < msg.length; x++)
		{
			payload[pos++] = msg[x];
		}

		// Reserves the last byte for the checksum written below.
		payload[pos++] = 0;      // dummy
		// Counts everything after the three header bytes except the checksum: pos minus the two
		// magic bytes, the length byte and the checksum.
		payload[2] = (byte) (pos - 4);

		// compute data checksum, QX-specific, header is not included
		long cSum = 0;
		// Sums from the length byte's successor to the byte before the checksum. Signed bytes give
		// the same low eight bits as unsigned ones, so cSum & 0xFF is exact; a low byte of 0x34
		// gives 255 - 52 = 203.
		for (int i = 3; i <= pos - 1 - 1; i++)   // sum up up to but not including checksum
		{
			cSum += payload[i];
		}
		payload[pos - 1] = (byte) (255 - (int) (cSum & 0x00ffL));// complement and truncate to 8 bits

		if (Comms.SHOW_PACKETS)
		{
			Dbg.logPacket("TX QX>", payload, pos);
		}

		S.connection().sendMessageToDevice(payload, pos);

		if (S.comms().blockAttrib == attrib)
		{
			S.comms().blockAttrib = 0;
		}


	}

	public boolean isLegacy()
	{
		// Legacy status only decides where QX data starts (byte 0 rather than 1); QB framing
		// ignores it.
		return (attrib < 64) ||
				   attrib == 77 ||
				   attrib == 78 ||
				   attrib == 79 ||
				   attrib == 81 ||
				   attrib == 120 ||
				   attrib == 121 ||
				   attrib == 122 ||
				   attrib == 126;
	}

	enum MType
	{
		QBX_MSG_TYPE_CUR_VAL,
		QBX_MSG_TYPE_READ,
		QBX_MSG_TYPE_WRITE_ABS,
		QBX_MSG_TYPE_WRITE_REL,
		QBX_MSG_TYPE_WRITE_EXCEPTION,
	}

	enum QType
	{
		QB, QX
	}
}
