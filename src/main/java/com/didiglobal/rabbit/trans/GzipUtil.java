/*
 * Compresses and decompresses byte arrays in gzip format, entirely in memory. Null input gives
 * null, and I/O errors, including a ZipException when the input is not gzip, propagate as
 * IOException.
 */
package com.didiglobal.rabbit.trans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
	/***
	 * 压缩GZip
	 *
	 * @return byte[]
	 */
	public static byte[] compress(byte[] data) throws IOException {
		if (data == null){
			return null;
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(bos);
		gzip.write(data);
		// Closing finishes the gzip stream and writes its trailer; reading bos before this would
		// give truncated output.
		gzip.close();
		byte[] ret = bos.toByteArray();
		return ret;
	}

	/***
	 * 解压GZip
	 *
	 * @return byte[]
	 */
	public static byte[] decompress(byte[] data) throws IOException {
		if (data == null){
			return null;
		}
		ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		GZIPInputStream gzip = new GZIPInputStream(bis);
		try {
			byte[] buf = new byte[256];
			int readcount;
			// Copies in 256-byte chunks until read returns -1 at the end of the compressed data.
			while ((readcount = gzip.read(buf)) >= 0){
				bos2.write(buf, 0, readcount);
			}
			bos2.flush();
			return bos2.toByteArray();
		} finally {
			bos2.close();
			bis.close();
			gzip.close();
		}
	}
}
