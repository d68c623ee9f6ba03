package com.renrilin.UI;

public final class R
{
    public static com.dalvebex.usw_movi_camera.R.drawable drawable;
    public static com.dalvebex.usw_movi_camera.R.id id;
    public static com.dalvebex.usw_movi_camera.R.string string;
}
