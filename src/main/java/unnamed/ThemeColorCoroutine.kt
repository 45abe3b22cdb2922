/*
 * Derives a light color and a slightly darker companion from baseColor and stores them with it in
 * the settings. Failures other than cancellation go to ErrorLog.report.
 */
package unnamed

import android.graphics.Color
import java.util.concurrent.CancellationException
import kotlin.math.max

class ThemeColorCoroutine(
    private val baseColor: Int, private val themeRepo: FactorViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope3) {

        try {
            val appSettings = themeRepo.appSettings

            // light tint of the base color, shifted so its brightest channel reaches 255
            val levelLight = (20 * 255 / 255f).toInt()
            val lightRdColor: Int = 235 + levelLight * Color.red(baseColor) / 255
            val lightGrColor: Int = 235 + levelLight * Color.green(baseColor) / 255
            val lightBuColor: Int = 235 + levelLight * Color.blue(baseColor) / 255
            // Each channel starts at 235 plus up to 20. numPlus lifts all three equally until the
            // largest reaches 255. For example, base (0,0,128) gives (235,235,245) and numPlus 10,
            // so light is (245,245,255) and help is (230,230,240).
            val numPlus = 255 - (max(lightRdColor, max(lightBuColor, lightGrColor)))
            val numRed = lightRdColor + numPlus
            val numGreen = lightGrColor + numPlus
            val numBlue = lightBuColor + numPlus

            val settings = appSettings.loadSettings()

            settings.colorDark = baseColor
            settings.colorLight = Color.argb(255, numRed, numGreen, numBlue)
            // Before the shift every channel is at least 235, so subtracting 15 leaves 220 or
            // more.
            settings.colorHelp = Color.argb(
                255, numRed - 15, numGreen - 15, numBlue - 15)
            appSettings.settingsDao.update(settings)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLog.report(e.message,
                "553-22:46-changeThemeColor", "7676==>ERROR "
            )
        }

    }

}
