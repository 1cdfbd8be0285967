/*
 * An Android activity that loads two native libraries, starts a KDNativeContext and copies the
 * zipped "data" asset into the app's private data directory before handing control to ActivityG5.
 * onStart, onResume and onActivityResult call the superclass first and then forward to
 * NativeInterface or FacebookManager. onDestroy stops the context that onCreate started.
 */
package com.g5e.strix.android;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.fentario.cags.android.ActivityG5;
import com.fentario.cags.fb.android.FacebookManager;
import com.fentario.cags.store.android.NativeInterface;
import com.g5e.KDNativeContext;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TalesFromTheDragonMountainTheStrix extends ActivityG5
{
    private KDNativeContext kdNativeContext = null;

    /**
     * Runs once when the class is initialized, so both libraries are loaded, xpromo first, before
     * any instance method is called.
     */
    static
    {
        System.loadLibrary("xpromo");
        System.loadLibrary("strix");
    }

    public void onCreate(Bundle savedInstanceState)
    {
        NativeInterface.onCreate(this);
        // The context is created and started only once per instance. onDestroy calls stop on it
        // without a null check, so it relies on this block having run.
        if(kdNativeContext == null)
        {
            kdNativeContext = new KDNativeContext(this);
            kdNativeContext.start();
        }
        // Unpacking runs synchronously here, before super.onCreate, so the files are on disk
        // before the superclass's onCreate runs.
        unpackData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        NativeInterface.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        FacebookManager.onResume();
        NativeInterface.onResume();
    }

    // Unpacks the zipped "data" asset into /data/data/<package>/, skipping entries that already exist.
    private void unpackData()
    {
        final int 	BUFFER 		= 2048;
        String 		str 		= "/";
        String 		data 		= "data";
        String 		packageName 	= getPackageName();
        AssetManager assets = getAssets();
        // With the package name com.example.app this yields "/data/data/com.example.app/", and
        // each entry name is appended to it.
        str = str + data +str+ data+str+packageName+str;

        try {
            ZipInputStream myZip = new ZipInputStream(assets.open(data));
            ZipEntry current = null;
            while((current = myZip.getNextEntry()) != null) {
                File fZip = new File(str+current.getName());
                // Existing paths are never overwritten, so a changed asset does not replace a file
                // that was unpacked earlier.
                if(!fZip.exists()) {	

                    if(current.isDirectory()) {
                        if(!fZip.exists()) fZip.mkdirs();
                        continue;
                    }
                    byte 					buffer[] 	= new byte[BUFFER];
                    BufferedOutputStream 	dest	= new BufferedOutputStream(new FileOutputStream(fZip),BUFFER);
                    int count;
                    // read returns -1 at the end of the current entry, so this loop copies only
                    // that entry.
                    while ((count = myZip.read(buffer, 0, BUFFER)) != -1)
                        dest.write(buffer, 0, count);
                    dest.flush();
                    dest.close();	
                }
            }
            myZip.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        kdNativeContext.stop();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.authorizeCallback(requestCode, resultCode, data);
    }
}
