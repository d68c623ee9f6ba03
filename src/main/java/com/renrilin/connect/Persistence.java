/*
 * Stores single strings in Android shared preferences, one preference file per key, and prepares
 * an app folder on external storage before running the media scanner over it. It also fixes the
 * connection type to Bluetooth LE and lists the hardware versions accepted.
 */
package com.renrilin.connect;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.dalvebex.usw_movi_camera.App;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public class Persistence
{
	public static final int CON_BT = 0;
    public static final int CON_BT_LE = 1;
	public static final int CON_WIFI = 2;

    public static final String PATH_CFG = Environment.getExternalStorageDirectory ().getPath() + "/FreeFlyCR/";

	public String getString(String key)
	{
		// Each key names both its own preferences file and the entry inside it; a missing entry
		// yields null.
		return App.getContext().getSharedPreferences(key, 0).getString(key, null);
	}

	public void setString(String data, String key)
	{
		SharedPreferences preferences = App.getContext().getSharedPreferences(key, 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, data);
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}

	public void incrementString(String key)
	{
		// A missing value starts at "0"; a value that does not parse as an int is left unchanged.
		// Example: "4" becomes "5".
		if (getString(key) == null)
			setString("0", key);
		else
		{
			try
			{
				int num = Integer.parseInt(getString(key));
				num++;
				setString(String.valueOf(num), key);
			}
			catch(Exception ignored) {}
		}
	}

	public static void runMediaScannerForFolder(String folderPath, final Context context)
	{
		File[] files = new File(folderPath).listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.isFile();
			}
		});

		// listFiles returns null when the path is not a readable directory, so the scan stops
		// there.
		if (files == null)
			return;

		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++)
			paths[i] = files[i].getAbsolutePath();

		MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
			@Override
			public void onScanCompleted(String path, Uri uri) {
				// After a .tmp file has been scanned it is deleted, then the path is scanned a
				// second time.
				if (path.endsWith(".tmp")) {
					File file = new File(path);
					file.delete();
				}

				MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
			}
		});

		files = new File(folderPath).listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return pathname.isDirectory();
			}
		});

		// Recurses into each subdirectory.
		for (File folder: files) {
			runMediaScannerForFolder(folder.getAbsolutePath(), context);
		}
	}

	public void ensureAllRequiredDirectoriesExist(Context context)
	{
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			try
			{
				new File(PATH_CFG).mkdir();
				// Creates an empty t.tmp file, which the scan callback deletes after scanning it.
				new File(PATH_CFG + "t.tmp").createNewFile();
			}
			catch (IOException e) {
				e.printStackTrace();
			}

			Persistence.runMediaScannerForFolder(PATH_CFG, context);
		}
	}

	public int getConnectionType() {
		return CON_BT_LE;
	}

	public boolean supportsHardwareVersion(int version)
	{
		// Versions 5 through 8 are accepted; any other value is rejected.
		return version == 5 ||
				version == 7 ||
				version == 6 ||
				version == 8;
	}
}
