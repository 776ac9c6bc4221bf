/*
 * Declares handle-based file access. FileOpen and FileOpenHistory return an int, and every other
 * member except FileDelete takes an int handle; FileDelete takes a filename instead. A handle thus
 * comes from an open call and is then passed to the readers, writers, FileSeek and FileClose. Only
 * FileSeek and FileWrite declare JFException, and size, digits and delimiter arguments are
 * optional through overloads.
 */
package com.dalralix.converter.lib.interfaces.mql4;

import com.dalralix.api.JFException;

public interface IFileFunctions {

    public abstract void FileClose(int handle);

    public abstract void FileDelete(String filename);

    public abstract void FileFlush(int handle);

    public abstract boolean FileIsEnding(int handle);

    public abstract boolean FileIsLineEnding(int handle);

    public abstract int FileOpen(String filename, int mode);

    /**
     * FileOpen accepts the delimiter as a char or a String, but FileOpenHistory accepts only a
     * char.
     */
    public abstract int FileOpen(String filename, int mode, char delimiter);

    public abstract int FileOpen(String filename, int mode, String delimiter);

    public abstract int FileOpenHistory(String filename, int mode, char delimiter);

    public abstract int FileOpenHistory(String filename, int mode);

    public abstract int FileReadArray(int handle, Object array, int start, int count);

    public abstract double FileReadDouble(int handle, int size);

    public abstract double FileReadDouble(int handle);

    public abstract int FileReadInteger(int handle, int size);

    public abstract int FileReadInteger(int handle);

    public abstract double FileReadNumber(int handle);

    public abstract String FileReadString(int handle);

    public abstract String FileReadString(int handle, int size);

    public abstract boolean FileSeek(int handle, int direction, int mode) throws JFException;

    public abstract int FileSize(int handle);

    public abstract int FileTell(int handle);

    /**
     * Takes Object varargs, so the compiler checks neither the number nor the types of the values
     * written.
     */
    public abstract int FileWrite(int handle, Object... obects) throws JFException;

    public abstract int FileWriteArray(int handle, Object array, int start, int count);

    public abstract int FileWriteDouble(int handle, double value, int digits);

    public abstract int FileWriteDouble(int handle, double value);

    public abstract int FileWriteInteger(int handle, int value, int integerSize);

    public abstract int FileWriteInteger(int handle, int value);

    public abstract int FileWriteString(int handle, String str, int size);

    public abstract int FileWriteString(int handle, String str);
}
