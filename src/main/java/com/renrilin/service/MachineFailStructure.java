/*
 * Tracks one device fault flag and the list of reasons behind it, and turns them into status text
 * and a status-box drawable. setData takes decoded messages: attribute 1 sets or clears the fail
 * flag from one bit, and the reason attribute carries a bitmask that is expanded into failStrings.
 * threeSecondPing, called repeatedly, steps failIndex round the current reasons so
 * getFormattedValue shows them one at a time.
 */
package com.renrilin.service;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

public class MachineFailStructure
{
	/**
	 * Zero-based byte index in an attribute 1 message, and the bit within that byte, holding the
	 * fail flag; the constructor subtracts one from the byte position it is given.
	 */
	private final int flagByteOs;
	private final int flagBitOs;

	/**
	 * Reason texts currently set, in bit order; only the first failStringsLength entries are
	 * current, and later slots keep whatever an earlier message left there.
	 */
	private final String[] failStrings = new String[64];
	private int failStringsLength;

	/**
	 * One text per bit of the reason bitmask, in the order setData walks the bits.
	 */
	private final String[] reasonText;

	private final int reasonAttribute;
	private final int reasonByteOs;

	private boolean failMode;

	private int failIndex;

	public MachineFailStructure(int flagByteOs, int flagBitOs, int reasonAttribute, int reasonByteOs, String[] reasonText)
	{

		failStringsLength = failIndex = 0;
		this.flagByteOs = flagByteOs - 1;
		this.flagBitOs = flagBitOs;
		this.reasonAttribute = reasonAttribute;
		// Stored zero-based like flagByteOs; setData starts its bitmask walk at this byte.
		this.reasonByteOs = reasonByteOs - 1;
		this.reasonText = reasonText;

	}

	public int getColor()
	{
		if (!S.globals().isLoggedOn())
		{
			return R.drawable.status_box_grey;
		}

		// Red while the fail flag is set, cyan otherwise.
		return failMode ? R.drawable.status_box_red : R.drawable.status_box_cyan;

	}

	////////////////////////////////////////////////////////////////////////////////////////
	public String getCompleteFormattedValue()
	{
		if (!failMode)
		{
			return S.getString(R.string.status_ok_text);
		}

		StringBuilder sb = new StringBuilder();
		for (int n = 0; n < failStringsLength; n++)
		{
			sb.append("[");
			sb.append(failStrings[n]);
			sb.append("]");
		}

		// With failMode set but no reasons decoded the result is an empty string; two reasons A
		// and B give "[A][B]".
		return sb.toString();
	}

	public String getFormattedValue()
	{
		if (!S.globals().connected)
		{
			return S.getString(R.string.generic_default);
		}

		if (!S.globals().isLoggedOn())
		{
			return S.getString(R.string.connection_pending);
		}

		if (!failMode)
		{
			return S.getString(R.string.status_ok_text);
		}

		if (failStringsLength == 0 || failStrings[failIndex] == null)
		{
			return S.getString(R.string.status_fail_text);
		}

		// A reason already ending in "fail", in any case, is shown uppercased with no extra fail
		// text; otherwise the fail text follows after a space.
		boolean appendFail = failStrings[failIndex].toLowerCase().endsWith("fail");

		return failStrings[failIndex].toUpperCase() + " " + (appendFail ? "" : S.getString(R.string.status_fail_text));
	}


	//=========================================================================================================================
	Integer threeSecondPing()
	{
		if (!failMode)
		{
			return null;
		}
		// Wraps to zero past the last reason, so with three reasons failIndex runs 0, 1, 2, 0;
		// with none it is reset to 0 on each call.
		failIndex++;
		if (failIndex >= failStringsLength)
		{
			failIndex = 0;
		}

		return reasonAttribute;
	}


	//=========================================================================================================================
	public void setData(MessageStructure data)
	{
		if (data.attrib == 1 && flagByteOs < data.msg.length)
		{
			// Attribute 1 only updates the flag; the reason list keeps its last contents.
			failMode = (((data.msg[flagByteOs] >> flagBitOs) & 1) == 1);
		}
		if (data.attrib == reasonAttribute && reasonByteOs < data.msg.length)
		{
			int x = 0;
			int len = reasonText.length;
			int cnt = 0;
			// Bytes are read from reasonByteOs down to byte 0 and bits from 0 to 7, with
			// reasonText indexed in that order, stopping once every text has had a bit. With a
			// reason byte position of 2 (stored as 1) and ten texts, msg[1] = 0x05 and msg[0] =
			// 0x02 give texts 0 and 2 from byte 1 and text 9 from bit 1 of byte 0, so
			// failStringsLength becomes 3.
			for (int b = reasonByteOs; b >= 0; b--)
			{
				for (int i = 0; i <= 7; i++)
				{
					if ((data.msg[b] & (1 << i)) != 0)
					{
						failStrings[cnt++] = reasonText[x];
					}
					x++;
					if (x >= len)
					{
						break;
					}
				}
				if (x >= len)
				{
					break;
				}
			}
			failStringsLength = cnt;
		}
	}

}
