/*
 * Keeps named metric decoders and renders their latest values as an HTML table. requestMetrics
 * sends attribute 77 as a write exception; when a reply arrives, setData decodes the
 * "Measurements" entry first and passes its raw value to every entry as the divisor for summed
 * metrics, then rebuilds htmlResult with rows sorted by name. Until a reply is decoded,
 * getHtmlResult returns a no-data page.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("serial")
public class MetricsHashMap<K, V> extends HashMap<String, MetricsStructure>
{

	/**
	 * Volatile so a thread calling getHtmlResult sees the page last built by setData; the string
	 * is replaced whole, never edited in place.
	 */
	private volatile String htmlResult;

	{
		htmlResult = htmlNoDataMsg();
	}

	public MetricsHashMap()
	{
	}

	public void requestMetrics(int attrib)
	{
		// Reserved bytes 0 and 1 are zero, as send requires for attribute 77.
		byte[] m = {0x00, 0x00, 0x01};
		MessageStructure ms = new MessageStructure(77L, m, MessageStructure.MType.QBX_MSG_TYPE_WRITE_EXCEPTION);
		ms.send();
	}


	public String getHtmlResult()
	{
		return htmlResult;
	}

	protected void setData(MessageStructure response)
	{
		Dbg.log("rx metrics");
		MetricsStructure mm = get("Measurements");
		// Without a "Measurements" entry nothing is decoded and htmlResult keeps its previous
		// page.
		if (mm == null)
		{
			return;
		}

		// Decoded first with a divisor of 0.0 so its raw value is current when the loop passes it
		// to every entry, this one included.
		mm.setData(response, 0.0);

		for (MetricsStructure t : values())
		{
			t.setData(response, mm.getRawValue());
		}

		StringBuilder sb = new StringBuilder(htmlPrefix());

		String[] keys = keySet().toArray(new String[]{});
		// Case-insensitive order, so "alpha" and "Beta" sort as typed words rather than by
		// character code.
		Arrays.sort(keys, String.CASE_INSENSITIVE_ORDER);


		for (String k : keys)
		{
			MetricsStructure t = get(k);
			int p = k.indexOf("Temperature");
			// indexOf is -1 for keys without "Temperature", so those are kept too; only keys
			// containing it at position 10 or later are left out and logged.
			if (p < 10)
			{
				sb.append(htmlRow(k, t.getFormattedValue()));
			}
			else
			{
				Dbg.log("DISCARDING ["+k+"] val="+t.getFormattedValue());
			}
		}

		htmlResult = sb.toString();
	}

	/*****************************************************************************************************************************
	 * HTML GENERATION METHODS
	 *****************************************************************************************************************************/
	private String htmlRow(String name, String value)
	{
		return "<tr><td>" + name + "</td><td>" + value + "</td></tr>";
	}

	private String htmlNoDataMsg()
	{
		return "<html><body bgcolor=#000000>" +
				   "<p><font font-size=15px color=#FFFFFF face=\"DINPro-Regular\" >" +
				   "To review flight data, connect after a flight before powering down." +
				   "</font></p>" +
				   "</body></html>";
	}

	private String htmlPostfix()
	{
		return "</table></body></html>";
	}

	private String htmlPrefix()
	{
		// Opens the page and the table with its header row; setData appends one row per kept
		// metric after it.
		return "<html><body bgcolor=#000000>" +
				   "<style type=\"text/css\" scoped>" +
				   "table.GeneratedTable {" +
				   "width:100%;" +
				   "background-color:#000000;" +
				   "border-collapse:collapse;" +
				   "border-width:1px;" +
				   "border-color:#5FF0C9;" +
				   "border-style:solid;" +
				   "color:#FFFFFF;" +
				   "font-family:DINPro-Regular; " +
				   " font-size:15px; " +
				   "}" +
				   "table.GeneratedTable td, table.GeneratedTable th {" +
				   "border-width:1px;" +
				   "border-color:#5FF0C9;" +
				   "border-style:solid;" +
				   "padding:6px;" +
				   "}" +
				   "table.GeneratedTable tHead {" +
				   "background-color:#5FF0C9;" +
				   "}" +
				   "</style>" +
				   "<!-- HTML Code -->" +
				   "<table class=\"GeneratedTable\">" +
				   "<tHead>" +
				   "<tr>" +
				   "<th>Item</th>" +
				   "<th>Value</th>" +
				   "</tr>" +
				   "</tHead>";
	}
}
