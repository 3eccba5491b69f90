/*
 * Saves one object to a file with Java serialization and reads it back. Both methods catch every
 * exception. Reading returns null on any failure, and a failed write can leave the file empty or
 * partial, so callers must treat a null result as failure.
 */
package com.valvaza.timecamera.app.utils.watermask;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WorkWmTemplateSerializeUtils {

    /**
     * The cast to T is unchecked, so a stored object of another type fails only where the caller
     * uses the result.
     */
    public static <T> T getDeserialize(File file) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            Object result = in.readObject();
            // If the stored object is null, result.toString() throws NullPointerException, which
            // the catch turns into a null return.
            Log.d("testabc", "getDeserialize: " + result.toString());
            return (T) result;
        } catch (Exception e) {
            Log.d("testabc", "ssssss: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a failure, because success returns inside the try.
        Log.d("testabc", "end:zouwan ");
        return null;
    }

    public static <T> void serializeTemplate(T workWmTemplate, File file) {
        ObjectOutputStream out = null;
        try {
            // The file is emptied before the stream opens it. FileOutputStream also truncates, but
            // this step clears an existing file even if opening the stream then fails.
            clearInfoForFile(file);
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(workWmTemplate);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void clearInfoForFile(File file) throws IOException {
        if (file.exists()) {
            // A missing file is skipped here; FileOutputStream creates it next.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write("");
            fileWriter.flush();
            fileWriter.close();
        }
    }

}
