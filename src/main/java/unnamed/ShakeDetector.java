/*
 * Detects phone shakes from accelerometer events. Each reading is marked as accelerating when its
 * force is above the threshold, then added to a sliding window of about half a second. A shake is
 * reported when the window covers at least 0.25 s and about three quarters of its readings are
 * accelerating. After a shake, readings are ignored for 1.5 s. Window entries are reused from a
 * free list instead of being allocated per reading. start registers the listener and stop
 * unregisters it.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
  public interface ShakeListener {
    void onShake();
  }

  /**
   * This field is static, so the 1.5 s pause after a shake applies to every ShakeDetector
   * instance, not only the one that fired.
   */
  private static long lastShakeTime = 0;
  /**
   * The threshold is compared squared. The default 13 means the squared magnitude must exceed 169.
   */
  private int threshold = 13;
  private SensorManager sensorManager;
  private Sensor accelerometer;
  private final ShakeWindow window = new ShakeWindow();
  private ShakeListener listener;

  public ShakeDetector(ShakeListener listener) {
    this.listener = listener;
  }

  /**
   * Returns false when the device has no accelerometer. A second call while already registered
   * returns true without registering again.
   */
  public boolean start(SensorManager manager) {
    if (accelerometer == null) {
      accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      if (accelerometer != null) {
        this.sensorManager = manager;
        manager.registerListener(this, accelerometer,
            SensorManager.SENSOR_DELAY_GAME);
      }
      if (accelerometer == null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Also drops the listener, so a detector that is reset and started again reports no shakes.
   */
  public void reset() {
    stop();
    window.clear();
    listener = null;
    sensorManager = null;
    accelerometer = null;
  }

  /**
   * Does nothing if the detector was never started or has already been stopped.
   */
  public void stop() {
    if (accelerometer != null) {
      window.clear();
      sensorManager.unregisterListener(this, accelerometer);
      sensorManager = null;
      accelerometer = null;
    }
  }

  @Override public void onSensorChanged(SensorEvent event) {
    final boolean accelerating = isAboveThreshold(event);
    final long timestamp = event.timestamp;
    final long diff = timestamp - lastShakeTime;
    // Event timestamps are in nanoseconds, so this is a 1.5 s pause. Readings during the pause are
    // not even added to the window.
    if (diff > 1500000000L) {
      window.addEvent(timestamp, accelerating);
      if (window.isShaking()) {
        window.clear();
        lastShakeTime = timestamp;
        if (listener != null) {
          listener.onShake();
        }
      }
    }
  }

  private boolean isAboveThreshold(SensorEvent event) {
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];

    // The squared magnitude avoids a square root. For example, (9, 9, 3) gives 81 + 81 + 9 = 171 >
    // 169, so it counts as accelerating. Gravity alone, about 9.8, gives about 96, which does not.
    double force = (x * x) + (y * y) + (z * z);
    return force > (threshold * threshold);
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // ignore
  }

  public void setThreshold(int threshold) {
    this.threshold = threshold;
  }

  static class ShakeWindow {
    private final EventPool pool = new EventPool();

    private ShakeEvent head;
    private ShakeEvent tail;
    private int count;
    private int shakeCount;

    void addEvent(long timestamp, boolean accelerating) {
      // Events more than 0.5 s (500,000,000 ns) older than the new one are candidates for removal.
      long oldest = timestamp - 500000000L;
      trimOld(oldest);

      ShakeEvent event = pool.obtain();
      event.timestamp = timestamp;
      event.isAccelerated = accelerating;
      event.next = null;

      if (tail != null) {
        tail.next = event;
      }
      tail = event;
      if (head == null) {
        head = tail;
      }
      count++;

      if (accelerating) {
        shakeCount++;
      }
    }

    void clear() {
      while (head != null) {
        ShakeEvent event = head;
        head = event.next;
        pool.recycle(event);
      }
      tail = null;
      shakeCount = count = 0;
    }

    void trimOld(long oldest) {
      // Trimming stops once three events remain, so the window holds at least four events after
      // each add, even if some are stale.
      while (count >= 4 && head != null && oldest - head.timestamp > 0) {
        ShakeEvent old = head;
        if (old.isAccelerated) {
          shakeCount--;
        }
        count--;

        head = old.next;
        if (head == null) {
          tail = null;
        }
        pool.recycle(old);
      }
    }

    boolean isShaking() {
      // The ratio uses integer shifts to get about 3/4. For example, 8 events need 4 + 2 = 6
      // accelerating, and 5 events need 2 + 1 = 3.
      return tail != null &&
          head != null &&
          tail.timestamp - head.timestamp >= 250000000L &&
          shakeCount >= (count >> 1) + (count >> 2);
    }
  }

  static class ShakeEvent {
    long timestamp;
    boolean isAccelerated;
    ShakeEvent next;
  }

  static class EventPool {
    private ShakeEvent head;

    /**
     * Reused events keep their old field values, so the caller must set every field, as addEvent
     * does.
     */
    ShakeEvent obtain() {
      ShakeEvent event;
      if (head == null) {
        event = new ShakeEvent();
      } else {
        event = head;
        head = head.next;
      }

      return event;
    }

    /**
     * The event is pushed onto the front of a singly linked free list.
     */
    void recycle(ShakeEvent event) {
      event.next = head;
      head = event;
    }
  }
}
