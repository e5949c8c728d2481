/*
 * Reads a file's length in bytes and turns a byte count into a two-decimal string in MB, GB or TB,
 * dividing by 1024 per step and rounding half up.
 */
package com.alvorix.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;

/**
 * 获取文件大小
 *
 */
public class FileSizeUtil {
	
	private Context context = null;
	
	private String sizeText = "0";

	public static final int[] bitrateLevels = new int[]{500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000};

	public FileSizeUtil(Context context) {
		this.context = context;
	}
	
	

	/* 给定文件，返回大小
	 *  */
	public long getFileSize(File f) {
		FileInputStream fis = null;
		long len = 0;// 定义文件的长度(字节)
		try {
			if (f.exists()) {
				fis = new FileInputStream(f);
				// available() returns an int, so the reported length cannot exceed
				// Integer.MAX_VALUE bytes.
				len = fis.available();// 获得文件的字节数
			} else {
				// A missing file is created empty and 0 is returned; if creation fails the error
				// is printed and 0 is still returned.
				f.createNewFile();
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return len;
	}
	
	/**
	 * 将文件大小以MB、GB、TB的格式输出
	 */
	public String formatSize(double size){
		   double kiloByte = size / 1024;
		   // Sizes under 1 KB are still shown in MB: 512 bytes gives 0.5 KB, about 0.00049 MB and
		   // "0.00MB".
		   if(kiloByte < 1) {
		    return new BigDecimal(Double.toString(kiloByte / 1024)).setScale(2, BigDecimal.ROUND_HALF_UP)
		    .toPlainString() + "MB";
		   }

		   double megaByte = kiloByte / 1024;
		   double gigaByte = megaByte / 1024;
		   // Everything from 1 KB up to under 1 GB is shown in MB, e.g. 5,242,880 bytes gives 5120
		   // KB, 5 MB and "5.00MB".
		   if(gigaByte < 1) {
		    BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
		    return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
		    .toPlainString() + "MB";
		   }

		   double teraBytes = gigaByte / 1024;
		   if(teraBytes < 1) {
		    BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
		    return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
		    .toPlainString() + "GB";
		   }
		   BigDecimal result4 = new BigDecimal(teraBytes);
		  
		   return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
		  }
	

}
