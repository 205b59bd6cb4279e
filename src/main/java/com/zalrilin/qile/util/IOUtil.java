/*
 * Drains an input stream into a UTF-8 string, 4096 bytes at a time, and closes the stream even
 * when a read fails.
 */
package com.zalrilin.qile.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {
	/** Reads the stream to its end as UTF-8 text and closes it. */
	public String readInputStream(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// Decoding happens once, after all bytes are in, so a multi-byte character split
			// across two reads stays intact.
			return out.toString("UTF-8");
		} finally {
			is.close();
		}
	}
}
