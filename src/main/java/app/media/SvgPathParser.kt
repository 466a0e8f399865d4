/*
 * Turns an SVG-style path string into an android.graphics.Path. fillPath splits the string at
 * command letters and hands each letter's run of numbers to applyCommand. applyCommand draws onto
 * a fresh Path and tracks the pen in current and subpathStart, so relative commands and close can
 * work. The finished Path is cached, so later calls copy it instead of parsing again.
 */
package app.media

import android.graphics.Path
import app.util3.Vector3
import java.util.StringTokenizer

class SvgPathParser(originValue: String) {
   /**
    * Commas become spaces so a single space-delimited tokenizer can read every argument list, e.g.
    * "M10,20" becomes "M10 20".
    */
   private val pathData: String = if (originValue.contains(",")) {
        originValue.replace(",", " ")
    } else {
        originValue
    }
    private var cachedPath: Path? = null
    private var current = Vector3(0f, 0f, 0f)
    private var subpathStart = Vector3(0f, 0f, 0f)

    fun fillPath(toPath: Path) {
        // Return cached "Path" if exists.
        val cached = cachedPath
        if (cached != null) {
            toPath.set(cached)
            return
        }

        val tempPath = Path()
        // returnDelims is true, so command letters come back as their own tokens between the
        // number runs, e.g. "M10 20L5 5" yields M, "10 20", L, "5 5".
        val st = StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true)

        var cmd = ""
        while (st.hasMoreTokens()) {
            val segment = st.nextToken()
            if (segment.isEmpty()) {
                continue
            }
            if (commands().contains(segment)) {
                // Z and z take no numbers, so they are applied at once with an empty argument
                // list; other letters only set cmd for the number run that follows.
                if (segment == "Z" || segment == "z") {
                    applyCommand(tempPath, segment, StringTokenizer(
                            "", ""))
                }
                cmd = segment
            } else {
                applyCommand(tempPath, cmd, StringTokenizer(segment, " "))
            }
        }

        // Update "Path" cache and return copy.
        cachedPath = tempPath
        toPath.set(tempPath)
    }

    private fun applyCommand(path: Path, cmd: String, args: StringTokenizer) {
        // Arguments fill x1, y1, x2, y2, x3, y3 in that order; any beyond six are ignored and any
        // missing stay 0.
        var index = 0
        var x1 = 0F
        var y1 = 0F
        var x2 = 0F
        var y2 = 0F
        var x3 = 0F
        var y3 = 0F

        // If a token fails toFloat, reading stops: values parsed before it are kept and the rest
        // remain 0.
        try {
            while (args.hasMoreTokens()) {
                val s = args.nextToken()
                if (s.isEmpty()) {
                    continue
                }

                if (index == 0) {
                    x1 = s.toFloat()
                }
                if (index == 1) {
                    y1 = s.toFloat()
                }
                if (index == 2) {
                    x2 = s.toFloat()
                }
                if (index == 3) {
                    y2 = s.toFloat()
                }
                if (index == 4) {
                    x3 = s.toFloat()
                }
                if (index == 5) {
                    y3 = s.toFloat()
                }
                index++
            }
        } catch (e: Exception) {
        }

        var curr = current
        if (cmd == "M") {
            path.moveTo(x1, y1)
            curr = Vector3(x1, y1, 0f)
            subpathStart = curr
        } else if (cmd == "m") {
            path.rMoveTo(x1, y1)
            // Relative moves add the offsets to the tracked pen, e.g. current (5,5) with m 3 4
            // gives (8,9), which also becomes the new subpath start.
            curr = Vector3(curr.x + x1, curr.y + y1, 0f)
            subpathStart = curr
        }

        if (cmd == "L") {
            path.lineTo(x1, y1)
            curr = Vector3(x1, y1, 0f)
        } else if (cmd == "l") {
            path.rLineTo(x1, y1)
            curr = Vector3(curr.x + x1, curr.y + y1, 0f)
        }

        if (cmd == "C") {
            path.cubicTo(x1, y1, x2, y2, x3, y3)
            curr = Vector3(x3, y3, 0f)
        } else if (cmd == "c") {
            path.rCubicTo(x1, y1, x2, y2, x3, y3)
            curr = Vector3(curr.x + x3, curr.y + y3, 0f)
        }

        if (cmd == "Q") {
            path.quadTo(x1, y1, x2, y2)
            curr = Vector3(x2, y2, 0f)
        } else if (cmd == "q") {
            path.rQuadTo(x1, y1, x2, y2)
            curr = Vector3(curr.x + x2, curr.y + y2, 0f)
        }

        // H and V carry one number, read from x1; H replaces only x and V uses it as the new y.
        if (cmd == "H") {
            path.lineTo(x1, curr.y)
            curr = Vector3(x1, curr.y, 0f)
        } else if (cmd == "h") {
            path.rLineTo(x1, 0f)
            curr = Vector3(curr.x + x1, curr.y, 0f)
        }
        if (cmd == "V") {
            path.lineTo(curr.x, x1)
            curr = Vector3(curr.x, x1, 0f)
        } else if (cmd == "v") {
            path.rLineTo(0f, x1)
            curr = Vector3(curr.x, curr.y + x1, 0f)
        }

        if (cmd == "Z") {
            path.close()
        } else if (cmd == "z") {
            path.close()
        }
        // close returns the pen to the subpath's start, so the tracked position is reset to match
        // and later relative commands stay correct.
        if (cmd == "Z" || cmd == "z") {
            curr = subpathStart
        }
        current = curr
    }

    /** The command letters this parser knows: the tokenizer's delimiters. */
    private fun commands(): Set<String> = "MLHVCSQRAZmlhvcsqraz".map { it.toString() }.toSet()
}
