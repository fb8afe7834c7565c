/*
 * Writes the given files into one flat zip archive after creating the target's parent directories,
 * and returns whether this succeeded.
 */
package com.brivevel.life001.commonutils.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 压缩
 */
object ZipUtil {

    /**
     * 压缩文件列表
     *
     * @param srcFiles 待压缩文件列表
     * @param zipPath  压缩文件路径
     * @return 成功/失败
     */
    fun zipFiles(srcFiles: List<File>, zipPath: String): Boolean {
        return try {
            val dir = File(zipPath).parentFile
            if (dir != null) {
                dir.mkdirs()
            }
            FileOutputStream(File(zipPath)).use { out ->
                ZipOutputStream(out).use { zos ->
                    for (srcFile in srcFiles) {
                        // Missing paths and directories are skipped without notice, so an empty or
                        // fully skipped list still yields an empty archive and true.
                        if (!srcFile.exists() || !srcFile.isFile) {
                            continue
                        }
                        // Entries use only the file name, so two sources with the same name in
                        // different folders raise a duplicate-entry ZipException, which lands in
                        // the catch.
                        zos.putNextEntry(ZipEntry(srcFile.name))
                        FileInputStream(srcFile).use { fis ->
                            val buffer = ByteArray(1024 * 8)
                            var len: Int
                            while (fis.read(buffer).also { len = it } != -1) {
                                zos.write(buffer, 0, len)
                            }
                        }
                        zos.closeEntry()
                    }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure deletes the archive at zipPath, so a partly written zip is not left
            // behind when the delete succeeds.
            File(zipPath).delete()
            false
        }
    }
}
