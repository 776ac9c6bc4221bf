package com.dalralix.converter.lib.interfaces.mql5;

import com.dalralix.converter.helpers.ref.ReferenceString;
import com.dalralix.converter.lib.interfaces.mql4.IFileFunctions;

/**
 * File functions for MQL5 built on the MQL4 file functions; the common flag chooses between the
 * terminal folder and the common folder. The name of a found file is written into the
 * ReferenceString that the caller passes.
 */
public interface IMQL5_Files extends IFileFunctions {

	/**
	 * Searches for files in the common folder, regular exertion filter.
	 * @param filter String - String containing the name of file to search 
	 * with the common folder "Files" files in production are MetaTrader 4 
	 * terminal for all test agents running in a terminal agent Metatester 
	 * this test. No subdirectories are searched. Name can be case sensitive string.
	 * @param returnValue ReferenceString - Reference to which the name of the found file is recorded.
	 * @return Long - Search handle. If unsuccessful returns INVALID_HANDLE.
	 */
		public long FileFindFirst(String filter, ReferenceString returnValue);
		
		/**
		 * Searches for files in the common folder, regular exertion filter.
		 * @param filter String - String containing the name of file to search 
		 * with the common folder "Files" files in production are MetaTrader 4 
		 * terminal for all test agents running in a terminal agent Metatester 
		 * this test. No subdirectories are searched. Name can be case sensitive string.
		 * @param returnValue ReferenceString - Reference to which the name of the found file is recorded.
		 * @param common File location flag:
		 * <ul>0 - in folder for terminal</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return Long - Search handle. If unsuccessful returns INVALID_HANDLE.
		 */
		public long FileFindFirst(String filter, ReferenceString returnValue, int common);
		
		/**
		 * FileFindNext() function searches for the following file corresponding to
		 * the filter set in FileFindFirst() in a regular expression kind.
		 * @param searchHandle Long - Search handle, obtained using the call of
		 * FileFindFirst().
		 * @param returnValue ReferenceString - Reference to which the name of the found file is recorded.
		 * @return True - if search successful, otherwise False.
		 */
		public boolean FileFindNext(long searchHandle, ReferenceString returnValue);
		
		/**
		 * Closes the search handle. For more information see
		 * FileFindNext() function.
		 * 
		 * @param searchHandle Long - Search handle, which has been opened by FileFindFirst() function call.
		 * @return No return value
		 */
		public void FileFindClose(long searchHandle);
		
		/**
		 * Checks the file for existence within the current terminal directory
		 * @param fileName String - File name and path to this file. The path should start with the root of the current 
		 * directory, wherein the slash "\" used as a separator of folders. For text files, the file should contain the 
		 * path, for example, "folder1\folder2\file.txt"
		 * @return True - if file exists, otherwise False.
		 */
		public boolean FileIsExist(String fileName);
		
		/**
		 * Checks the file for existence within the current terminal directory
		 * @param fileName String - File name and path to this file. 
		 * The path should start with the root of the current directory, 
		 * wherein the slash "\" used as a separator of folders.
		 * @param common File location flag:
		 * <ul>0 - in folder for terminal (if omitted)</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return True - if file exists, otherwise False.
		 */
		public boolean FileIsExist(String fileName, int common);
		
		/**
		 * The function deletes a file in a folder set by the flag common. 
		 * If the function call results in an error, use GetLastError() to 
		 * determine the cause.
		 * 
		 * @param fileName String - Name of file to delete. The path should 
		 * start with the root of the common directory, wherein the slash "\" 
		 * used as a separator of folders.
		 * @param common File location flag:
		 * <ul>0 - in folder for terminal (if omitted)</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return
		 */
		public boolean FileDelete(String fileName, int common);
		
		/**
		 * The function moves a file to the FILE_COMMON folder or from this folder. 
		 * If the target file exists, the function returns an error. If the function 
		 * call results in an error, use GetLastError() to determine the cause.
		 * 
		 * Note: Files are moved between directories belonging to the same root, 
		 * moreover the root can be either the Terminal data folder (terminal_directory\MQL4\Files), 
		 * or the common terminal data folder (terminal_directory\Common\Files). 
		 * Example: C:\ProgramFiles\MetaTrader 4 IB\MQL4\Files \Squad12\, 
		 * roots are C:\ProgramFiles\MetaTrader 4 IB\MQL4\Files\, and C:\ProgramFiles\MetaTrader 4 IB\Common\Files\.
		MetaTrader 5 Moving the file "\\Server\Directory\Subdirectory1\file.csv" 
		from the C:\ProgramFiles\MetaTrader 4 IB\Common\Files folder into the C:\ProgramFiles\MetaTrader 4 IB\Common\Files\Subdirectory2 folder. 
		Two separate roots are "\\Server\directory\` and "C://ProgramFiles//MetaTrader IB//Common//Files".
		It follows that the \Subdirectory1\file.csv file cannot be moved from 
		the \\Server\Directory\ folder to either the Terminal data folder (C:\ProgramFiles\MetaTrader 4 IB\MQL4\Files), 
		or the common terminal data folder (C:\ProgramFiles\MetaTrader Alpari US\Common\Files), as roots do not coincide in this case.
		 * @param srcName String - Source file name
		 * @param srcFlag File location flag of the source file:
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @param dstName String - Name of the target file
		 * @param dstFlag tFile location flag of a target file:
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return True - if the file is successfully moved, otherwise False
		 */
		public boolean FileMove(String srcName, int srcFlag, String dstName, int dstFlag);
		
		/**
		 * The function returns a size of a file or the order number of the current position in the file. 
		 * If the returned value is INVALID_HANDLE, the error code can be received by calling the 
		 * function GetLastError().
		 * @param fileHandle Handle of a file returned by one of the functions: FileOpen() or FileFindFirst().
		 * @return As an integer property of a FILE_SIZE number, the function returns file size in bytes, 
		 * as an integer property of a FILE_POSITION number, it points out the number of position in the file 
		 * where the file pointer is pointed to.
		 */
		public long FileGetInteger(int fileHandle, int property);
		
		/**
		 * The function returns a size of a file or the order number of the current position in the file. 
		 * If the returned value is INVALID_HANDLE, the error code can be received by calling the function GetLastError().
		 * 
		 * @param fileHandle Handle of a file returned by one of the functions: FileOpen() or FileFindFirst().
		 * @param property Identifier of the property, value of which is requested:
		 * <ul>FILE_ATTRIBUTES - bitwise sum of attributes (one of the File attributes types FILE_*),</ul>
		 * <ul>FILE_CREATEDATE - file creation date,</ul>
		 * <ul>FILE_EXISTS - returns true if a file with this name exists,</ul>
		 * <ul>FILE_MODIFYDATE - file modification date,</ul>
		 * <ul>FILE_ACCESSDATE - date of the last access to a file,</ul>
		 * <ul>FILE_SIZE - file size in bytes,</ul>
		 * <ul>FILE_POSITION - offset of a read/write pointer from the file beginning in bytes,</ul>
		 * <ul>FILE_END - end of file sign,</ul>
		 * <ul>FILE_LINE_END- end of line sign.</ul>
		 * @param modifier Modifier(name of the file):
		 * <ul>FILE_*- file attributes.</ul> 
		 * @return As an integer property of a FILE_SIZE number, the function returns file size in bytes, 
		 * as an integer property of a FILE_POSITION number, it points out the number of position in the file 
		 * where the file pointer is pointed to.
		 */
		public long FileGetInteger(int fileHandle, int property, int modifier);
		
		/**
		 * Creates a folder in the common terminal folder (FILE_COMMON).
		 * Creates a directory in the folder "Files" in the joint terminal directory.
		 * In the test mode the common directory is created in the Metatester agent
		 * from which the script is started.
		 * 
		 * @param folderName Name of the folder. Several folders can be created simultaneously
		 * with their vitality order of delimiting characters "\" and "/".
		 * Example: "Dir1\\Dir2\\Dir3". Name can be case sensitive string.
		 * @return True - if creation is successful, otherwise False
		 */
		public boolean FolderCreate(String folderName);
		
		/**
		 * Creates a folder in the specified folder type.
		 * Creates a directory in the folder "Files" in the joint terminal directory.
		 * In the test mode the common directory is created in the Metatester agent
		 * from which the script is started.
		 * 
		 * @param folderName Name of the folder. Several folders can be created simultaneously
		 * with their vitality order of delimiting characters "\" and "/".
		 * Example: "Dir1\\Dir2\\Dir3". Name can be case sensitive string.
		 * @param fileCommon File location flag
		 * <ul>0 - in folder for terminal (if omitted)</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return True - if creation is successful, otherwise False
		 */
		public boolean FolderCreate(String folderName, int fileCommon);
		
		/**
		 * Deletes a folder in the common terminal folder (FILE_COMMON).
		 * Deletes directory in the folder “Files” in the joint terminal directory.
		 * In the test mode the common directory is deleted in the Metatester agent
		 * from which the script is started
		 * @param folderName Name of the directory to be deleted. Several folders can be
		 * removed simultaneously with their vitality order of delimiting characters "\" and "/".
		 * Example: "Dir1\\ Dir2\\ Dir3". Name can be case sensitive string.
		 * @return True - if deletion is successful, otherwise False
		 */
		public boolean FolderDelete(String folderName);
		
		/**
		 * Deletes a folder in the specified folder type.
		 * Deletes directory in the folder “Files” in the joint terminal directory.
		 * In the test mode the common directory is deleted in the Metatester agent
		 * from which the script is started
		 * @param folderName Name of the directory to be deleted. Several folders can be
		 * removed simultaneously with their vitality order of delimiting characters "\" and "/".
		 * Example: "Dir1\\ Dir2\\ Dir3". Name can be case sensitive string.
		 * @param fileCommon File location flag
		 * <ul>0 - in folder for terminal (if omitted)</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return True - if deletion is successful, otherwise False
		 */
		public boolean FolderDelete(String folderName, int fileCommon);
		
		/**
		 * Clears the directory from all files and subdirectories at any level of nesting,
		 * in a folder specified by the flag. If the function fails, the call GetLastError()
		 * to identify the cause of the error.
		 * @param folderName Name of the directory to be cleared.
		 * Name can be case sensitive string
		 * @return True — if all the content are removed successfully, otherwise False.
		 */
		public boolean FolderClean(String folderName);
		
		/**
		 * Clears the directory from all files and subdirectories at any level of nesting,
		 * in a folder specified by the flag. If the function fails, the call GetLastError()
		 * to identify the cause of the error.
		 * @param folderName Name of the directory to be cleared.
		 * Name can be case sensitive string
		 * @param fileCommon File location flag
		 * <ul>0 - in folder for terminal (if omitted)</ul>
		 * <ul>FILE_COMMON - common folder "Files"</ul>
		 * @return True — if all the content are removed successfully, otherwise False.
		 */
		public boolean FolderClean(String folderName, int fileCommon);

}
