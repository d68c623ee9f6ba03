/*
 * Decodes one metric from a fixed place in a reply message and formats it with its unit. The
 * constructor takes a one-based byte position; setData reads a little-endian value of the width
 * chosen by variableType, scales it by multiplier, and for summed metrics divides by the flight
 * time passed in. getFormattedValue prints the result.
 */
package com.renrilin.service;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetricsStructure
{

	private double value;
	/**
	 * Zero-based; the constructor subtracts one from the position it is given.
	 */
	private int bytePosition;
	private int variableType;
	private String units;
	private double multiplier;
	/**
	 * When true and the value is nonzero, setData divides it by its flightTime argument.
	 */
	private boolean sum;

	public MetricsStructure(int bytePosition, int variableType, String units, double multiplier, boolean sum)
	{
		this.bytePosition = bytePosition - 1;
		this.variableType = variableType;
		this.units = units;
		this.multiplier = multiplier;
		this.sum = sum;
	}

	public double getRawValue()
	{
		return value;
	}

	public String getFormattedValue()
	{

		String fmt = "%.0f %s";

		// type 6 is a 32 bit float
		if (variableType == 6)
		{
			// Two decimals only for the float type; every other type prints as a whole number.
			fmt = "%.2f %s";
		}
		else
		{
			fmt = "%.0f %s";
		}

		return String.format(fmt, value, units);

	}

	protected void setData(MessageStructure response, double flightTime)
	{
		switch (variableType)
		{
			case 0:
				value = U.int8(response.msg[bytePosition + 0]);
				value *= multiplier;
				break;

			case 1:
				// Used as a signed Java byte, so 0xFF reads as -1 before scaling.
				value = (int) response.msg[bytePosition + 0];
				value *= multiplier;
				break;

			case 2:
				value = U.int8(response.msg[bytePosition + 0]);
				value += U.int8(response.msg[bytePosition + 1]) * 256L;
				value *= multiplier;
				break;

			case 3:
				// The second byte is a signed Java byte shifted left eight, so a high byte of 0xFF
				// makes the 16-bit result negative.
				value = U.int8(response.msg[bytePosition + 0]) | (response.msg[bytePosition + 1] << 8);
				value *= multiplier;
				break;

			case 4:
				value = U.int8(response.msg[bytePosition + 0]);
				value += U.int8(response.msg[bytePosition + 1]) * 256L;
				value += U.int8(response.msg[bytePosition + 2]) * 65536L;
				value += U.int8(response.msg[bytePosition + 3]) * 16777216L;
				value *= multiplier;
				break;

			case 5:
				int r = U.int8(response.msg[bytePosition + 0]);
				r |= U.int8(response.msg[bytePosition + 1]) << 8;
				r |= U.int8(response.msg[bytePosition + 2]) << 16;
				r |= U.int8(response.msg[bytePosition + 3]) << 24;
				// r is an int, so a fourth byte that sets bit 31 gives a negative value.
				value = (float) r;
				value *= multiplier;
				break;

			case 6:
				// Read as a 32-bit little-endian float at bytePosition; multiplier is not applied
				// for this type.
				value = ByteBuffer.wrap(response.msg, bytePosition, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
				break;
		}
		if (sum && value != 0)
		{
			value = value / flightTime;
		}

	}
}
