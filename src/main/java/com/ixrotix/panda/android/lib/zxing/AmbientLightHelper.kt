/*
 * Reads the ambient light sensor and forwards lux values to one listener, passing on at most one
 * reading per 200 ms. register() first touches the lazily built sensor manager, which also looks
 * up the default light sensor, and then subscribes this object. onSensorChanged drops readings
 * that arrive too soon and passes on the first value of each event. unregister() removes the
 * subscription. Setting a new listener replaces the previous one.
 */
package com.ixrotix.panda.android.lib.zxing

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener2
import android.hardware.SensorManager

/**
 * 环境光感应类.
 */
class AmbientLightHelper(
  var context: Context
) : SensorEventListener2 {
  companion object {
    /**
     * 最小的光照亮度值（单位勒克斯，lx）
     */
    private const val DARK_LUX = 25.0f

    /**
     * 亮度足够的光照亮度值(单位勒克斯，lx)
     */
    private const val BRIGHT_LUX = 50.0f

    /**
     * 连续两次返回亮度值的时间间隔时间，单位毫秒
     */
    private const val INTERVAL_TIME = 200
  }

  /**
   * Wall-clock time in ms of the last reading passed on; the initial 0 lets the first event
   * through.
   */
  private var lastTime: Long = 0L
  /**
   * Building the manager also fills lightSensor, so lightSensor stays null until register() or
   * anything else first reads sensorManager.
   */
  private val sensorManager: SensorManager by lazy {
    val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    lightSensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT)
    manager
  }
  private var lightSensor: Sensor? = null
  private var lightSensorEventListener: OnLightSensorListener? = null

  override fun onSensorChanged(event: SensorEvent?) {
    val currentTime: Long = System.currentTimeMillis()
    // With lastTime 1000, an event at 1150 is dropped, while one at 1210 is delivered and becomes
    // the new lastTime.
    if (currentTime - lastTime < INTERVAL_TIME) {
      return
    }
    lastTime = currentTime
    // A null event or a null values array is reported as 0 lux.
    val lightLux: Float = event?.values?.get(0) ?: 0f
    lightSensorEventListener?.onLightChanged(lightLux)
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
  }

  override fun onFlushCompleted(sensor: Sensor?) {
  }

  fun register() {
    sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
  }

  fun unregister() {
    // If register() never ran, lightSensor is still null, so this does nothing and does not create
    // the manager.
    lightSensor?.let {
      sensorManager.unregisterListener(this, it)
    }
  }

  fun setOnLightSensorListener(lightSensorListener: OnLightSensorListener) {
    lightSensorEventListener = lightSensorListener
  }

  interface OnLightSensorListener {
    fun onLightChanged(lightLux: Float)
  }
}
