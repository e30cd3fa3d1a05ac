package app.push

import android.os.Build
import java.io.File
import java.io.FileInputStream

/**
 * Heuristic checks; any single group returning true marks the device as an emulator.
 */
object EmulatorDetector {

    private const val THRESHOLD = 5

    /**
     * A null expected value means the key being present is enough. Otherwise the value must
     * contain the given text.
     */
    private val emulatorProperties = mapOf(
        "init.svc.qemud" to null,
        "init.svc.qemu-props" to null,
        "qemu.hw.mainkeys" to null,
        "qemu.sf.fake_camera" to null,
        "qemu.sf.lcd_density" to null,
        "ro.bootloader" to "unknown",
        "ro.bootmode" to "unknown",
        "ro.hardware" to "goldfish",
        "ro.kernel.android.qemud" to null,
        "ro.kernel.qemu.gles" to null,
        "ro.kernel.qemu" to "1",
        "ro.product.device" to "generic",
        "ro.product.model" to "sdk",
        "ro.product.name" to "sdk",
        "ro.serialno" to null
    )

    /**
     * The existence of any one of these paths is enough.
     */
    private val emulatorSocketPaths = listOf(
        "/dev/socket/genyd",
        "/dev/socket/baseband_genyd",
        "/dev/socket/qemud",
        "/dev/qemu_pipe",
        "/system/lib/libc_malloc_debug_qemu.so",
        "/sys/qemu_trace",
        "/system/bin/qemu-props"
    )

    fun isRunningOnEmulator(): Boolean {
        // Short-circuits, so the Build checks run before any file or property reads.
        return isEmulatorBuildFingerprint()
                || hasEmulatorFiles()
                || hasEmulatorProperties()
                || hasQemuDriverEvidence()
    }

    private fun isEmulatorBuildFingerprint(): Boolean {
        val fingerprint = Build.FINGERPRINT
        val hardware = Build.HARDWARE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val product = Build.PRODUCT

        // Checks are case-sensitive except where lowercased. "sdk" matches any product name
        // containing it, which also covers the longer sdk entries.
        return fingerprint.startsWith("generic") ||
                fingerprint.startsWith("unknown") ||
                Build.BOARD.lowercase().contains("nox") ||
                Build.BOOTLOADER.lowercase().contains("nox") ||
                hardware.contains("goldfish") ||
                hardware.contains("ranchu") ||
                hardware.contains("ttvm") ||
                hardware.contains("nox") ||
                hardware.contains("cancro") ||
                hardware.contains("intel") ||
                hardware.contains("vbox86") ||
                hardware.contains("vbox") ||
                hardware.lowercase().contains("nox") ||
                hardware.contains("android_x86") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.lowercase().contains("droid4x") ||
                model.contains("Android SDK built for x86") ||
                manufacturer.contains("Genymotion") ||
                manufacturer.contains("netease") ||
                product.contains("sdk_google") ||
                product.contains("google_sdk") ||
                product.contains("sdk") ||
                product.contains("sdk_x86") ||
                product.contains("sdk_gphone64_arm64") ||
                product.contains("vbox86p") ||
                product.contains("emulator") ||
                product.contains("simulator") ||
                product.lowercase().contains("nox") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
    }

    private fun hasEmulatorFiles(): Boolean {
        return emulatorSocketPaths.any { File(it).exists() }
    }

    private fun hasQemuDriverEvidence(): Boolean {
        val qemuSources = listOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))
        return try {
            qemuSources.any { file ->
                if (file.exists() && file.canRead()) {
                    // Only the first 1024 bytes of each file are searched. Unfilled bytes stay
                    // zero in the decoded string.
                    val buffer = ByteArray(1024)
                    val inputStream = FileInputStream(file)
                    inputStream.read(buffer)
                    inputStream.close()
                    val content = String(buffer)

                    content.contains("driverValue") || content.contains("ranchu")
                } else false
            }
        } catch (e: Throwable) {
            false
        }
    }

    private fun hasEmulatorProperties(): Boolean {
        val detectedCount = emulatorProperties.count { (key, expectedValue) ->
            val currentValue = System.getProperty(key)

            when {
                expectedValue == null && currentValue != null -> true
                expectedValue != null && currentValue != null && currentValue.contains(expectedValue) -> true
                else -> false
            }
        }
        // At least 5 of the 15 entries must match, so one stray property does not flag the device.
        return detectedCount >= THRESHOLD
    }
}
