/*
 * Builds a FileOutputStream for the file after first writing a fixed debug log line, so file
 * writes routed through it are logged; it throws FileNotFoundException just as the constructor
 * does.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AndromoFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("AndromoFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AndromoFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        return new FileOutputStream(file);
    }
}
