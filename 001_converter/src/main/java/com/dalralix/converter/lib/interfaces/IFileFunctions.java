package com.dalralix.converter.lib.interfaces;

import com.dalralix.converter.helpers.ref.ReferenceArray;
import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.TimeWrapperMql;

/**
 * Contract for file, folder and file search operations addressed by handles and names.
 */
public interface IFileFunctions {

	/**
	 * Function searches for folders and files matching the search mask.
	 * @param mql_filename 
	 * @param mql_filesearch_result
	 * @return
	 */
	long FileFindFirst(String mql_filename, ReferenceString mql_filesearch_result);
	/**
	 * The mql_flags overload adds search options; the two-argument form leaves them out.
	 */
	long FileFindFirst(String mql_filename, ReferenceString mql_filesearch_result, int mql_flags);

	/**
	 * Returns next element in a search is found and receives its name and type in the passed string. 
	 * Otherwise, it returns FALSE, and the passed parameters are not being controlled.
	 * 
	 * Notes
	 * Without a call to the FileFindClose function, the resource remains occupied. 
	 * 
	 * @param filehandle
	 * @param mql_filesearch_result
	 * @return
	 */
	boolean FileFindNext(long filehandle, ReferenceString mql_filesearch_result);
	
	/**
	 * File searching handle opened by FileFindFirst function must be closed using this function. 
	 * Otherwise, it will lead to resource leakage. 
	 * @param mql_filesearch_handle
	 */
	void FileFindClose(long mql_filesearch_handle);
	
	/**
	 * Function checks if a file or folder exists. If a directory is present at the path that is specified by the search mask, result will also be true. 
	 * @param mql_filename
	 * @return
	 */
	boolean FileIsExist(String mql_filename);
	
	/**
	 * @see #FileIsExist(String)
	 * @param mql_filename
	 * @param mql_common_flags
	 * @return
	 */
	boolean FileIsExist(String mql_filename, int mql_common_flags);

	/**
	 * Opens a file with the specified file name and flag for subsequent work with it.
	 * 
	 * The file name can contain the folder; if there is not such a path, it will be created when opening a file for writing 
	 * 
	 * If the file has been successfully opened, its descriptor will be returned. 
	 * In case of unsuccessful opening, the function returns INVALID_HANDLE. All further operations on the file must be performed using the received handle.
	 * After operations on a file are over, it must be closed with the FileClose() function. Failure to close it will result in terminal resources leakage.
	 * 
	 * @param filename
	 * @param mql_FileOpen_Flag
	 * @return
	 */
	int FileOpen(String filename, int mql_FileOpen_Flag);
	/**
	 * Adds the field delimiter used when the file is read and written as text fields.
	 */
	int FileOpen(String filename, int mql_FileOpen_Flag, char delimiter);
	/**
	 * Adds the text encoding on top of the delimiter.
	 */
	int FileOpen(String filename, int mql_FileOpen_Flag, char delimiter, int encoding);
	
	/**
	 * The function closes a file previously opened by FileOpen(). 
	 * 
	 * All files are automatically closed when an MQL5 program finishes.
	 * @param mql_FileHandle
	 */
	void FileClose(int mql_FileHandle);
	
	/**
	 * Copies the source file mql_src_filename to the target file specified in the mql_dst_filename parameter. 
	 * The FILE_REWRITE flag is allowed. FILE_ANSI and FILE_UNICODE will be ignored. 
	 * FILE_COMMON defines name as name of common terminal folder. If you use this option, define mql_common_dst_flag parameter.
	 * 
	 * Returns true if successful, otherwise false. 
	 * To get detailed information about the error, call the GetLastError() function.
	 * @param mql_src_filename
	 * @param mql_common_src_flag
	 * @param mql_dst_filename
	 * @param mql_common_dst_flag
	 * @return
	 */
	boolean FileCopy(String mql_src_filename, int mql_common_src_flag, String mql_dst_filename,
			int mql_common_dst_flag);

	/**
	 * Deletes the file filename. If the file is opened, the function returns an error. 
	 * If file cannot be deleted immediately, function will return an error.
	 * @param filename
	 * @return
	 */
	boolean FileDelete(String filename);
	
	/**
	 * @see #FileDelete(String)
	 * @param mql_filename
	 * @param mql_common_flag
	 * @return
	 */
	boolean FileDelete(String mql_filename, int mql_common_flag);

	/**
	 * Moves a file from one location to another. 
	 * 
	 * @param mql_src_filename
	 * @param common_src_flag
	 * @param mql_dst_filename
	 * @param common_dst_flag
	 * @return
	 */
	boolean FileMove(String mql_src_filename, int common_src_flag, String mql_dst_filename, int common_dst_flag);

	/**
	 * Writes out buffered data for the handle; it takes the same int handle FileOpen returns.
	 */
	void FileFlush(int mql_FileHandle);

	/**
	 * The function returns the requested integer property of the file.
	 * @param fileHandle
	 * @param mql_prop_id
	 * @return
	 */
	long FileGetInteger(int fileHandle, int mql_prop_id);
	
	/**
	 * The function returns the requested integer property of the file.
	 * @param filename
	 * @param mql_prop_id
	 * @return
	 */
	long FileGetInteger(String filename, int mql_prop_id);
	
	/**
	 * The common_flag form takes a boolean, unlike the other file calls that take an int flag.
	 */
	long FileGetInteger(String filename, int mql_prop_id, boolean common_flag);

	/**
	 * Both ending checks use the handle's current read position.
	 */
	boolean FileIsEnding(int mql_FileHandle);
	boolean FileIsLineEnding(int mql_FileHandle);
	
	/**
	 * The function reads a numeric array of type char, uchar, short, ushort, int, uint, long, ulong, datetime, color or double from the file. 
	 * In case of a successful execution of the function, the returned value will be equal to the number of elements successfully read.
	 * In case of an execution error, the returned value will be equal to -1. To get additional information about the error, call the GetLastError() function. 
	 * @param mql_FileHandle
	 * @param mql_buffer
	 * @return
	 */
	int FileReadArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_buffer);
	/**
	 * Count limits how many elements are read into the buffer.
	 */
	int FileReadArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_buffer, int count);
	
	/**
	 * Start gives the first index in the buffer to fill.
	 */
	int FileReadArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_buffer, int start, int count);

	boolean FileReadBool(int mql_FileHandle);

	TimeWrapperMql FileReadDatetime(int mql_handle);

	double FileReadDouble(int mql_FileHandle);

	/**
	 * Returns a double even though it reads a float, so callers work in double precision.
	 */
	double FileReadFloat(int mql_FileHandle);

	int FileReadInteger(int mql_FileHandle);
	/**
	 * The size argument sets how many bytes form the integer.
	 */
	int FileReadInteger(int mql_FileHandle, int size);

	long FileReadLong(int mql_FileHandle);

	double FileReadNumber(int mql_FileHandle);

	String FileReadString(int mql_FileHandle);
	/**
	 * string_len sets how many characters are read.
	 */
	String FileReadString(int mql_FileHandle, int string_len);

	int FileReadStruct(int mql_FileHandle, Object mql_object);

	/**
	 * object_size sets how many bytes are read into the object.
	 */
	int FileReadStruct(int mql_FileHandle, Object mql_object, int object_size);
	
	/**
	 * The function moves the file pointer of an open file to the position specified by a combination of the offset and origin parameters. 
	 * @param mql_FileHandle
	 * @param offset
	 * @param moving_origin Might be one of ENUM_FILE_POSITION.
	 * @return
	 */
	boolean FileSeek(int mql_FileHandle, long offset, int moving_origin);

	/**
	 * Returns a long, so file sizes above the int range are kept.
	 */
	long FileSize(int mql_FileHandle);
	
	/**
	 * The function returns the current file pointer offset relative to the beginning of the file. 
	 * @param mql_FileHandle
	 * @return
	 */
	long FileTell(int mql_FileHandle);

	/**
	 * Takes any number of values to write in one call.
	 */
	int FileWrite(int mql_FileHandle, Object... mql_write_array);

	int FileWriteArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_write_array);

	int FileWriteArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_write_array, int start);

	/**
	 * Start and count select the slice of the array to write.
	 */
	int FileWriteArray(int mql_FileHandle, ReferenceArray<? extends Object> mql_write_array, int start, int count);
	
	
	int FileWriteDouble(int mql_FileHandle, double mql_double_values);

	/**
	 * Takes a double value but writes it as a float.
	 */
	int FileWriteFloat(int mql_FileHandle, double mql_value);

	int FileWriteInteger(int mql_FileHandle, int mql_int_value);
	/**
	 * The size argument sets how many bytes are written for the integer.
	 */
	int FileWriteInteger(int mql_FileHandle, int mql_int_value, int size);

	int FileWriteLong(int mql_FileHandle, long mql_long_value);

	int FileWriteString(int mql_FileHandle, String mql_string_value);
	/**
	 * The size argument limits how many characters are written.
	 */
	int FileWriteString(int mql_FileHandle, String mql_string_value, int size);

	int FileWriteStruct(int mql_FileHandle, Object object);

	/**
	 * The size argument limits how many bytes are written from the object.
	 */
	int FileWriteStruct(int mql_FileHandle, Object object, int size);

	boolean FolderCreate(String mql_folder_name);

	/**
	 * The common_flag form selects the common terminal folder.
	 */
	boolean FolderCreate(String mql_folder_name, int common_flag);

    /**
     * Removes the folder mql_folder_name.
	 * 
	 * @param mql_folder_name
     * @return
     */
    boolean FolderDelete(String mql_folder_name);
    
    /**
     * Removes the folder mql_folder_name. 
     * FILE_COMMON define - name is for common terminal directory.
     * 
     * To delete a single file, use the FileDelete() function. 
     * 
     * @param mql_folder_name
     * @param common_flag
     * @return
     */
    boolean FolderDelete(String mql_folder_name, int common_flag);
	
	/**
	 * Empties the folder, while FolderDelete removes the folder itself.
	 */
	boolean FolderClean(String mql_folder_name);

	/**
	 * The common_flag form selects the common terminal folder.
	 */
	boolean FolderClean(String mql_folder_name, int common_flag);

	
}
