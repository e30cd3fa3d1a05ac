/*
 * Periodically drains queued events and posts them through the API service, re-queuing a batch
 * when sending throws. One coroutine job loops post-then-wait; it is cancelled on lifecycle stop
 * and relaunched on start, while enqueue only adds to the queue.
 */
package com.lanlatia.risk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class EventManager(
    private val repository: EventQueue,
    private val apiService: ApiService,
    private val automaticEventProvider: CompletionCallback,
    private val intervalMillis: Long,
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val batchSize: Int = Int.MAX_VALUE,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    private val scope = CoroutineScope(backgroundDispatcher)
    private var repeatingJob: Job? = null

    /**
     * An empty drain makes no call; on any exception the whole drained list goes back to the queue
     * for the next round.
     */
    private suspend fun postEvents() {
        repository.drain().takeIf { it.isNotEmpty() }?.let { drainedList ->
            try {
                apiService.send(drainedList)
            } catch (e: Exception) {
                // Put the events back so the next run retries them
                repository.enqueueAll(drainedList)
            }
        }
    }

    private fun startRepeatingJob() {
        // This guard keeps onStart and start() from launching a second loop.
        if (repeatingJob != null) return
        repeatingJob = scope.launch {
            repeat(batchSize) {
                // Once the job is cancelled, the remaining iterations do nothing.
                if (isActive) {
                    postEvents()
                    delay(intervalMillis)
                }
            }
        }
    }

    private fun stopRepeatingJob() {
        repeatingJob?.cancel()
        // Clearing the reference lets the next onStart launch a fresh job.
        repeatingJob = null
    }

    fun enqueue(event: Event) {
        repository.enqueue(event)
    }

    fun start() {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                startRepeatingJob()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                stopRepeatingJob()
            }
        })

        // The callback runs before startRepeatingJob, and the guard makes that call do nothing if
        // the observer already started the job.
        automaticEventProvider.onComplete()
        startRepeatingJob()
    }
}
