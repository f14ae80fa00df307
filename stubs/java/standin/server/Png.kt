/*
 * Stand-in backend, part 4: the pictures it serves (see StandinServer.kt). Placeholder images are one
 * solid colour taken from the name, so different things look different; the picture code of
 * `auth/code` is its digits drawn in a 3x5 pixel font. Written as PNG by hand (no AWT needed).
 */
package standin.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

internal object Png {
    private val digits = listOf(
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001010010", "111101111101111", "111101111001111",
    )

    /** A 48x48 image of one colour chosen from [name]. */
    fun solid(name: String): ByteArray {
        val h = name.hashCode()
        val rgb = (0x40 + (h and 0x7F)) shl 16 or ((0x40 + (h shr 7 and 0x7F)) shl 8) or (0x40 + (h shr 14 and 0x7F))
        return encode(48, 48) { _, _ -> rgb }
    }

    /** [text] (digits) in dark pixels on a light ground, 6x scale. */
    fun text(text: String): ByteArray {
        val scale = 6
        val w = (text.length * 4 + 1) * scale
        val hgt = 7 * scale
        return encode(w, hgt) { x, y ->
            val cx = x / scale - 1
            val cy = y / scale - 1
            val index = cx / 4
            val col = cx % 4
            val glyph = digits.getOrNull(text.getOrNull(index)?.digitToIntOrNull() ?: -1)
            if (cx >= 0 && cy in 0..4 && col < 3 && glyph != null && glyph[cy * 3 + col] == '1') 0x1F2937 else 0xF3F4F6
        }
    }

    private fun encode(w: Int, h: Int, pixel: (Int, Int) -> Int): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            for (y in 0 until h) {
                z.write(0)
                for (x in 0 until w) {
                    val c = pixel(x, y)
                    z.write(c shr 16 and 0xFF); z.write(c shr 8 and 0xFF); z.write(c and 0xFF)
                }
            }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }
        chunk(data, "IHDR", header.toByteArray())
        chunk(data, "IDAT", raw.toByteArray())
        chunk(data, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: DataOutputStream, type: String, body: ByteArray) {
        out.writeInt(body.size)
        val crc = CRC32()
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        out.write(typeBytes); out.write(body)
        crc.update(typeBytes); crc.update(body)
        out.writeInt(crc.value.toInt())
    }
}
