/*
 * Copies files, turns bitmaps, input streams and files into byte arrays, and writes byte arrays
 * back to disk, all with blocking java.io calls that pass any IOException on to the caller. The
 * path-based read opens the file and hands it to the stream-based read, which drains it through a
 * 1 KB buffer.
 */
package com.zalnonex.app.pandah4a.common.utils.helper.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 二进制流、文件拷贝、读写工具
 * 
 */
public final class StreamTool {
	/**
	 * 文件拷贝
	 * 
	 * @param sourceImagePath
	 *            原文件路径
	 * @param newImagePath
	 *            拷贝到新的路径
	 * @throws IOException
	 */
	public static void copy(String sourceImagePath, String newImagePath)
			throws IOException {
		// The nested try/finally closes the output before the input, and still closes the input
		// when the destination cannot be opened.
		FileInputStream fis = new FileInputStream(sourceImagePath);
		try {
			FileOutputStream fos = new FileOutputStream(newImagePath);
			try {
				byte data[] = new byte[1024];
				int len = 0;
				// read returns how many bytes it filled, so only data[0..len) is written; a
				// 3000-byte file goes out as 1024, 1024 and 952 bytes.
				while ((len = fis.read(data)) != -1) {
					fos.write(data, 0, len);
				}
				fos.flush();
			} finally {
				fos.close();
			}
		} finally {
			fis.close();
		}
	}

	/**
	 * 从bitmap中读取图片信息
	 * 
	 * @param bitmap
	 *            位图
	 * @throws IOException
	 */
	public static byte[] read(Bitmap bitmap) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		outStream.flush();
		// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the encoded
		// PNG bytes.
		outStream.close();
		return outStream.toByteArray();
	}

	/**
	 * 从输入流中获取数据
	 * 
	 * @param inStream
	 *            输入流
	 * @return 图片的二进制数据
	 * @throws IOException
	 */
	public static byte[] read(InputStream inStream) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.flush();
		outStream.close();
		// The caller's stream is closed here, so it cannot be read again after this call returns.
		inStream.close();
		return outStream.toByteArray();
	}

	/**
	 * 读取图片文件
	 * 
	 * @throws IOException
	 */
	public static byte[] read(String path) throws IOException {
		FileInputStream fis = new FileInputStream(path);
		try {
			return read(fis);
		} finally {
			fis.close();
		}
	}

	/**
	 * 将图片信息写入到文件中
	 * 
	 * @param path
	 *            文件路径
	 * @param data
	 *            图片的二进制数据
	 * @throws IOException
	 */
	public static void write(String path, byte[] data) throws IOException {
		FileOutputStream outStream = new FileOutputStream(path);
		try {
			outStream.write(data);
			outStream.flush();
		} finally {
			outStream.close();
		}
	}
}
