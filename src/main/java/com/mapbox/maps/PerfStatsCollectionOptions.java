package com.mapbox.maps;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Defines map performance statistics collection options.
 */
public class PerfStatsCollectionOptions implements Serializable {
  /**
   * Sampler options. Specifies sampler to be enabled and their options.
   */
  @NonNull
  private final List<PerfSamplerOptions> samplerOptions;
  /**
   * Defines size of the time interval (in frames) at which the performance statistics is emitted.
   */
  private final int framesPerSample;

  /**
   * Constructor with all params.
   * @param samplerOptions sampler options
   * @param framesPerSample defines size of the time interval (in frames) at which the performance statistics is emitted.
   */
  public PerfStatsCollectionOptions(@NonNull List<PerfSamplerOptions> samplerOptions,
                                    int framesPerSample) {
    // The caller's list is kept by reference, so changing it later also changes equals, hashCode
    // and toString here.
    this.samplerOptions = samplerOptions;
    this.framesPerSample = framesPerSample;
  }

  /**
   * Constructor with defaults. Default values:
   *  framesPerSample: 120
   * @param samplerOptions this param has no default value.
   */
  public PerfStatsCollectionOptions(@NonNull List<PerfSamplerOptions> samplerOptions) {
    this.samplerOptions = samplerOptions;
    // Keep in step with the default stated in the Javadoc above.
    framesPerSample = 120;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof keeps equality symmetric: an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PerfStatsCollectionOptions that = (PerfStatsCollectionOptions) o;
    // Objects.equals also accepts a null list despite @NonNull. Under the List contract, the same
    // samplers in another order are not equal.
    if (!Objects.equals(samplerOptions, that.samplerOptions)) {
      return false;
    }
    return framesPerSample == that.framesPerSample;
  }

  /**
   * Getter for framesPerSample field.
  */
  public int getFramesPerSample() {
    return framesPerSample;
  }

  /**
   * Getter for samplerOptions field.
  */
  @NonNull
  public List<PerfSamplerOptions> getSamplerOptions() {
    return samplerOptions;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal options always give equal hashes.
    return Objects.hash(samplerOptions, framesPerSample);
  }

  @Override
  public String toString() {
    String output = "[samplerOptions: " +
              RecordUtils.fieldToString(samplerOptions) +
              ", framesPerSample: " +
              RecordUtils.fieldToString(framesPerSample) +
              "]";
    return output;
  }
}
