/*
 * Static file and stream helpers: reading and writing whole files, stream-to-string and
 * string-to-stream conversion, classpath resource loading, channel-based copying and recursive
 * folder emptying. Errors are handled differently from method to method. readFile, loadResource,
 * turboPipe and copyFiles log or print them and return an empty, null, partial or false result.
 * writeFile and convertStreamToString throw IOException. ENCODING comes from the
 * "encoding.codepage" system property, defaulting to UTF-8, and only loadResource uses it.
 */
package com.dalralix.converter.helpers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtils {
    
    /**
     * Zero-length array that readFile returns for a missing, empty or unreadable file, so callers
     * cannot tell those cases apart.
     */
    public static final byte[] NULL_BYTE_ARRAY = new byte[0];
    
    private static Logger LOGGER = LoggerFactory.getLogger(FileUtils.class);

    private static final String ENCODING = System.getProperty("encoding.codepage", "UTF-8");
    
    public static byte[] readFile(File f) throws IOException { 
        if (!f.exists()) {
            return NULL_BYTE_ARRAY;
        }
        int size = (int)f.length();
        if (size <= 0) { 
            return NULL_BYTE_ARRAY; 
        }
        byte[] data = new byte[size];
        try {
            FileInputStream fis = new FileInputStream(f);

            int bytesRead = 0;
            // A single read may fill fewer bytes than asked for, so the loop repeats until size
            // bytes are in the array.
            while(bytesRead < size) {
                int r = fis.read(data, bytesRead, size-bytesRead);
                bytesRead += r;
            }
            fis.close();
        }catch(Exception e) {
            e.printStackTrace();
            return NULL_BYTE_ARRAY;
        }
        return data;
    }

    /**
     * Returns true on success; every failure, including one while closing, is rethrown wrapped in
     * an IOException.
     */
    public static boolean writeFile(String filePath, byte[] bs) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(filePath);
            
            if(!file.exists())
                file.createNewFile();

            // Opening the stream truncates an existing file, so the old contents are fully
            // replaced.
            fileOutputStream = new FileOutputStream(file);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bs);
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies the array through a 4096-byte buffer until the in-memory stream reports -1.
            while ((bytesRead = byteArrayInputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (Throwable t) {
            throw new IOException(t);
        } finally {
            try {
                fileOutputStream.close();
            } catch (Exception ex) {
                throw new IOException(ex);
            }
        }
    }

    //-- INNER STREAM to STRING / STRING to STREAM converters
    public static String convertStreamToString(BufferedInputStream is, String encoding) throws IOException {

        String s = null;

        if(is!=null){

            StringBuilder sb = new StringBuilder();   

            try{

                BufferedReader reader = new BufferedReader(new InputStreamReader(is, encoding));
                String line;
                // readLine strips the line ending and "\n" is appended after each line, so CRLF
                // input comes out as LF and non-empty output always ends in "\n". A null stream
                // gives null.
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");                    
                }
            } 
            catch (Throwable e) {
                throw e;    
            }
            s = sb.toString();
        }
        return s;
    }

    public static InputStream convertStringToStream(String string, String encoding) {

        InputStream is = null;
        try {
            is = new ByteArrayInputStream(string.getBytes(encoding));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return is;
    }

    public static String loadResource(String path) throws UnsupportedEncodingException {    
        byte[] rc = null;
        try {
            // Uses the thread's context class loader; a missing resource or any read error leads
            // to a null return.
            InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);

            if(inputStream != null) {
                ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                turboPipe(inputStream, arrayOutputStream);            
                rc = arrayOutputStream.toByteArray();
                inputStream.close(); 
            }
        } catch (Throwable e) {
            LOGGER.error(e.getMessage(), e);
        } 
        return rc!=null? new String(rc, ENCODING):null;
    }
    /**
     * Copies until end of stream and returns the byte count; either stream being null gives 0. A
     * read or write error is logged and the count so far is returned. Neither stream is closed
     * here.
     */
    public static int turboPipe(InputStream inputStream, OutputStream outputStream) {
        if((inputStream == null) || (outputStream == null)) {
            return 0;
        }

        byte[] buffer = new byte[4096];
        int counter = 0;

        try {
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                counter += bytesRead;
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        return counter;
    }

    public static boolean copyFiles(File inFile,  File outFile) {
		try
        {
                FileInputStream fin = null;
                FileOutputStream fout = null;
                try
                {
                        fin = new FileInputStream(inFile);
                        fout = new FileOutputStream(outFile);
                        FileChannel inChannel = fin.getChannel();
                        FileChannel outChannel = fout.getChannel();
                        // Each transferTo call is capped at 64 MiB minus 32 KiB, which is
                        // 67,076,096 bytes. The loop repeats because a call may move fewer bytes
                        // than requested, and position grows by what was really moved.
                        int maxCount = (64 * 1024 * 1024) - (32 * 1024);
                        long size = inChannel.size();
                        long position = 0;
                        while (position < size)
                        {
                                position += inChannel.transferTo(position, maxCount, outChannel);
                        }
                }
                finally
                {
                        // Both streams are closed even when the copy throws; any error, whether
                        // from copying or closing, is logged and gives false.
                        if(fin != null)
                        {
                                fin.close();
                        }
                        if(fout != null)
                        {
                                fout.close();
                        }
                }
                return true;
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return false;
        }
	}
    
    /**
     * Deletes everything inside the folder but keeps the folder itself. listFiles returns null for
     * a non-directory or an I/O error, and then nothing happens.
     */
    public static void cleanFolder(File folder)
    {
        File[] files = folder.listFiles();
        if(files != null)
        {
            for (File f : files)
            {
                if (f.isDirectory())
                {
                    // Subfolders are emptied first because File.delete removes only empty
                    // directories; failed deletes are ignored.
                    cleanFolder(f);
                }
                f.delete(); 
            }
        }
    }

}
