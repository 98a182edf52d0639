/*
 * Tests FileDownloader against a local com.sun.net.httpserver.HttpServer, which serves a zip built
 * in memory at /template.zip and 404 for every other path. One test downloads the zip, checks the
 * progress callbacks, extracts it into a nested folder and compares the contents byte for byte.
 * The other test expects downloadZipFile to throw for a path that does not exist. Each test gets a
 * new temporary folder and a new server, and both are removed afterwards.
 */
package com.bramerel.edit.utils

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class FileDownloaderTest {

    private lateinit var server: HttpServer
    private lateinit var dir: File
    /**
     * The bytes run 0 to 250 and then repeat, so a dropped or shifted byte makes assertArrayEquals
     * fail.
     */
    private val big = ByteArray(200_000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("downloader").toFile()
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                out.putNextEntry(ZipEntry("frame.txt"))
                out.write("frame".toByteArray())
                // The entry name contains a folder, so extraction has to create masks/ under the
                // target.
                out.putNextEntry(ZipEntry("masks/big.bin"))
                out.write(big)
            }
        }.toByteArray()
        // Port 0 lets the operating system choose a free port, which url() reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/template.zip") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        // The root context handles every path not matched by /template.zip, answering 404 with -1,
        // meaning no body.
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        dir.deleteRecursively()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun downloadsAndExtractsTheZipWithProgressUpTo100() = runBlocking {
        val downloader = FileDownloader()
        val zipFile = File(dir, "1.zip")
        val progress = mutableListOf<Int>()

        downloader.downloadZipFile(url("/template.zip"), zipFile) { progress.add(it) }
        downloader.extractZip(zipFile, File(dir, "templates/1"))

        assertEquals(100, progress.last())
        // Progress may repeat values but must never go down.
        assertEquals(progress.sorted(), progress)
        assertTrue(progress.all { it in 0..100 })
        assertEquals("frame", File(dir, "templates/1/frame.txt").readText())
        assertArrayEquals(big, File(dir, "templates/1/masks/big.bin").readBytes())
    }

    @Test
    fun aBadUrlFails() = runBlocking {
        try {
            FileDownloader().downloadZipFile(url("/missing.zip"), File(dir, "2.zip")) {}
            // fail throws an AssertionError, which is an Error rather than an Exception, so the
            // catch below does not swallow it.
            fail("a missing file must not download")
        } catch (expected: Exception) {
        }
    }
}
