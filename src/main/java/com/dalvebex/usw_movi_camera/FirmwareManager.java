/*
 * Static helpers for the firmware flow. load builds an FF_FwPacket from raw resources, with an
 * update list and a revert list, each covering GCU, TSU and ESC, plus BLE, system loader and flash
 * loader items. readIsToByteArray reads each image fully into memory. The remaining methods pick
 * the device id from login state, select the matching packet and check whether it needs updating.
 * getCurrentVersion formats the running GCU version from three parameters.
 */
package com.dalvebex.usw_movi_camera;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.renrilin.service.FF_FwItem;
import com.renrilin.service.FF_FwPacket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FirmwareManager
{
    public static long getQbDeviceId()
    {
        // Yields the loader id only while logged on, otherwise 0.
        return S.globals().isLoggedOn() ? FF_FwPacket.SYSTEM_LOADER_ID_FROMO : 0;
    }

    /**
     * Firmware update system
     * @return true if the update is needed
     */
    public static boolean setDeviceAndCheckUpdate()
    {
        // The packet is selected again on every call, so needsUpdating always answers for the
        // current login state.
        S.globals().setSlfSelectedPacket(getQbDeviceId());
        return S.globals().slfSelectedPacket.needsUpdating();
    }

    public static String getCurrentVersion()
    {
        // Each part is truncated to int: parameters 1, 3 and 1 give "1.3.1".
        return ""+(int)S.comms().getSafeParameterVal("gcu_fw major")+
             "."+(int)S.comms().getSafeParameterVal("gcu_fw minor")+
             "."+(int)S.comms().getSafeParameterVal("gcu_fw patch");

    }

    public static void load()
    {
        FF_FwPacket slf = new FF_FwPacket(FF_FwPacket.SYSTEM_LOADER_ID_FROMO, "v1.3", "Revert");
        slf.v4Compatibility = true;

        byte[] bytes;
        bytes = readIsToByteArray(R.raw.ble_fss_nrf52_s132_movi_2792ea9);
        // The three numbers after the path and name match the version in each resource name, for
        // example 1, 0, 24 for the v1_0_24 system loader.
        slf.fwBLE = new FF_FwItem("/freefly/movi/loader/ble_fw.bin","",3,0,0,bytes,"BTLE");

        bytes = readIsToByteArray(R.raw.fm_system_loader_v1_0_24_c441980);
        slf.fwSystemLoader = new FF_FwItem("/freefly/movi/loader/system.bin","",1,0,24,bytes,"");
        bytes = readIsToByteArray(R.raw.fm_gcu_sd_flashloader_v1_0_3_eddaf62);
        slf.fwSystemFlashLoader = new FF_FwItem("/freefly/movi/loader/boot.bin","",0,0,0,bytes,"");

        bytes = readIsToByteArray(R.raw.fm_gcu_gimbal_controller_v1_3_1_8f08c1e);
        slf.fwList.add(new FF_FwItem("/freefly/movi/loader/gcu_fw.bin","gcu_fw",1,3,1,bytes,"GCU"));
        bytes = readIsToByteArray(R.raw.fm_tsu_effector_sensor_v1_0_2_f10e890);
        slf.fwList.add(new FF_FwItem("/freefly/movi/loader/tsu_fw.bin","tsu_fw",1,0,2,bytes,"TSU"));
        bytes = readIsToByteArray(R.raw.fm_esc_motor_controller_v1_0_5_ba3a470);
        slf.fwList.add(new FF_FwItem("/freefly/movi/loader/esc_fw.bin","esc0_fw",1,0,5,bytes,"ESC"));

        bytes = readIsToByteArray(R.raw.fm_gcu_gimbal_controller_v1_2_6_550ffa2);
        // Revert entries use the constructor without version numbers. The TSU and ESC revert
        // images are the same resources as their update entries; only the GCU image differs.
        slf.fwRevertList.add(new FF_FwItem("/freefly/movi/loader/gcu_fw.bin","gcu_fw",bytes,"GCU"));
        bytes = readIsToByteArray(R.raw.fm_tsu_effector_sensor_v1_0_2_f10e890);
        slf.fwRevertList.add(new FF_FwItem("/freefly/movi/loader/tsu_fw.bin","tsu_fw",bytes,"TSU"));
        bytes = readIsToByteArray(R.raw.fm_esc_motor_controller_v1_0_5_ba3a470);
        slf.fwRevertList.add(new FF_FwItem("/freefly/movi/loader/esc_fw.bin","esc0_fw",bytes,"ESC"));

        Dbg.log("FirmwareManager loaded Firmware");
    }

    private static byte[] readIsToByteArray( int id )
    {
        int resid = id;
        // When FF_FwPacket.FAKE_FW is set, every request reads R.raw.small instead of the named
        // image.
        if ( FF_FwPacket.FAKE_FW ) {
            resid = R.raw.small;
        }

        byte[] bytes;
        try
        {
            InputStream is = App.getContext().getResources().openRawResource(resid);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int read;
            byte[] data = new byte[16384];
            // Copies in 16 KB chunks until read returns -1, so resources of any size are read
            // whole.
            while ( (read = is.read(data, 0, data.length)) != -1 ) {
                buffer.write(data, 0, read);
            }
            buffer.flush();
            is.close();
            bytes = buffer.toByteArray();
        }
        catch ( Exception e )
        {
            // Any failure is logged and turns into null, which is passed on unchanged as the
            // item's bytes.
            Dbg.log("RID LOAD FAIL " + e.toString());
            return null;
        }

        return bytes;
    }

    public static String getNutsAndBoltsText()
    {
        return "v1.3 includes support for roll trim in both landscape and vertical orientations";
    }
}
