/*
 * Holds replacement minimum and maximum bounds for one parameter that apply under a single license
 * value. setParam writes them into that parameter only when the current license equals it, and
 * does nothing if the license differs or the key is not found.
 */
package com.renrilin.service;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;

class MinMaxStructure
{
	private final String paramKey;
	private final double minVal;
	private final double maxVal;
	private final int license;

	MinMaxStructure(String parameterKey, int newLic, double min, double max)
	{
		this.paramKey = parameterKey;
		this.license = newLic;
		this.minVal = min;
		this.maxVal = max;
	}

	//==================================================================================================================================
	public void setParam(double currentLic)
	{
		if (currentLic != license)
		{
			return;
		}

		ParameterStructure ps = S.globals().getParameter(paramKey);

		if (ps != null)
		{
			ps.maxValue = maxVal;
			ps.minValue = minVal;
			Dbg.log("Resetting min/max for " + paramKey + " with [" + minVal + "][" + maxVal + "]");
		}
	}
}
