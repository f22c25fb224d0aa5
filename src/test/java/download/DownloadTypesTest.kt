/*
 * Fixes the constant answers of DefaultFlags and EmptyDownloadInfo. Four flags are true and three
 * are false, and both counts are 0. An empty info gives nulls, 0 progress and false flags, whether
 * it is built plain or from an empty Builder.
 */
package download

import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadTypesTest {
    @Test
    fun defaultFlagsAndEmptyInfoGiveTheirFixedAnswers() {
        val flags: DownloadConfig = DefaultFlags()
        assertEquals(listOf(true, true, true, true, false, false, false),
            with(flags) { listOf(isChannelEnabled, isMimeTypeSupported, isExtrasEnabled, isSupported, isDescriptionEnabled, isCompleted, isTotalLengthAvailable) })
        assertEquals(listOf(0, 0), listOf(flags.versionCode, flags.fallbackUrlCount))
        for (info in listOf<DownloadStatus>(EmptyDownloadInfo(), EmptyDownloadInfo(EmptyDownloadInfo.Builder()))) {
            assertEquals(listOf(null, null, 0, false, false, null),
                listOf(info.appName, info.totalLength, info.progress, info.isSupported, info.isCompleted, info.value))
        }
    }
}
