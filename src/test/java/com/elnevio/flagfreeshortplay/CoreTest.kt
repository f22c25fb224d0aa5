/*
 * Tests app-wide wiring without the UI: the Koin graph, the Retrofit client, the audit theatre's
 * id setting, favourite-deletion callbacks and the MMKV property delegate. Settings changed here
 * live in globals, so tearDown puts them back for the next test.
 */
package com.elnevio.flagfreeshortplay

import android.app.Application
import android.os.Looper
import callback.FavorDramaCallback
import clients.ServiceClient
import com.bytedance.sdk.djx.DJXSdk
import com.elnevio.flagfreeshortplay.util.mmkv.MMKV
import com.elnevio.flagfreeshortplay.viewmodel.*
import com.welsalia.common.util.CommonUtil
import network.RetrofitClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.moshi.MoshiConverterFactory
import services.TestService
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    /**
     * Read on every access because Robolectric makes a new application for each test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        CommonUtil.strings.clear()
        // Restores the base URL that the Retrofit test changes.
        ServiceClient.baseUrl = "http://localhost:8080/"
    }

    /** AppModule's modules give every view model anew and one shared TestService. */
    @Test
    fun koinResolvesTheSixteenViewModelsAndOneTestService() {
        // The application's onCreate already started Koin, so the global context is ready.
        val koin = GlobalContext.get()
        val viewModels = listOf(
            LeadViewModel::class, MainViewModel::class, HomeViewModel::class, MineViewModel::class,
            VipViewModel::class, TheaterListViewModel::class, CollectViewModel::class, DramaViewModel::class,
            LittleVideoViewModel::class, DramaDetailViewModel::class, DramaSearchViewModel::class,
            AllCollectViewModel::class, HistoryViewModel::class, HotDramaListViewModel::class,
            TheaterViewModel::class, AuditTheaterViewModel::class
        )
        @Suppress("UNCHECKED_CAST")
        viewModels.forEach { assertTrue(it.java.isInstance(koin.get(it as KClass<Any>, null, null))) }
        // Two lookups give two instances, so every lookup builds a new view model.
        assertNotSame(koin.get<MainViewModel>(MainViewModel::class), koin.get<MainViewModel>(MainViewModel::class))
        // The view model receives the test's application.
        assertSame(app, koin.get<VipViewModel>(VipViewModel::class).getApplication())
        val service = KoinJavaComponent.get(TestService::class.java)
        // Retrofit implements service interfaces with a dynamic proxy, so a proxy class shows the
        // service came from Retrofit.
        assertTrue(Proxy.isProxyClass(service.javaClass))
        // The same instance twice: the service is created once and shared.
        assertSame(service, KoinJavaComponent.get(TestService::class.java))
    }

    /** The Retrofit client is built at the base URL setting, converting with Moshi. */
    @Test
    fun retrofitClientUsesTheBaseUrlSettingAndMoshi() {
        // Set before baseUrlLazy is first read, so the lazy value picks it up.
        ServiceClient.baseUrl = "http://localhost:9123/api/"
        val client = ServiceClient()
        val retrofit = RetrofitClients.genRetrofitClient(client, client.baseUrlLazy.value)
        assertEquals("http://localhost:9123/api/", retrofit.baseUrl().toString())
        // A Moshi factory among the converters shows the JSON setup came from genRetrofitClient.
        assertTrue(retrofit.converterFactories().any { it is MoshiConverterFactory })
    }

    /** The audit theatre's ids: the setting replaces the built-in ones, a bad entry restores them. */
    @Test
    fun auditIdsComeFromTheSettingAndABadEntryRestoresTheBuiltInOnes() {
        val viewModel = AuditTheaterViewModel(app)
        CommonUtil.strings["audit_video_id"] = "101,202"
        // load reads the comma-separated setting; "101,202" gives 101 and 202.
        viewModel.load()
        assertEquals(listOf(101L, 202L), viewModel.auditVideoIds)
        CommonUtil.strings["audit_video_id"] = "101,x"
        // "x" is not a number, so the whole setting is dropped for the built-in list, not just
        // that one entry.
        viewModel.load()
        assertEquals(listOf(16820L, 17347L, 20332L, 18178L, 17625L), viewModel.auditVideoIds)
    }

    /** Deleting favourites: only the last answer of the batch ends edit mode and fetches the list again. */
    @Test
    fun favouritesAreFetchedOnceAfterTheLastUnfavourOfABatch() {
        // Initialised with an empty id and then started, both before service() is used.
        DJXSdk.init(app, "", null)
        DJXSdk.start(null)
        val viewModel = CollectViewModel(app)
        val ids = listOf(16820L, 17347L, 20332L)
        // Three dramas are favourited first; the empty lambda ignores the answers.
        ids.forEach { id -> DJXSdk.service().favorDrama(id, true) { _, _, _ -> } }
        viewModel.fetchFavorites()
        // Idling lets answers posted to the main thread land before favorites is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The batch holds the two favourites other than 20332, leaving one behind.
        val batch = viewModel.favorites.value!!.filter { it.data.id != 20332L }
        // loading is raised here so the test can see it lowered.
        viewModel.loading.value = true
        // One counter shared by every callback in the batch lets each answer tell whether it is
        // the last.
        val done = Ref.IntRef()
        batch.forEach { DJXSdk.service().favorDrama(it.data.id, false, FavorDramaCallback(done, batch, viewModel)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.loading.value)
        // After both answers the list is fetched again and only 20332 remains.
        assertEquals(listOf(20332L), viewModel.favorites.value!!.map { it.data.id })
        val unfinished = FavorDramaCallback(Ref.IntRef(), batch, viewModel)
        viewModel.loading.value = true
        // A single failed answer on a fresh counter, with two items in the batch, does not end the
        // batch.
        unfinished.onResult(false, 0, null)
        assertEquals(true, viewModel.loading.value)
    }

    /**
     * The delegate's default is 0.
     */
    private var counter by MMKV(0)

    /** The MMKV property delegate stores under the property's name and keeps the value across instances. */
    @Test
    fun mmkvDelegateKeepsTheValue() {
        counter = 7
        // A new instance reads 7, so the value lives in storage, not in the test object.
        assertEquals(7, CoreTest().counter)
        // The storage key is the property's name.
        assertEquals(7, com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("counter", 0))
    }
}
