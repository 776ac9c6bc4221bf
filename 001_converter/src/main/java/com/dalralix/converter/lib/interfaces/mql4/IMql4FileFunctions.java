/*
 * Adds double and history-file access to IFileFunctions. Files are addressed by int handles.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.converter.lib.interfaces.IFileFunctions;

public interface IMql4FileFunctions extends IFileFunctions
{
    /**
     * size is passed as an int alongside the handle, for both reading and writing.
     */
    public double FileReadDouble(int file_handle, int size);

    public int FileWriteDouble(int file_handle, double value, int size);

    int FileOpenHistory(String filename, int open_flags);

    /**
     * This overload differs only by a char delimiter added after the open flags.
     */
    int FileOpenHistory(String filename, int open_flags, char delimiter);
}
