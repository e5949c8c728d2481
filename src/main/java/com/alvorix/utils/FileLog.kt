/*
 * Provides a lazily created, process-wide log4j logger that writes to a size-limited file under
 * the app's external cache directory. The singleton is built on first access to instance, and its
 * init block configures log4j before any log call can run. If configuration throws, logger stays
 * null and both logging methods do nothing; they also swallow any exception raised while writing.
 */
package com.alvorix.utils

import de.mindpipe.android.logging.log4j.LogConfigurator
import com.alvorix.Sheng
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.apache.log4j.Level
import org.apache.log4j.Logger

class FileLog private constructor() {
    private var logger: Logger? = null

    companion object {
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            FileLog()
        }
    }

    init {
        initLogger()
    }

    fun logError(content: String) {
        try {
            logger?.error(content)
        } catch (e: Exception) {
        }

    }

    fun logInfo(content: String) {
        try {
            logger?.info(content)
        } catch (e: Exception) {
        }

    }

    private fun initLogger() {
        try {
            val configurator = LogConfigurator()
            val path = Sheng.getInstance().getExternalCacheDir().toString()
            // The file is <external cache>/com.alvorix/applog/uho.log.
            configurator.setFileName("$path${File.separator}com.alvorix${File.separator}applog${File.separator}uho.log")
            configurator.setRootLevel(Level.DEBUG)
            // Root logs from DEBUG, but loggers under com.alvorix only log from ERROR.
            configurator.setLevel("com.alvorix", Level.ERROR)
            configurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n")

            //设置日志文件大小阈值(byte)
            configurator.setMaxFileSize(1024L * 1024L)

            //设置日志追加
            configurator.setUseFileAppender(true)
            configurator.configure()
            // The logger named Log is not under com.alvorix, so it follows the root DEBUG level
            // and both info and error calls reach the file.
            logger = Logger.getLogger("Log")
            if (logger != null) {
                logger!!.info("")
            }

        } catch (e: Exception) {

        }

    }


}
