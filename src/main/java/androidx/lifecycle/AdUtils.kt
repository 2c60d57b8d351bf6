/*
 * Gathers ad helpers around one stateless class that implements five ad and config interfaces. The
 * companion holds shared instances, executors and caches, plus static helpers: array conversion
 * for collections whose iteration count may differ from size(), a blocking ad-info lookup with a
 * fallback, and byte encoding of audio signal frames. The instance methods log and serialize
 * request records as JSON, destroy ads and read flag config. Several interface callbacks are not
 * supported and throw.
 */
package androidx.lifecycle

import ads.AdCallback
import ads.AdComponent
import ads.AdFactory
import ads.AdFailure
import ads.AdInfo
import ads.AdInfoRequest
import ads.AdOutput
import ads.AdRequestRecord
import ads.AdSerializer
import ads.ConfigSource
import ads.DestroyableAd
import ads.JobExecutor
import ads.TaskExecutor
import ads.TimeoutRunner
import android.content.Context
import cache.Loader
import cache.Pool
import config.ConfigDefaults
import config.ConfigValue
import config.ValueSupplier
import flags.FlagHolder
import logging.AdLog
import org.json.JSONException
import org.json.JSONObject
import services.AdServices
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/**
 * Has no fields of its own, so the companion's three ready-made instances are interchangeable.
 */
class AdUtils() : ConfigSource, AdCallback, ValueSupplier, AdSerializer, AdFactory {

    /**
     * The component is neither stored nor used; this constructor only delegates to the no-argument
     * one.
     */
    constructor(component: AdComponent) : this()

    companion object {

        @JvmField
        @Volatile
        var cachedLoader: Loader? = null

        @JvmField
        @Volatile
        var cachedPool: Pool? = null

        @JvmField
        var pendingCount = 0

        // Lowers pendingCount by one but stops at zero, so calling it at 0 leaves 0.
        @JvmStatic
        fun decrementPending() { if (pendingCount > 0) pendingCount-- }


        @JvmStatic
        fun toObjectArray(elements: Collection<*>): Array<Any?> {
            val i = elements.size
            if (i == 0) return emptyArray

            val itr = elements.iterator()
            if (!itr.hasNext()) return emptyArray

            var result = arrayOfNulls<Any>(i)


            var idx = 0
            while (true) {
                result[idx++] = itr.next()
                if (idx >= result.size) {
                    // Check if iterator is exhausted
                    if (!itr.hasNext()) return result
                    // Need to grow array
                    var cap = result.size * 3 + 1 ushr 1
                    // Growth is about 1.5x: size 4 gives (4*3+1) ushr 1 = 6. If the product
                    // overflows so that cap <= idx, capacity clamps to Int.MAX_VALUE - 2, and an
                    // array already that large throws OutOfMemoryError.
                    if (cap <= idx) {
                        if (idx >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        cap = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(cap)
                } else if (!itr.hasNext()) return result.copyOf(idx)
            }
        }


        @JvmStatic
        fun toTypedArray(elements: Collection<*>, out: Array<Any?>): Array<Any?> {
            val i = elements.size
            if (i == 0) {
                // An empty collection marks the end by nulling out[0] and returns out itself.
                if (out.isNotEmpty()) out[0] = null
                return out
            }

            val itr = elements.iterator()
            if (!itr.hasNext()) {
                if (out.isNotEmpty()) out[0] = null
                return out
            }

            var arr = if (i <= out.size) {
                out
            } else {
                java.lang.reflect.Array
                    .newInstance(out::class.java.getComponentType(), i) as Array<Any?>
            }

            var idx = 0
            while (true) {
                arr[idx++] = itr.next()
                if (idx >= arr.size) {
                    if (!itr.hasNext()) return arr
                    var cap = arr.size * 3 + 1 ushr 1
                    if (cap <= idx) {
                        if (idx >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        cap = Int.MAX_VALUE - 2
                    }
                    arr = arr.copyOf(cap)
                } else if (!itr.hasNext()) {
                    // Example: out of length 5 with 3 elements returns out with out[3] = null,
                    // while a grown or newly allocated array is trimmed to exactly idx.
                    if (arr === out) {
                        out[idx] = null

                        return out
                    }
                    return arr.copyOf(idx)
                }
            }
        }


        @JvmStatic
        fun fetchAdInfo(ctx: Context?, unitId: String?, adFormat: String?): AdInfo {
            val request = AdInfoRequest(ctx, unitId, adFormat)
            return try {
                request.results.poll(5000, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                null
            } ?: AdInfoRequest.defaultInfo()
        }

        @JvmField
        val altInstance: AdUtils = AdUtils()
        // 0->2 1->3 2->4 3->5 4->6 default->0
        @JvmStatic
        fun mapCode(code: Int): Int = when (code) {
            0 -> 2;
            1 -> 3;
            2 -> 4;
            3 -> 5;
            4 -> 6;
            else -> 0
        }

        @JvmField
        val executorA = TaskExecutor(0)

        @JvmStatic
        fun checkNullKey(k: Any?, v: Any?) {
            if (k != null) return
            v.toString()
            throw NullPointerException("null key in entry: null=$v")
        }


        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            val buffer = ByteBuffer.allocate(java.lang.Long.BYTES).order(ByteOrder.nativeOrder())
            buffer.putLong(value)
            return buffer.array()
        }

        @JvmField
        val defaultInstance: AdUtils = AdUtils()

        @JvmStatic
        fun buildSignalFrames(signal: ByteArray): List<Any> {
            val b1 = signal[11]
            val b0 = signal[10]
            // Reads bytes 10 and 11 as an unsigned little-endian 16-bit count, so signal needs at
            // least 12 bytes. 0xC0 at 10 and 0x03 at 11 give 960. Masking with 0xFF stops negative
            // bytes from sign-extending.
            val samples = ((b1.toInt() and 0xFF) shl 8) or (b0.toInt() and 0xFF)
            // Long arithmetic keeps 65535 * 1e9 from overflowing; samples = 960 gives 20,000,000.
            val durationNs = samples * 1000000000L / 48000L  // ns

            // Three entries: the input array unchanged, then the duration and the fixed
            // 80,000,000, each as 8 native-order bytes.
            return arrayListOf(
                signal,
                longToBytes(durationNs),
                longToBytes(80_000_000L)
            )
        }

        @JvmField
        val executorB = JobExecutor(1)

        @JvmField
        val emptyArray: Array<Any?> = arrayOfNulls<Any>(0)
        @JvmField
        val otherInstance: AdUtils = AdUtils()
        @JvmField
        val timeoutRunner = TimeoutRunner(2)
    }

    @Throws(JSONException::class)
    override fun parseSignals(raw: Any): Any {
        val json = raw as JSONObject
        AdLog.log("Ad request signals:")
        AdLog.log(json.toString(2))
        return json
    }

    /**
     * Errors passed here are dropped with no action.
     */
    override fun onError(error: Throwable?) { }



    /**
     * Unlike onError, this always throws UnsupportedOperationException, as do createAd and
     * onDestroy below.
     */
    override fun onAdFailed(failure: AdFailure?) {
        throw UnsupportedOperationException()
    }

    @Throws(JSONException::class)
    override fun serialize(decoded: Any): JSONObject {
        val record = decoded as AdRequestRecord
        val root = JSONObject()
        val req = JSONObject()
        val resp = JSONObject()
        req.put("base_url", record.request.baseUrl)
        req.put("signals", record.signals)
        resp.put("body", record.response.body)
        resp.put("headers", AdServices.instance.utils.toJson(record.response.headers))
        resp.put("response_code", record.response.responseCode)
        resp.put("latency", record.response.latency)
        root.put("request", req)
        root.put("response", resp)
        root.put("flags", record.request.flags)
        return root
    }


    override fun createAd(adCount: Int, adIndex: Int): AdOutput {
        throw UnsupportedOperationException()
    }

    /**
     * An ad that is not a DestroyableAd fails the cast with ClassCastException.
     */
    override fun destroyAd(ad: Any) {
        (ad as DestroyableAd).destroy()
    }

    override fun onDestroy() {
        throw UnsupportedOperationException()
    }


    override fun createConfig(): Any? {
        // 仅读取，不使用
        val defaults: ConfigValue = ConfigDefaults.defaultValue
        return FlagHolder.instance.get().read()
    }
}
